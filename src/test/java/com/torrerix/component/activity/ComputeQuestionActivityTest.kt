/*
 * Drives the arithmetic drill under Robolectric. startFromCard puts a LessonAnsView card in a bare
 * host activity, clicks its controls and returns the intent the card starts, and that intent then
 * launches ComputeQuestionActivity. One test answers each question it shows by parsing the
 * question text with answerOf, gets one answer wrong, and checks the score. The other test calls
 * makeQuestion directly with a seeded Random and checks what subtraction and division questions
 * look like.
 */
package com.torrerix.component.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.view.LessonAnsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class ComputeQuestionActivityTest {

    /** The mental arithmetic card as a page shows it: 20 sums picked, then "start". */
    private fun startFromCard(): Intent {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = LessonAnsView(host)
        card.setDataJson("""{"type":"0","bgImgUrl":""}""")
        host.setContentView(card)
        card.binding.computeStart.performClick()
        // Pressing start before a count is picked must start nothing, so the intent returned below
        // can only come from the second press.
        assertNull(shadowOf(host).nextStartedActivity)
        card.binding.computeTwenty.performClick()
        card.binding.computeStart.performClick()
        return shadowOf(host).nextStartedActivity
    }

    private fun answerOf(question: String): Int {
        // Handles only the " + " form: "12 + 5 =" becomes 12 and 5 and returns 17, and any other
        // operator makes the split or toInt fail.
        val (a, b) = question.removeSuffix(" =").split(" + ").map { it.toInt() }
        return a + b
    }

    @Test
    fun scoresTheAnswersAndSkipsAnAnswerThatIsNoNumber() {
        val activity = Robolectric.buildActivity(ComputeQuestionActivity::class.java, startFromCard()).setup().get()
        val binding = activity.binding

        // The card's extras share one blank key, so the test runs with its default length and kind.
        assertEquals("1 / 10", binding.progressText.text.toString())
        // A blank answer is not scored, so the progress text stays at the first question.
        binding.answerEdit.setText("")
        binding.submitButton.performClick()
        assertEquals("1 / 10", binding.progressText.text.toString())

        repeat(10) { index ->
            val answer = answerOf(binding.questionText.text.toString())
            // Only the fourth answer (index 3) is one too high, so 10 answers give 9 right, which
            // is what the result text must read.
            binding.answerEdit.setText((if (index == 3) answer + 1 else answer).toString())
            binding.submitButton.performClick()
        }

        assertEquals("9 / 10", binding.resultText.text.toString())
        assertEquals(View.GONE, binding.submitButton.visibility)
    }

    @Test
    fun subtractionStaysAtZeroOrAboveAndDivisionComesOutWhole() {
        // The fixed seed makes the 200 draws the same on every run. Kind 1 yields " - " questions
        // and kind 3 " ÷ " questions, as the splits below require.
        val random = Random(7)
        repeat(200) {
            val difference = ComputeQuestionActivity.makeQuestion(1, random)
            val (a, b) = difference.text.removeSuffix(" =").split(" - ").map { it.toInt() }
            assertEquals(a - b, difference.answer)
            assertTrue(difference.answer >= 0)

            val quotient = ComputeQuestionActivity.makeQuestion(3, random)
            val (dividend, divisor) = quotient.text.removeSuffix(" =").split(" ÷ ").map { it.toInt() }
            // Whole division means the dividend equals the answer times the divisor, as in "12 ÷ 4
            // =" with answer 3.
            assertEquals(dividend, quotient.answer * divisor)
        }
    }
}
