/*
 * Drives ExamViewModel over an in-memory Room exam database. Starting an exam publishes its first
 * question, recordAnswer stores answers by question index, and nextQuestion and previousQuestion
 * move the current index. finishExam then returns a result holding the answers and the exam. The
 * second test checks that moving past either end calls the given callback and keeps the index in
 * range.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.db.exam.ExamDatabase
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExamViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * An in-memory database keeps each test's rows apart and writes nothing to disk.
     */
    private val viewModel = ExamViewModel(Room.inMemoryDatabaseBuilder(context, ExamDatabase::class.java).build().getExamDao(), context)
    private val exam = Exam(
        "exam", ExamType.Teacher, ExamAction.Answer,
        listOf(ExamQuestion("q1", listOf("A"), listOf("A" to null, "B" to null)),
            ExamQuestion("q2", listOf("B"), listOf("A" to null, "B" to null)))
    )

    @Test
    fun walksTheQuestionsAndHandsOnTheAnswers() {
        viewModel.startExam(exam)
        assertEquals("q1", viewModel.currentQuestionLiveData.value?.question)
        viewModel.recordAnswer(0, listOf("A"))
        viewModel.nextQuestion()
        // Answering question 1 twice checks that the later answer replaces the earlier one, so the
        // result holds B and not A or both.
        viewModel.recordAnswer(1, listOf("A"))
        viewModel.recordAnswer(1, listOf("B"))
        assertEquals("q2", viewModel.currentQuestionLiveData.value?.question)

        val result = viewModel.finishExam(exam)
        assertEquals(mapOf(0 to listOf("A"), 1 to listOf("B")), result.answers)
        assertEquals(exam.questions, result.exam.questions)
    }

    @Test
    fun stopsAtTheEndsOfTheExam() {
        var first = false
        var last = false
        viewModel.startExam(exam)
        // At index 0 there is no previous question, so the callback must fire. The view model then
        // moves to the last question, where nextQuestion must fire its callback and leave the
        // index at 1.
        viewModel.previousQuestion { first = true }
        viewModel.nextQuestion()
        viewModel.nextQuestion { last = true }
        assertTrue(first && last)
        assertEquals(1, viewModel.currentIndexLiveData.value)
    }
}
