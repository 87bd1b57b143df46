/*
 * Checks that picking the right pair of numbers on level one of GoldGeniusMathActivity raises the
 * stored level to 2. The activity starts with a BaseJsonViewData look, and the test calls its
 * BaseQuickAdapter's click listener directly instead of clicking laid-out child views.
 */
package com.torrerix.education.activity

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.data.BaseJsonViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MmkvManager
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class GoldGeniusMathActivityTest {

    @Test
    fun solvingTheFirstLevelOnAFreshStoreUnlocksTheNextOne() {
        val app = RuntimeEnvironment.getApplication()
        val viewData = BaseJsonViewData().apply { themeColor = "#3366FF" }
        val intent = Intent(app, GoldGeniusMathActivity::class.java).putExtra(StringCipher.decode(""), viewData)
        val activity = Robolectric.buildActivity(GoldGeniusMathActivity::class.java, intent).setup().get()
        val recycler = activity.getBinding().recycler
        // The cast gives access to the click listener the activity set on its adapter.
        val adapter = recycler.adapter as BaseQuickAdapter<*, *>

        // the right pair sits at 15 (first number) and 14 (second number)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, recycler, 15)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, recycler, 14)

        // The stored level is read with a default of 1, so reading 2 proves the solve wrote a new
        // level.
        assertEquals(2, MmkvManager.getInstance3(activity).getInt(StringCipher.decode(""), 1))
    }
}
