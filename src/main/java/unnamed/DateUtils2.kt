/*
 * Reads calendar fields from epoch-millisecond timestamps and truncates them to midnight, using
 * the default time zone.
 */
package unnamed

import java.util.Calendar

object DateUtils2 {

    fun getMonth(timestamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // Calendar.MONTH is zero-based, so January returns 0.
        return calendar[Calendar.MONTH]
    }

    fun getDayOfMonth(timestamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * 获取一天的开始（当天的 00:00:00）时间戳
     */
    fun startOfDay(timestamp: Long = System.currentTimeMillis()): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // Zeroing the time fields keeps the date, so 14:35 becomes 00:00:00.000 of that same day.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }
}
