/*
 * Reports whether two dates fall on the same calendar day by comparing year, month and day of
 * month in the default time zone.
 */
package unnamed

import java.util.Calendar
import java.util.Date

fun Date.isSameDay(date: Date): Boolean {
    val cal1 = Calendar.getInstance()
    val cal2 = Calendar.getInstance()
    cal1.time = this
    cal2.time = date
    val sameDay = cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
            cal1[Calendar.MONTH] == cal2[Calendar.MONTH] &&
            cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
    return sameDay
}
