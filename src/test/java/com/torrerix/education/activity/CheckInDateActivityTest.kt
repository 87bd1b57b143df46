/*
 * Checks in on the diary month page. It verifies that today is stored with state 1, and that the
 * page grid fills whole weeks and shows today as a non-grey cell.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.R
import com.torrerix.education.adapter.CheckInDateAdapter
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckInDateActivityTest {

    @Test
    fun checkingInMarksTodayOnTheMonthPage() {
        // not made visible: the day cells paint with hidden (blank) colours, which only drawing reads
        val intent = Intent().putExtra("", CheckInDiaryViewData())
        val activity = Robolectric.buildActivity(CheckInDateActivity::class.java, intent).create().start().resume().get()
        // Check-in entries are keyed by day start, so today's key is the start of the current day.
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())

        activity.findViewById<View>(R.id.daka)!!.performClick()

        // A fresh view model reads the map back, which shows the check-in was stored and not only
        // kept in memory.
        assertEquals(1, CheckInDiaryViewModel().loadDateMap(activity)[today]?.state)
        val page = (activity.findViewById<RecyclerView>(R.id.recycler)!!.adapter as CheckInDateAdapter).data
        // The grid is padded to whole weeks, so its size is a multiple of seven.
        assertEquals(0, page.size % 7)
        // Today appears in the page as a day of the shown month, not as a grey neighbour day.
        assertTrue(page.any { it.date == today && !it.isGrey })
    }
}
