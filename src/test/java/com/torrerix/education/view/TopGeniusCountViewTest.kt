/*
 * Robolectric test of TopGeniusCountView's one-step-back sum game, where each answer must be the
 * sum of the pair shown one press earlier. The test notes each shown sum before pressing the
 * bottom button. It answers the earlier sum correctly, then answers wrongly and expects
 * TopGeniusGameDialog.
 */
package com.torrerix.education.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.dialog.TopGeniusGameDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TopGeniusCountViewTest {

    @Test
    fun eachAnswerIsTheSumShownOneStepBeforeAndAWrongOneEndsTheRound() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = TopGeniusCountView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\",\"countItemColor\":\"#EEEEEE\"}")
        activity.setContentView(view)
        val binding = view.binding
        // Sums the pair on screen; for example, 3 and 5 give 8.
        fun shownSum() = binding.number1Button.text.toString().toInt() + binding.number2Button.text.toString().toInt()

        val first = shownSum()
        binding.bottomButton.performClick()
        assertEquals(View.VISIBLE, binding.answerLayout.visibility)
        // The first press brings a new pair and the answer field, while the answer due is still
        // the first pair's sum.
        val second = shownSum()

        binding.answerEdit.setText(first.toString())
        binding.bottomButton.performClick()
        // A right answer raises no dialog.
        assertNull(ShadowDialog.getLatestDialog())

        // second + 1 never equals second, so this answer is always wrong for the pair shown
        // before.
        binding.answerEdit.setText((second + 1).toString())
        binding.bottomButton.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is TopGeniusGameDialog)
    }
}
