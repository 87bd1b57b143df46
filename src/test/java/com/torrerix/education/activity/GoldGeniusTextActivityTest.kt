/*
 * Checks that GoldGeniusTextActivity, after showing its all-learned dialog, starts again from the
 * first text when next is pressed. Before launch, two texts are saved as Gson JSON through
 * GoldGeniusTextViewModel, the first flagged true and the second false.
 */
package com.torrerix.education.activity

import android.content.Intent
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class GoldGeniusTextActivityTest {

    @Test
    fun nextAfterTheAllLearnedDialogIsClosedStartsAgainFromTheFirstText() {
        val app = RuntimeEnvironment.getApplication()
        val pair = listOf("x", "y")
        GoldGeniusTextViewModel().saveTexts(app, Gson().toJson(listOf(
            GoldGeniusTextData("first", true, pair, pair), GoldGeniusTextData("last", false, pair, pair))))
        val viewData = BaseJsonViewData().apply { themeColor = "#3366FF" }
        val intent = Intent(app, GoldGeniusTextActivity::class.java).putExtra(StringCipher.decode(""), viewData)
        val activity = Robolectric.buildActivity(GoldGeniusTextActivity::class.java, intent).setup().get()
        val binding = activity.getBinding()
        // The screen opens on 'last', the only text saved with false.
        assertEquals("last", binding.characterText.text.toString())

        // Pressing next on 'last' raises a dialog, which is cancelled rather than confirmed before
        // next is pressed again.
        binding.nextButton.performClick()
        ShadowDialog.getLatestDialog().cancel()
        binding.nextButton.performClick()

        // After the cancel, next must wrap back to the first saved text.
        assertEquals("first", binding.characterText.text.toString())
    }
}
