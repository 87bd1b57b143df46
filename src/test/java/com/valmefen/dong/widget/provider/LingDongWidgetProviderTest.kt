/*
 * CommonWidgetProviderThree is driven through the shadow AppWidgetManager. Creating a widget with
 * the custom image layout runs the provider's update. The resulting view must show a non-empty
 * image. Clicking that image must start LingDongTempActivity with a widget-style extra.
 * LingDongSdk.init runs before each test so the provider has the module's setup.
 */
package com.valmefen.dong.widget.provider

import android.appwidget.AppWidgetManager
import android.widget.ImageView

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.R
import com.valmefen.dong.start.activity.LingDongTempActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import unnamed.BaseWidgetProvider

@RunWith(RobolectricTestRunner::class)
class LingDongWidgetProviderTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun init() {
        LingDongSdk.init(app)
    }

    @Test
    fun hostUpdateBuildsTheImageTileWhoseTapOpensTheApp() {
        val host = shadowOf(AppWidgetManager.getInstance(app))

        // createWidget runs the provider's update for the new id, so its views can be read right
        // after.
        val widgetId = host.createWidget(CommonWidgetProviderThree::class.java, R.layout.layout_custom_img_widget)

        val image = host.getViewFor(widgetId).findViewById<ImageView>(R.id.iv_img)!!
        assertNotNull(image.drawable)
        // The click fires the intent set on the image, which Robolectric records as the next
        // started activity.
        image.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(LingDongTempActivity::class.java.name, opened.component!!.className)
        assertNotNull(opened.getStringExtra(BaseWidgetProvider.EXTRA_WIDGET_STYLE))
    }
}
