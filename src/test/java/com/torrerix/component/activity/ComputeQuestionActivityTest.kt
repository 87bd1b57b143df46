package com.torrerix.component.activity

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.random.Random
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class ComputeQuestionActivityTest {

    /** The intent the mental arithmetic card (LessonAnsView) starts the test with. */
    private fun cardIntent() = Intent(RuntimeEnvironment.getApplication(), ComputeQuestionActivity::class.java)
        .putExtra(StringCipher.encrypt(""), "0")
        .putExtra(StringCipher.encrypt(""), 20)
        .putExtra(StringCipher.encrypt(""), "")

    private fun answerOf(question: String): Int {
        val (a, b) = question.removeSuffix(" =").split(" + ").map { it.toInt() }
        return a + b
    }

    @Test
    fun scoresTheAnswersAndSkipsAnAnswerThatIsNoNumber() {
        val activity = Robolectric.buildActivity(ComputeQuestionActivity::class.java, cardIntent()).setup().get()
        val binding = activity.binding

        // The card's extras share one blank key, so the test runs with its default length and kind.
        assertEquals("1 / 10", binding.progressText.text.toString())
        binding.answerEdit.setText("")
        binding.submitButton.performClick()
        assertEquals("1 / 10", binding.progressText.text.toString())

        repeat(10) { index ->
            val answer = answerOf(binding.questionText.text.toString())
            binding.answerEdit.setText((if (index == 3) answer + 1 else answer).toString())
            binding.submitButton.performClick()
        }

        assertEquals("9 / 10", binding.resultText.text.toString())
        assertEquals(View.GONE, binding.submitButton.visibility)
    }

    @Test
    fun subtractionStaysAtZeroOrAboveAndDivisionComesOutWhole() {
        val random = Random(7)
        repeat(200) {
            val difference = ComputeQuestionActivity.makeQuestion(1, random)
            val (a, b) = difference.text.removeSuffix(" =").split(" - ").map { it.toInt() }
            assertEquals(a - b, difference.answer)
            assertTrue(difference.answer >= 0)

            val quotient = ComputeQuestionActivity.makeQuestion(3, random)
            val (dividend, divisor) = quotient.text.removeSuffix(" =").split(" ÷ ").map { it.toInt() }
            assertEquals(dividend, quotient.answer * divisor)
        }
    }
}
