/*
 * Sets AIIdiomBattleView's look from JSON and taps its button. It then checks through the shadow
 * activity that AIIdiomActivity was started with an AIIdiomViewData extra carrying the same front
 * image and theme colour. The extra is looked up under the key returned by StringCipher.encrypt.
 */
package com.torrerix.education.view

import android.app.Activity
import android.view.View
import com.torrerix.education.R
import com.torrerix.education.activity.AIIdiomActivity
import com.torrerix.education.data.AIIdiomViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class AIIdiomBattleViewTest {

    @Test
    fun theTileOpensTheIdiomChainWithItsImages() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = AIIdiomBattleView(activity)
        view.setDataJson("{\"frontImgUrl\":\"front.png\",\"frontBtnIMGUrl\":\"button.png\",\"themeColor\":\"#3366FF\"}")
        activity.setContentView(view)

        view.findViewById<View>(R.id.btn)!!.performClick()

        // The shadow records the started intent without launching anything, so the target is
        // checked by class name.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AIIdiomActivity::class.java.name, next.component!!.className)
        val data = next.getSerializableExtra(StringCipher.encrypt("")) as AIIdiomViewData
        assertEquals("front.png", data.frontImgUrl)
        assertEquals("#3366FF", data.themeColor)
    }
}
