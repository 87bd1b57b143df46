package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sun.net.httpserver.HttpServer
import com.torrerix.education.data.TopGeniusIQData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class JsonEducationViewModelTest {
    private var server: HttpServer? = null

    private fun serve(status: Int, body: String) {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        s.start()
        server = s
        System.setProperty("gamenet.base.url", "http://127.0.0.1:${s.address.port}/")
    }

    @After
    fun stop() {
        server?.stop(0)
        System.clearProperty("gamenet.base.url")
    }

    private fun <T> awaitValue(liveData: MutableLiveData<List<T>>): List<T>? {
        val seen = arrayOfNulls<Any>(1)
        var arrived = false
        liveData.observeForever { seen[0] = it; arrived = true }
        repeat(100) {
            if (arrived) return@repeat
            Thread.sleep(30)
            ShadowLooper.idleMainLooper()
        }
        assert(arrived)
        @Suppress("UNCHECKED_CAST")
        return seen[0] as List<T>?
    }

    @Test
    fun fetchedRecordsBecomeBeansAndRecordsParsingToNothingAreSkipped() {
        val question = "{\\\"question\\\":\\\"2+2?\\\",\\\"options\\\":[\\\"3\\\",\\\"4\\\"],\\\"answer\\\":\\\"4\\\"}"
        serve(200, "{\"data\":{\"records\":[{\"dataItem\":\"$question\"},{\"dataItem\":\"\"}]}}")
        val model = JsonEducationViewModel()
        model.requestSplitData("iq", 1, 100, TopGeniusIQData::class.java, model.topGeniusIQ)

        val list = awaitValue(model.topGeniusIQ)!!
        assertEquals(1, list.size)
        assertEquals("2+2?", list[0].question)
        assertEquals(listOf("3", "4"), list[0].options)
        assertEquals("4", list[0].answer)
    }

    @Test
    fun aFailedOrEmptyAnswerHandsOnNoList() {
        serve(500, "{}")
        val model = JsonEducationViewModel()
        model.requestSplitData("iq", 1, 100, TopGeniusIQData::class.java, model.topGeniusIQ)
        assertNull(awaitValue(model.topGeniusIQ))

        stop()
        serve(200, "{\"data\":{}}")
        val again = JsonEducationViewModel()
        again.requestSplitData("iq", 1, 100, TopGeniusIQData::class.java, again.topGeniusIQ)
        assertNull(awaitValue(again.topGeniusIQ))
    }
}
