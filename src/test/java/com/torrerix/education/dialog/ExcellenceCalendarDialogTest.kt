/*
 * Opens ExcellenceCalendarDialog on the start of a day three days back and checks three things:
 * the date label shows that day as formatted by TimeUtils4, the adapter's selected cell holds that
 * day, and confirming hands the same millisecond value to the callback. The adapter and its
 * selected position are private, so both are read by reflection. Renaming either field breaks this
 * test.
 */
package com.torrerix.education.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.adapter.ExcellenceCalendarAdapter
import com.torrerix.education.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.TimeUtils4

@RunWith(RobolectricTestRunner::class)
class ExcellenceCalendarDialogTest {

    @Test
    fun theCalendarOpensOnTheGivenDayAndHandsItBackOnConfirm() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // CalendarUtil.getDayStart gives the start of today; subtracting 259 200 000 ms, three
        // days, lands on an earlier day.
        val day = CalendarUtil.getDayStart(System.currentTimeMillis()) - 3 * 24 * 60 * 60 * 1000L
        var picked = 0L
        val dialog = ExcellenceCalendarDialog(activity, day, activity, "#3366FF") { picked = it }
        // created, not shown: the day cells paint with hidden (blank) colours, which only drawing reads
        dialog.create()
        // Runs anything posted to the main looper during create before the label and the adapter
        // are read.
        ShadowLooper.idleMainLooper()

        assertEquals(TimeUtils4.formatDateDefault(day), dialog.findViewById<TextView>(R.id.date)!!.text.toString())
        // the given day is the adapter's highlighted cell
        val adapter = ExcellenceCalendarDialog::class.java.getDeclaredField("calendarAdapter").apply { isAccessible = true }.get(dialog) as ExcellenceCalendarAdapter
        val selected = ExcellenceCalendarAdapter::class.java.getDeclaredField("selectedPosition").apply { isAccessible = true }.getInt(adapter)
        assertEquals(day, adapter.data[selected].date)
        dialog.findViewById<View>(R.id.certain)!!.performClick()

        assertEquals(day, picked)
    }
}
