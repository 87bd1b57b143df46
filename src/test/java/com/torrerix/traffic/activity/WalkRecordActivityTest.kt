/*
 * WalkRecordActivity lists walk records stored through WalkTimeViewModel. The store is a map from
 * a Gson-serialised WalkDate key to that day's WalkTimeData entries. Only days of the current year
 * are listed, and each row shows the sum of its entries' steps. Tapping a row's close view deletes
 * that day from the store, and SharedEventHub's records value is expected to match what remains.
 * Each delete is followed by a main-looper idle before the store is read, since the change is only
 * expected after that queued work runs.
 */
package com.torrerix.traffic.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.torrerix.traffic.R
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SharedEventHub
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WalkRecordActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theYearsWalksAreSummedByDayAndADeletedDayLeavesTheStoredRecords() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The two keys share the same day and differ only in year. One should be listed and the
        // other left out.
        val today = Gson().toJson(WalkDate(year, "05-01", "1"))
        val lastYear = Gson().toJson(WalkDate(year - 1, "05-01", "3"))
        WalkTimeViewModel().saveWalkRecords(
            mutableMapOf(
                today to arrayListOf(WalkTimeData(step = 1000, time = 600), WalkTimeData(step = 500, time = 300)),
                lastYear to arrayListOf(WalkTimeData(step = 200, time = 60))
            ), app
        )
        val activity = Robolectric.buildActivity(WalkRecordActivity::class.java).setup().get()
        val list = activity.binding.recordList
        // One row: this year's single day, with last year's record filtered out.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The day's two entries, 1000 + 500, give the shown 1500.
        assertEquals("1500", row.findViewById<TextView>(R.id.itemWalk_step)!!.text.toString())

        row.findViewById<View>(R.id.itemWalk_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val left = WalkTimeViewModel().loadWalkRecords(app)
        // Only this year's key is gone. Last year's record survives even though it was never
        // listed.
        assertEquals(setOf(lastYear), left.keys)
        // The shared records value has to equal exactly what the store now holds, not a stale
        // copy.
        assertEquals(left, SharedEventHub.recordsLiveData().value)

        // After this click the list is expected to hold one row again. With only last year's key
        // left in the store, that row can only be last year's day.
        activity.binding.lastButton.performClick()
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun deletingTheFirstRowTwiceRemovesBothDaysFromTheStore() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        WalkTimeViewModel().saveWalkRecords(
            mutableMapOf(
                Gson().toJson(WalkDate(year, "05-01", "1")) to arrayListOf(WalkTimeData(step = 100, time = 60)),
                Gson().toJson(WalkDate(year, "05-02", "2")) to arrayListOf(WalkTimeData(step = 200, time = 60))
            ), app
        )
        val list = Robolectric.buildActivity(WalkRecordActivity::class.java).setup().get().binding.recordList
        // Position 0 is clicked twice. After the first delete the second day moves up to the first
        // row, so the same position reaches it.
        repeat(2) {
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemWalk_close)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(0, list.adapter!!.itemCount)
        // Both keys being gone shows that each click removed a different day rather than deleting
        // the same one twice.
        assertEquals(emptySet<String>(), WalkTimeViewModel().loadWalkRecords(app).keys)
    }
}
