/*
 * Checks that AnswerScaffoldViewModel's reset sends an exam in progress back to its start. After
 * the view model has moved on, both the index and the current question LiveData must return to
 * question zero.
 */
package com.torrerix.education.viewmodel

import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnswerScaffoldViewModelTest {

    @Test
    fun aResetShowsTheFirstQuestionAgain() {
        val options = listOf("A" to null, "B" to null)
        val viewModel = AnswerScaffoldViewModel()
        viewModel.start(Exam("exam", ExamType.Teacher, questions = listOf(ExamQuestion("q1", listOf("A"), options), ExamQuestion("q2", listOf("B"), options))))
        // Moves to q2 first, so the reset has a changed position to undo.
        viewModel.nextQuestion()

        viewModel.reset()

        assertEquals(0 to "q1", viewModel.index.value to viewModel.currentQuestion.value?.question)
    }
}
