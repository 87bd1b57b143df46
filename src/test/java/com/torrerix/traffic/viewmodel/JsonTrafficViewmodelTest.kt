/*
 * JsonTrafficViewmodel.requestSplitData is tested against a ServedAnswer backend. The view-model
 * fetches a page of records, parses each record's dataItem as the given class and posts the list
 * to the given LiveData. A good answer yields DriverOneAndFourData in record order. A 500 status,
 * a body without records and an empty body each post null. Observers attach with observeForever,
 * so posts are seen without a lifecycle owner. waitForMain waits for each answer to arrive.
 */
package com.torrerix.traffic.viewmodel

import com.torrerix.education.ServedAnswer
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.waitForMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonTrafficViewmodelTest {
    private lateinit var backend: ServedAnswer

    @Before
    fun startBackend() {
        backend = ServedAnswer()
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Builds one record whose dataItem is an escaped JSON string holding id, question and
     * answerTrue, the fields the assertions read back.
     */
    private fun record(id: Int, question: String, answer: String) =
        "{\"dataItem\":\"{\\\"id\\\":$id,\\\"question\\\":\\\"$question\\\",\\\"answerTrue\\\":\\\"$answer\\\"}\"}"

    @Test
    fun thePracticeQuestionBankComesPageByPageFromTheBackend() {
        backend.body = "{\"data\":{\"records\":[${record(1, "q1", "A")},${record(2, "q2", "C")}]}}"
        val viewModel = JsonTrafficViewmodel()
        var answered = false
        viewModel.driverOneAndFourLiveData.observeForever { answered = true }
        // As the practice screen asks for its exam's question bank
        viewModel.requestSplitData("bank", 1, 500, DriverOneAndFourData::class.java, viewModel.driverOneAndFourLiveData)
        // The flag flips on the first posted value, whatever that value is.
        waitForMain { answered }

        val questions = viewModel.driverOneAndFourLiveData.value!!
        assertEquals(listOf(1, 2), questions.map { it.id })
        assertEquals(listOf("q1", "q2"), questions.map { it.question })
        assertEquals("C", questions[1].answerTrue)
    }

    @Test
    fun aFailedOrEmptyAnswerLeavesNoQuestions() {
        backend.status = 500
        backend.body = "{\"data\":{\"records\":[${record(1, "q1", "A")}]}}"
        val viewModel = JsonTrafficViewmodel()
        val answers = mutableListOf<List<DriverOneAndFourData>?>()
        viewModel.driverOneAndFourLiveData.observeForever { answers.add(it) }
        viewModel.requestSplitData("bank", 1, 500, DriverOneAndFourData::class.java, viewModel.driverOneAndFourLiveData)
        // Counting posts, rather than reading the current value, tells each null answer apart from
        // the one before it.
        waitForMain { answers.size == 1 }
        assertNull(answers[0])

        backend.status = 200
        backend.body = "{\"data\":{}}"
        viewModel.requestSplitData("bank", 1, 500, DriverOneAndFourData::class.java, viewModel.driverOneAndFourLiveData)
        waitForMain { answers.size == 2 }
        assertNull(answers[1])

        backend.body = ""
        viewModel.requestSplitData("bank", 1, 500, DriverOneAndFourData::class.java, viewModel.driverOneAndFourLiveData)
        waitForMain { answers.size == 3 }
        assertNull(answers[2])
    }
}
