/*
 * Tests JsonEducationViewModel.requestSplitData against ServedAnswer, a local backend whose status
 * and body are set before each request. A good reply has data.records, each with a dataItem string
 * that is itself escaped JSON. The test expects the item that parses to become a TopGeniusIQData
 * bean posted in a list, and the empty item to be dropped. A failing status, an empty body or a
 * reply without records must post null.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrerix.education.ServedAnswer
import com.torrerix.education.data.TopGeniusIQData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class JsonEducationViewModelTest {
    private lateinit var backend: ServedAnswer

    @Before
    fun start() {
        backend = ServedAnswer()
    }

    /**
     * Sets what the backend answers next; requests made after this see the new status and body.
     */
    private fun serve(status: Int, body: String) {
        backend.status = status
        backend.body = body
    }

    @After
    fun stop() = backend.stop()

    /**
     * Observes forever, then runs up to 100 rounds of 30 ms sleeps, about three seconds, idling
     * the main looper so a posted value reaches the observer. arrived tells a posted null apart
     * from no post at all, which seen[0] alone cannot.
     */
    private fun <T> awaitValue(liveData: MutableLiveData<List<T>>): List<T>? {
        val seen = arrayOfNulls<Any>(1)
        var arrived = false
        liveData.observeForever { seen[0] = it; arrived = true }
        repeat(100) {
            if (arrived) return@repeat
            Thread.sleep(30)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(arrived)
        @Suppress("UNCHECKED_CAST")
        return seen[0] as List<T>?
    }

    @Test
    fun fetchedRecordsBecomeBeansAndRecordsParsingToNothingAreSkipped() {
        // Backslash-escaped quotes make the question a JSON string nested inside the outer body,
        // so it is parsed a second time on its own.
        val question = "{\\\"question\\\":\\\"2+2?\\\",\\\"options\\\":[\\\"3\\\",\\\"4\\\"],\\\"answer\\\":\\\"4\\\"}"
        // The second record's empty dataItem parses to nothing and must not add a bean.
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

        serve(200, "")
        val blank = JsonEducationViewModel()
        blank.requestSplitData("iq", 1, 100, TopGeniusIQData::class.java, blank.topGeniusIQ)
        assertNull(awaitValue(blank.topGeniusIQ))

        stop()
        // The third reply has data but no records, which must also post null.
        serve(200, "{\"data\":{}}")
        val again = JsonEducationViewModel()
        again.requestSplitData("iq", 1, 100, TopGeniusIQData::class.java, again.topGeniusIQ)
        assertNull(awaitValue(again.topGeniusIQ))
    }
}
