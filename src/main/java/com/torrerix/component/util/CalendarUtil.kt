package com.torrerix.component.util

import com.torrerix.component.data.CalenderData
import java.util.Calendar

/** Day and month arithmetic on millisecond timestamps, in the device's time zone. */
object CalendarUtil {

    /** Midnight at the start of the day holding [millis]; the key under which a day's records are kept. */
    fun getDayStart(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun getStartOfDay(millis: Long) = getDayStart(millis)

    fun startOfDay(millis: Long) = getDayStart(millis)

    /** Midnight at the start of the first day of the month holding [millis]. */
    fun getFirstDateOfMonth(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getDayStart(millis)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.timeInMillis
    }

    /** The month holding [millis] as year * 100 + month, a key for the month's records. */
    fun getYearMonthStr(millis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return (calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH) + 1).toString()
    }

    /**
     * The calendar page of [month] (1 to 12) of [year]: whole weeks from the one holding the first day to
     * the one holding the last, the days outside the month greyed.
     */
    fun getMonthDates(year: Int, month: Int): List<CalenderData.Date> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getDayStart(calendar.timeInMillis)
        calendar.set(year, month - 1, 1)
        val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val lead = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.firstDayOfWeek + 7) % 7
        val cells = (lead + lastDay + 6) / 7 * 7
        calendar.add(Calendar.DAY_OF_MONTH, -lead)
        val dates = ArrayList<CalenderData.Date>(cells)
        repeat(cells) {
            dates.add(
                CalenderData.Date(
                    calendar.timeInMillis,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH) != month - 1
                )
            )
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dates
    }
}
