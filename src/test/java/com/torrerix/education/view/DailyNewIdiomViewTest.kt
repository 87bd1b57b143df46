/*
 * Sets DailyNewIdiomView's look from JSON and taps its button. It then checks that
 * DailyNewIdiomActivity was started with a DailyNewIdiomViewData extra carrying the theme colour.
 * The button is reached by binding the view's first child, its inflated layout, and the extra is
 * read under the key from StringCipher.encrypt.
 */
package com.torrerix.education.view

import android.app.Activity
import com.torrerix.education.activity.DailyNewIdiomActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationViewDailyNewIdiomBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class DailyNewIdiomViewTest {

    @Test
    fun theTileOpensTheDailyIdiomsWithItsLook() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = DailyNewIdiomView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\",\"frontImgUrl\":\"front.png\"}")
        activity.setContentView(view)

        EducationViewDailyNewIdiomBinding.bind(view.getChildAt(0)).button.performClick()

        // The shadow records started intents instead of launching them, so no second activity has
        // to run.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DailyNewIdiomActivity::class.java.name, next.component!!.className)
        val look = next.getSerializableExtra(StringCipher.encrypt("")) as DailyNewIdiomViewData
        assertEquals("#3366FF", look.themeColor)
    }
}
