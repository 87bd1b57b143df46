/*
 * Robolectric tests of ZhengDaAnswersView's entry list and the ZhengDaContentActivity it opens.
 * Tapping an entry must start that activity with the entry's pageUrl as a string extra. Started
 * with no page, the activity must finish at once.
 */
package com.torrerix.education.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.activity.ZhengDaContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ZhengDaAnswersViewTest {

    @Test
    fun tappingAnEntryOpensItsPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ZhengDaAnswersView(activity).apply {
            setDataJson("{}")
            setDataListJson("[{\"title\":\"Law\",\"subtitle\":\"basics\",\"iconUrl\":\"\",\"pageUrl\":\"page://law\"}]")
            activity.setContentView(this)
        }
        val list = view.findViewById<RecyclerView>(R.id.list)!!
        // Exact 1080×1920 specs give the list room to create its row; without measure and layout
        // it has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        // The click goes to the row's container view, not to the row root.
        list.getChildAt(0).findViewById<View>(R.id.container)!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ZhengDaContentActivity::class.java.name, started.component?.className)
        assertEquals("page://law", started.getStringExtra(""))
    }

    @Test
    fun thePageScreenWithoutAPageCloses() {
        // Built with no intent extras, the activity has no page to show.
        val activity = Robolectric.buildActivity(ZhengDaContentActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
    }
}
