package unnamed

import android.os.CountDownTimer
import com.torrerix.component.data.DateInfoWalk
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Today's key and the date texts the app shows, and the one countdown a game runs at a time. */
object AppConfig2 {
    private var countdown: CountDownTimer? = null

    /** Today as a date text: the key under which a day's state is kept. */
    fun today(): String = TimeUtils4.formatDateDefault(System.currentTimeMillis())

    /** Today as a number, year * 1000 + day of the year, for a day's state kept under a number. */
    fun getCurrentDay(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
    }

    /** The date and time now, as a note shows when it was made. */
    fun currentTime(): String = TimeUtils4.formatDateTime(System.currentTimeMillis())

    fun formatDate(millis: Long): String = TimeUtils4.formatDateDefault(millis)

    /** The date [days] days from today. */
    fun endDateAfterDays(days: Int): String =
        formatDate(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days.toLong()))

    /** A count with the locale's digit grouping. */
    fun format(count: Int): String = NumberFormat.getIntegerInstance().format(count)

    /** Year and month of the day a calendar page is showing. */
    fun yearMonthTitle(): String {
        val (year, month) = TimeUtils4.currentYearMonthDay()
        return String.format(Locale.ROOT, "%d-%02d", year, month)
    }

    /** Starts the countdown of [total] ms, ticking every [interval] ms, in place of any running one. */
    fun startTimer(total: Long, interval: Long, whenDone: () -> Unit, eachTick: (Long) -> Unit) {
        cancelCountdown()
        countdown = object : CountDownTimer(total, interval) {
            override fun onTick(millisUntilFinished: Long) = eachTick(millisUntilFinished)

            override fun onFinish() = whenDone()
        }.start()
    }

    /** This month's calendar: weekday of its first day and the five months up to this one. */
    val walk: DateInfoWalk
        get() = getDateInfo()

    fun getDateInfo(): DateInfoWalk {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val months = (4 downTo 0).map { back ->
            Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -back) }.get(Calendar.MONTH) + 1
        }
        return DateInfoWalk(dayOfWeek, months)
    }

    /** Weekday (0 = Sunday) of the first day of the month a tab title names: its year, then its month. */
    fun getFirstDayOfWeek(yearMonth: String): Int {
        val digits = yearMonth.filter { it.isDigit() }
        if (digits.length < 5) return 0
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(digits.take(4).toInt(), digits.drop(4).toInt() - 1, 1)
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
    }

    /** Days in [month] (1 to 12) of the last twelve months: this year's, or last year's for a later month. */
    fun getDaysInMonth(month: Int): Int {
        val calendar = Calendar.getInstance()
        if (month > calendar.get(Calendar.MONTH) + 1) calendar.add(Calendar.YEAR, -1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, month - 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    fun cancelCountdown() {
        countdown?.cancel()
        countdown = null
    }
}
