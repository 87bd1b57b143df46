/*
 * Calendar helpers in the default time zone: one returns the first and last millisecond of a
 * timestamp's day, and two identical functions check whether timestamps fall on one calendar day.
 */
package unnamed

import java.util.Calendar

/**
 * 获取当天0点到23:59:59.999的时间戳范围
 * @param timestamp 目标时间戳（任意时间）
 * @return Pair(startTimestamp, endTimestamp) 当天开始和结束的时间戳
 */
fun getDayRange(timestamp: Long): Pair<Long, Long> {
    // 使用系统默认时区
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp

    // 设置为当天0点0分0秒0毫秒
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val startTimestamp: Long = calendar.getTimeInMillis()

    // 设置为当天23:59:59.999
    calendar.add(Calendar.DAY_OF_MONTH, 1) // 加一天
    calendar.add(Calendar.MILLISECOND, -1) // 减1毫秒，得到当天23:59:59.999
    val endTimestamp: Long = calendar.getTimeInMillis()

    return startTimestamp to  endTimestamp
}
/**
 * 判断两个时间戳是否在同一天
 * @param ts 另一个时间戳
 * @return true表示同一天，false表示不同天
 */
fun Long.isSameDay(ts: Long): Boolean {
    val cal1: Calendar = Calendar.getInstance()
    cal1.timeInMillis = this
    val cal2: Calendar = Calendar.getInstance()
    cal2.timeInMillis = ts

    // Both YEAR and DAY_OF_YEAR must match, since Jan 1 of two different years shares a day of
    // year.
    return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR))
}

/**
 * 判断两个时间戳是否在同一天
 * @param ts1 时间戳1（毫秒）
 * @param ts2 时间戳2（毫秒）
 * @return true表示同一天，false表示不同天
 */
fun isSameDayOf(ts1: Long, ts2: Long): Boolean {
    val cal1: Calendar = Calendar.getInstance()
    cal1.timeInMillis = ts1
    val cal2: Calendar = Calendar.getInstance()
    cal2.timeInMillis = ts2

    return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR))
}
