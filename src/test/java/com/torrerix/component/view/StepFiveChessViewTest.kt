/*
 * Checks that choosing a game against the computer, then a board size in the dialog that follows,
 * starts StepFiveChessActivity carrying the widget's look data.
 */
package com.torrerix.component.view

import android.app.Activity
import com.torrerix.component.R
import com.torrerix.component.activity.StepFiveChessActivity
import com.torrerix.component.data.StepFiveChessViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class StepFiveChessViewTest {

    @Test
    fun aBoardSizeChosenForAGameAgainstTheComputerOpensTheBoardWithTheWidgetsLook() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = StepFiveChessView(activity)
        view.setDataJson("{\"themeColor\":\"#2E7D32\"}")
        activity.setContentView(view)

        // The button opens a board-size dialog; getLatestDialog picks it up, and the size 9 option
        // is tapped.
        view.findViewById<android.view.View>(R.id.step_five_chess_pve)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.chess_size_9)!!.performClick()

        // nextStartedActivity returns the started intent and removes it from the shadow's queue.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StepFiveChessActivity::class.java.name, started.component!!.className)
        // The board opens with the widget's look (size, mode and look share one hidden key; the look is put last)
        val look = started.getSerializableExtra(StringCipher.encrypt("")) as StepFiveChessViewData
        // The theme colour given through setDataJson arrives unchanged in the serialized look.
        assertEquals("#2E7D32", look.themeColor)
    }
}
