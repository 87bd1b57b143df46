package com.torrerix.traffic.activity

import com.torrerix.traffic.data.WalkDataLast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppConfig2
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WalkEveryDayActivityMainTest {
    private val activity = Robolectric.buildActivity(WalkEveryDayActivityMain::class.java).get()

    private fun monthGrid(yearAndTab: String, month: Int): List<Int> {
        // As the month tab's observer does: 31 days, blanks before the 1st, days past the month's end blanked
        val days = (1..31).map { WalkDataLast(it) }.toMutableList()
        activity.padLeadingDays(AppConfig2.getFirstDayOfWeek(yearAndTab), days)
        val last = AppConfig2.getDaysInMonth(month)
        days.forEach { if (it.item > last) it.item = 0 }
        return days.map { it.item }
    }

    @Test
    fun aMonthTabLaysItsDaysUnderTheirWeekdays() {
        // 1 October 2026 is a Thursday: four blanks (Sunday to Wednesday) come first
        val october = monthGrid("2026" + "10月", 10)
        assertEquals(listOf(0, 0, 0, 0, 1, 2), october.take(6))
        assertEquals(31, october.maxOrNull())
        // 1 November 2026 is a Sunday: no blank, and the 31st is blanked
        val november = monthGrid("2026" + "11月", 11)
        assertEquals(1, november.first())
        assertEquals(30, november.maxOrNull())
        assertEquals(0, november.last())
    }

    @Test
    fun theTabsShowTheFiveMonthsUpToThisOneAndTheCalendarStartsOnItsFirstsWeekday() {
        val info = AppConfig2.getDateInfo()
        val now = Calendar.getInstance()
        assertEquals(now.get(Calendar.MONTH) + 1, info.previousMonths.last())
        assertEquals(5, info.previousMonths.size)
        // Across a new year the months go on from December to January
        info.previousMonths.zipWithNext().forEach { (a, b) -> assertEquals(a % 12 + 1, b) }
        now.set(Calendar.DAY_OF_MONTH, 1)
        assertEquals(now.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY, info.dayOfWeek)
        assertEquals(info.dayOfWeek, AppConfig2.getFirstDayOfWeek("${now.get(Calendar.YEAR)}${now.get(Calendar.MONTH) + 1}月"))
    }
}
