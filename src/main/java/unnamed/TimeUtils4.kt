package unnamed

import com.torrerix.component.util.CalendarUtil
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Date and duration formatting, and the day a calendar page is showing. */
object TimeUtils4 {
    private val calendar: Calendar = Calendar.getInstance()

    /** A stretch of time in whole minutes. */
    data class Duration(val minute: Long)

    fun formatTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    fun formatDateDefault(millis: Long) = formatTime(millis, "yyyy-MM-dd")

    fun formatDateSlash(millis: Long) = formatTime(millis, "yyyy/MM/dd")

    fun formatDateCompact(millis: Long) = formatTime(millis, "yyyyMMdd")

    fun formatDateTime(millis: Long) = formatTime(millis, "yyyy-MM-dd HH:mm")

    fun formatDateTimeLocale(millis: Long): String = DateFormat.getDateTimeInstance().format(Date(millis))

    /** [seconds] as hours:minutes:seconds. */
    fun formatHms(seconds: Number): String {
        val s = seconds.toLong()
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    /** [seconds] as minutes:seconds. */
    fun formatSecondsMs(seconds: Number): String {
        val s = seconds.toLong()
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60)
    }

    fun durationOf(start: Long, end: Long) = Duration(TimeUnit.MILLISECONDS.toMinutes(end - start))

    /** Whole days from the day of [start] to the day of [end]. */
    fun daysBetweenStamps(start: Long, end: Long): Int =
        TimeUnit.MILLISECONDS.toDays(CalendarUtil.getDayStart(end) - CalendarUtil.getDayStart(start) + TimeUnit.HOURS.toMillis(12)).toInt()

    fun daysInMonth(millis: Long): Int {
        val c = Calendar.getInstance()
        c.timeInMillis = millis
        return c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    fun currentWeekdayName(): String =
        DateFormatSymbols.getInstance().weekdays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)]

    /** Year, month (1 to 12) and day of [millis]. */
    fun yearMonthDayOf(millis: Long): Triple<Int, Int, Int> {
        val c = Calendar.getInstance()
        c.timeInMillis = millis
        return Triple(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    /** Moves the day a calendar page is showing to that of [millis]. */
    fun setCalendarTime(millis: Long) {
        calendar.timeInMillis = millis
    }

    /** Year, month (1 to 12) and day that a calendar page is showing. */
    fun currentYearMonthDay() = yearMonthDayOf(calendar.timeInMillis)
}
