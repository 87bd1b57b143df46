/*
 * Checks under Robolectric that a music sheet recorded through BrowseHistoryManager shows up in
 * StepMusicSheetActivity's recent history list. The record is written first, then the activity is
 * built and run through setup, and its binding is inspected.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.StepMusicSheetData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BrowseHistoryManager

@RunWith(RobolectricTestRunner::class)
class StepMusicSheetActivityTest {

    @Test
    fun aBrowsedSheetShowsInTheRecentHistory() {
        val app = RuntimeEnvironment.getApplication()
        val sheet = StepMusicSheetData("小星星", listOf("https://example.invalid/1.png"))
        // The record is written before buildActivity, so it already exists when setup runs the
        // activity's creation.
        BrowseHistoryManager.record(app, sheet)

        val intent = Intent(app, StepMusicSheetActivity::class.java).putExtra("", BaseJsonViewData())
        val activity = Robolectric.buildActivity(StepMusicSheetActivity::class.java, intent).setup().get()

        assertEquals(View.VISIBLE, activity.binding.container2.visibility)
        // One recorded sheet, so exactly one history item is expected.
        assertEquals(1, activity.binding.recycler1.adapter!!.itemCount)
    }
}
