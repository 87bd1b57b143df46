/*
 * Robolectric test that SayingTestView lists the sayings given as JSON. Tapping a row must start
 * SayingTestActivity with that row's position as an int extra.
 */
package com.torrerix.education.view

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.activity.SayingTestActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class SayingTestViewTest {

    @Test
    fun theSayingsAreListedAndOneOpensItsTest() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = SayingTestView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\"}")
        view.setDataListJson("[{\"part1\":\"one\",\"part2\":\"1\"},{\"part1\":\"two\",\"part2\":\"2\"}]")
        activity.setContentView(view)
        val list = view.findViewById<RecyclerView>(R.id.recycler)!!
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt would find no row.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        assertEquals(2, list.adapter!!.itemCount)
        // The second row is tapped, so position 1 is expected in the intent.
        list.getChildAt(1).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SayingTestActivity::class.java.name, next.component!!.className)
        // -1 is what getIntExtra returns if the extra is absent, so it cannot pass by accident.
        assertEquals(1, next.getIntExtra(StringCipher.encrypt(""), -1))
    }
}
