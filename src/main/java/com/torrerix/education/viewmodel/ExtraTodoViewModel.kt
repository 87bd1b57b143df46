package com.torrerix.education.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExtraTodoEntity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.ExtraTodoDao2
import unnamed.StringDecoder
import unnamed.isSameDay

class ExtraTodoViewModel(private val dao: ExtraTodoDao2) : BaseViewModel() {


    /**
     * The year and month are read once, when the instance is built, so the starting page is the
     * month in which the view model was created.
     */
    private val calendar = Calendar.getInstance()
    private val currentYear = calendar.get(Calendar.YEAR)
    private val currentMonth = calendar.get(Calendar.MONTH) + 1 // Calendar month is 0-based
    private val _selectedPosition = MutableLiveData(0)
    val selectedPosition: LiveData<Int> = _selectedPosition
    /**
     * Starts at 0L, and nextMonth and previousMonth also fall back to 0 when no day has been
     * selected.
     */
    private val _selectedMillis = MutableLiveData(0L)
    val selectedMillis: LiveData<Long> = _selectedMillis


    private val _yearMonth = MutableLiveData(YearMonth(currentYear, currentMonth))
    val yearMonth: LiveData<YearMonth> = _yearMonth


    private val _calendarList =
        MutableLiveData<List<CalenderData.Date>>(CalendarUtil.getMonthDates(currentYear, currentMonth))
    val calendarList: LiveData<List<CalenderData.Date>> = _calendarList

    private val _rowIndex = MutableLiveData(0)
    val rowIndex: LiveData<Int> = _rowIndex

    private var data: LiveData<List<ExtraTodoEntity>> = MutableLiveData()
    val todoList: LiveData<List<ExtraTodoEntity>>
        get() = data

    fun observeTodos(
        now: Long,
        owner: LifecycleOwner,
        observer: Observer<List<ExtraTodoEntity>>,
        all: Boolean = false
    ) {
        val (start, end) = getDayRange(now)
        // The owner's observers are detached from the old source before the swap; otherwise they
        // would keep getting updates from the previous day's query too.
        data.removeObservers(owner)
        // The day range is worked out even when all is true, but getAllTodos does not use it.
        data = if (all.not()) dao.observeTodosInRange(start, end) else dao.getAllTodos()
        data.observe(owner, observer)
    }


    fun setSelectedPosition(position: Int) {
        _selectedPosition.value = position
    }

    fun setCalendarList(calendarList: List<CalenderData.Date>) {
        _calendarList.value = calendarList
    }

    fun setRowIndex(position: Int) {
        _rowIndex.value = position

    }

    fun selectDate(millis: Long) {
        this._selectedMillis.value = millis
        val list = (calendarList.value ?: listOf())
        // A miss gives -1, and Kotlin integer division truncates toward zero, so -1 / 7 is row 0.
        // A hit at index 17 gives row 2.
        val position = list.indexOfFirst { it.date.isSameDay(millis) }
        val rowIndex = position / 7
        setRowIndex(rowIndex)
    }

    // Moves to the next week row, wrapping into the next month after the last row.
    fun nextWeek() {
        val weeks = calendarList.value.orEmpty().chunked(7)
        val rowIndex = rowIndex.value ?: 0
        println(StringDecoder.decode("") + rowIndex)
        // getOrNull returns null when there is no next row, and that null drives the month wrap.
        weeks.getOrNull(rowIndex + 1)
            .takeIf { it != null }?.also {
                _rowIndex.value = rowIndex + 1
            } ?: run {
            nextMonth()
            // This overwrites the row that nextMonth set, so the new month always opens on its
            // first row.
            _rowIndex.value = 0
        }
    }

    fun nextMonth() {
        // Only the year and month change here. The row is worked out against whatever calendarList
        // holds at this moment, and a selected day that is not found falls back to row 0.
        _yearMonth.value = yearMonth.value?.nextMonth()
        val list = (calendarList.value ?: listOf())
        val position =
            list.indexOfFirst { it.date.isSameDay(selectedMillis.value ?: 0) }
        setRowIndex((position.takeIf { it >= 0 } ?: 0) / 7)
    }

    fun previousMonth() {
        _yearMonth.value = yearMonth.value?.previousMonth()
        val list = (calendarList.value ?: listOf())
        val position =
            list.indexOfFirst { it.date.isSameDay(selectedMillis.value ?: 0) }
        setRowIndex((position.takeIf { it >= 0 } ?: 0) / 7)
    }

    // Moves to the previous week row, wrapping into the last row of the previous month.
    fun previousWeek() {
        val weeks = calendarList.value.orEmpty().chunked(7)
        val rowIndex = rowIndex.value ?: 0
        println(StringDecoder.decode("") + rowIndex)
        // For row 0 this asks for index -1, which getOrNull also answers with null.
        weeks.getOrNull(rowIndex - 1)
            .takeIf { it != null }?.also {
                _rowIndex.value = rowIndex - 1
            } ?: run {
            previousMonth()
            // The row count is read after previousMonth returns. Six rows of seven dates give row
            // 5.
            _rowIndex.value = (calendarList.value.orEmpty().chunked(7).size - 1)
        }
    }

    fun setYearMonth(yearAndMonth: YearMonth) {
        _yearMonth.value = YearMonth(currentYear, currentMonth)
    }


    private val _mode = MutableLiveData(0)
    val mode: LiveData<Int> = _mode

    /**
     * saveTodo treats 0 as an insert and any other value as an update. This field starts at 0.
     */
    fun setMode(mode: Int) {
        _mode.value = mode
    }


    private val _nowMillis = MutableLiveData(System.currentTimeMillis())
    val nowMillis: LiveData<Long> = _nowMillis

    fun parseTime(timeStr: String): Long {
        // With limit 2, at most two parts come back. When there is only an hour part, the minutes
        // are 0. For example, hour 9 and minute 30 give 32,400,000 + 1,800,000 = 34,200,000.
        val parts = timeStr.split(StringDecoder.decode(""), limit = 2)
        val hour = parts.getOrNull(0)?.toIntOrNull()
            ?: throw IllegalArgumentException(StringDecoder.decode(""))
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0

        require(hour in 0..23) { StringDecoder.decode("") }
        require(minute in 0..59) { StringDecoder.decode("") }

        return (hour * 3600_000L) + (minute * 60_000L)
    }

    @SuppressLint("DefaultLocale")
    fun formatTime(relativeMillis: Long): String {
        // The upper bound is one day less 1 ms. Example: 34,200,000 gives 570 total minutes, which
        // is 9 hours and 30 minutes.
        require(relativeMillis in 0..86399999) { StringDecoder.decode("") }

        val totalMinutes = relativeMillis / 60000
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60

        return String.format(StringDecoder.decode(""), hours.toInt(), minutes.toInt())
    }


    private val _startMillis: MutableLiveData<Long> =
        MutableLiveData(parseTime(StringDecoder.decode("")))

    val startMillis: LiveData<Long>
        get() = _startMillis

    fun setStartMillis(millis: Long) {
        _startMillis.value = millis
    }


    private val _endMillis: MutableLiveData<Long> =
        MutableLiveData(parseTime(StringDecoder.decode("")))

    val endMillis: LiveData<Long>
        get() = _endMillis

    fun setEndMillis(millis: Long) {
        _endMillis.value = millis
    }


    /**
     * Mode 0 inserts the entity and any other mode updates it. The completion lambda switches to
     * Dispatchers.Main before it calls complete.
     */
    fun saveTodo(mode: Int, entity: ExtraTodoEntity, complete: () -> Unit): Job =
        launch({
            if (mode == 0) {
                dao.insertTodo(entity)
            } else {
                dao.updateTodo(entity)
            }
        }, complete = {
            withContext(Dispatchers.Main) {
                complete()
            }
        })


    fun deleteTodo(entity: ExtraTodoEntity): Job = launch({
        dao.deleteTodo(entity)
    })

    /**
     * Months run from 1 to 12. nextMonth turns 12 of year Y into 1 of Y+1, and previousMonth turns
     * 1 of Y into 12 of Y-1.
     */
    data class YearMonth(val year: Int, val month: Int) {
        fun nextMonth(): YearMonth {
            val tempMonth = month + 1
            val tempYear = if (tempMonth == 13) year + 1 else year
            val nextMonth = if (tempMonth == 13) 1 else tempMonth
            return YearMonth(tempYear, nextMonth)
        }

        fun previousMonth(): YearMonth {
            val tempMonth = month - 1
            val tempYear = if (tempMonth == 0) year - 1 else year
            val nextMonth = if (tempMonth == 0) 12 else tempMonth
            return YearMonth(tempYear, nextMonth)
        }
    }


    private val _allDay = MutableLiveData(false)
    val allDay: LiveData<Boolean>
        get() = _allDay

    fun setAllDay(allDay: Boolean) {
        _allDay.value = allDay
    }


    private val _description = MutableLiveData("")
    val description: LiveData<String>
        get() = _description

    fun setDescription(descriptionText: String) {
        _description.value = descriptionText
    }


    // First and last millisecond of the day containing the timestamp.
    fun getDayRange(timestamp: Long): Pair<Long, Long> {
        // The calendar uses the default time zone, so the range is local midnight to local
        // midnight.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val startOfDay = calendar.timeInMillis

        // Adding one calendar day, rather than a fixed 24 hours, keeps the end on the next local
        // midnight even on days whose length differs. Subtracting 1 then gives the last
        // millisecond of the day.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val endOfDay = calendar.timeInMillis - 1

        return Pair(startOfDay, endOfDay)
    }

    // The month page's week rows less those that hold no day of the month itself.
    fun generateCustomShortCalendar(dates: List<CalenderData.Date>, yearMonth: YearMonth): List<List<CalenderData.Date>> =
        dates.chunked(7).filter { week ->
            week.any { day ->
                val dayCalendar = Calendar.getInstance().apply { timeInMillis = day.date }
                // Calendar.MONTH is zero-based, hence the +1. A row whose seven days all belong to
                // the previous month fails this test and is dropped.
                dayCalendar.get(Calendar.YEAR) == yearMonth.year && dayCalendar.get(Calendar.MONTH) + 1 == yearMonth.month
            }
        }

    fun setDayStartMillis(millis: Long) {
        // The stored value is moved back to midnight, the first value returned by getDayRange.
        _nowMillis.value = getDayRange(millis).first
    }
}
