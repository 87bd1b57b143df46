/*
 * Robolectric tests that StepMusicStuView's knowledge buttons start StepMusicKnowledgeActivity
 * with an int index, with and without themeColor in the data. Each button sits inside an included
 * layout. The test therefore finds the container first, then the btn inside it.
 */
package com.torrerix.education.view

import android.app.Activity
import android.view.View
import com.torrerix.education.R
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class StepMusicStuViewTest {

    @Test
    fun eachKnowledgeButtonOpensItsPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = StepMusicStuView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\",\"pointImgUrl\":\"point.png\"}")
        activity.setContentView(view)

        // The button inside ver2 must send index 1.
        view.findViewById<View>(R.id.ver2)!!.findViewById<View>(R.id.btn)!!.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(StepMusicKnowledgeActivity::class.java.name, next.component!!.className)
        // -1 is the fallback if the extra is missing, so a missing extra fails the check.
        assertEquals(1, next.getIntExtra(StringCipher.encrypt(""), -1))
    }

    @Test
    fun dataWithoutAThemeColourStillShowsTheView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = StepMusicStuView(activity)
        // No themeColor here, yet the view must still build and respond to taps.
        view.setDataJson("{\"pointImgUrl\":\"point.png\"}")
        activity.setContentView(view)

        view.findViewById<View>(R.id.ver11)!!.findViewById<View>(R.id.btn)!!.performClick()

        // The button inside ver11 sends index 0.
        assertEquals(0, shadowOf(activity).nextStartedActivity.getIntExtra(StringCipher.encrypt(""), -1))
    }
}
