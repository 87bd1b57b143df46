package com.torrerix.traffic.viewmodel

import com.sun.net.httpserver.HttpServer
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.waitForMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class JsonTrafficViewmodelTest {
    private lateinit var server: HttpServer
    private var status = 200
    private var page = ""

    @Before
    fun startBackend() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            val body = page.toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("gamenet.base.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopBackend() {
        server.stop(0)
        System.clearProperty("gamenet.base.url")
    }

    private fun record(id: Int, question: String, answer: String) =
        "{\"dataItem\":\"{\\\"id\\\":$id,\\\"question\\\":\\\"$question\\\",\\\"answerTrue\\\":\\\"$answer\\\"}\"}"

    @Test
    fun thePracticeQuestionBankComesPageByPageFromTheBackend() {
        page = "{\"data\":{\"records\":[${record(1, "q1", "A")},${record(2, "q2", "C")}]}}"
        val viewModel = JsonTrafficViewmodel()
        var answered = false
        viewModel.driverOneAndFourLiveData.observeForever { answered = true }
        // As the practice screen asks for its exam's question bank
        viewModel.requestSplitData("bank", 1, 500, DriverOneAndFourData::class.java, viewModel.driverOneAndFourLiveData)
        waitForMain { answered }

        val questions = viewModel.driverOneAndFourLiveData.value!!
        assertEquals(listOf(1, 2), questions.map { it.id })
        assertEquals(listOf("q1", "q2"), questions.map { it.question })
        assertEquals("C", questions[1].answerTrue)
    }

    @Test
    fun aFailedOrEmptyAnswerLeavesNoQuestions() {
        status = 500
        page = "{\"data\":{\"records\":[${record(1, "q1", "A")}]}}"
        val viewModel = JsonTrafficViewmodel()
        val answers = mutableListOf<List<DriverOneAndFourData>?>()
        viewModel.driverOneAndFourLiveData.observeForever { answers.add(it) }
        viewModel.requestSplitData("bank", 1, 500, DriverOneAndFourData::class.java, viewModel.driverOneAndFourLiveData)
        waitForMain { answers.size == 1 }
        assertNull(answers[0])

        status = 200
        page = "{\"data\":{}}"
        viewModel.requestSplitData("bank", 1, 500, DriverOneAndFourData::class.java, viewModel.driverOneAndFourLiveData)
        waitForMain { answers.size == 2 }
        assertNull(answers[1])
    }
}
