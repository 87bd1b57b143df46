/*
 * Checks the score keeper's gating and digit display. Plus does nothing until both team names are
 * filled in and start is tapped. After that, the score is shown as separate tens and ones digits.
 */
package com.torrerix.component.view

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.torrerix.component.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WinScoreKeepingViewTest {

    @Test
    fun scoresOnlyOnceBothTeamsAreNamedAndTheGameHasStarted() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = WinScoreKeepingView(activity)
        view.setDataJson("{\"keepingType\":1,\"themeColor\":\"#3366FF\"}")
        activity.setContentView(view)
        val plus = view.findViewById<android.view.View>(R.id.win_score_keeping_group1_plus)!!
        val ones = view.findViewById<TextView>(R.id.win_score_keeping_group1_one_score_text)!!
        val before = ones.text.toString()

        plus.performClick()
        // Before start the ones digit keeps whatever text it began with.
        assertEquals(before, ones.text.toString())

        view.findViewById<EditText>(R.id.win_score_keeping_group1)!!.setText("Reds")
        view.findViewById<EditText>(R.id.win_score_keeping_group2)!!.setText("Blues")
        view.findViewById<android.view.View>(R.id.win_score_keeping_start)!!.performClick()
        // Twelve plus taps give a score of 12, shown as tens 1 and ones 2.
        repeat(12) { plus.performClick() }

        assertEquals("2", ones.text.toString())
        assertEquals("1", view.findViewById<TextView>(R.id.win_score_keeping_group1_ten_score_text)!!.text.toString())
        view.findViewById<android.view.View>(R.id.win_score_keeping_group1_minus)!!.performClick()
        // One minus takes 12 to 11, so the ones digit becomes 1 while the tens stay 1.
        assertEquals("1", ones.text.toString())
    }
}
