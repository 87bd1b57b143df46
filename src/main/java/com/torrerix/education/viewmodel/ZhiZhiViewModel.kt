/*
 * Tracks which month a calendar shows and keeps a task map persisted in MMKV. The month switchers
 * shift dateMillis by one month's worth of days and copy the result into currentMillis, which
 * previous-month uses as the starting point when dateMillis has no value. getDaysInMonth supplies
 * those month lengths, while getWeeks builds labelled day entries for the current month from
 * CalendarUtil. Tasks are stored as a single Gson JSON string, so loadTasks and saveTasks always
 * read or replace the whole map at once.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.WeeksData

import java.util.Calendar

import unnamed.MmkvManager
import unnamed.StringCipher

/**
 * 日历与任务 ViewModel。
 *
 * 管理以下状态：
 *  1. 当前展示的日期（[dateMillis]）——切换月份时更新
 *  2. 最近一次切换后的日期（[currentMillis]）
 *  3. 本月日期及其星期标签（[getWeeks]）
 *  4. 保存在 MMKV 中的任务（[loadTasks]、[saveTasks]）
 */
class ZhiZhiViewModel : ViewModel() {

    /** 当前展示的日期毫秒时间戳 */
    val dateMillis = MutableLiveData<Long>(CalendarUtil.getFirstDateOfMonth(System.currentTimeMillis()))

    /** 最近一次切换后的日期毫秒时间戳 */
    var currentMillis = CalendarUtil.getFirstDateOfMonth(System.currentTimeMillis())

    /** 切换前一个月：将 [dateMillis] 减去上个月总天数 */
    fun goToPreviousMonth() {
        val calendar = Calendar.getInstance().apply { timeInMillis = dateMillis.value ?: currentMillis }
        // Stepping back one month sizes the shift by the previous month; from 1 March of a
        // non-leap year, February gives 28 days, and subtracting 28 × 86400000 ms lands on 1
        // February.
        calendar.add(Calendar.MONTH, -1)
        // Calendar.MONTH is zero-based, hence the +1 to match getDaysInMonth's 1..12 range.
        val daysInMonth = getDaysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        // If dateMillis has no value, minus yields null and the next line falls back to the first
        // day of the current month.
        dateMillis.value = dateMillis.value?.minus(daysInMonth * 86400000L)
        currentMillis = dateMillis.value ?: CalendarUtil.getFirstDateOfMonth(System.currentTimeMillis())
        dateMillis.postValue(currentMillis)
    }

    /** 切换下一个月：将 [dateMillis] 加上当月总天数 */
    fun goToNextMonth() {
        // The current month's length is used here, so from 1 January, 31 days lead to 1 February.
        val calendar = Calendar.getInstance().apply { timeInMillis = dateMillis.value ?: CalendarUtil.getFirstDateOfMonth(System.currentTimeMillis()) }
        val daysInMonth = getDaysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        dateMillis.value = dateMillis.value?.plus(daysInMonth * 86400000L)
        currentMillis = dateMillis.value ?: CalendarUtil.getFirstDateOfMonth(System.currentTimeMillis())
        dateMillis.postValue(currentMillis)
    }

    /** 从 MMKV 加载任务映射，MMKV 中无数据时返回空 Map */
    fun loadTasks(context: Context): MutableMap<Long, MutableList<TaskData>> {
        val mmkv = MmkvManager.getInstance(context)
        // TypeToken keeps the generic map type at runtime so Gson builds Long keys and TaskData
        // lists instead of raw maps.
        val type = object : TypeToken<MutableMap<Long, MutableList<TaskData>>>() {}.type
        // 无数据时返回空表
        val jsonData = mmkv.getString(StringCipher.decode(""), "") ?: ""
        // A blank or missing string yields a new empty mutable map rather than a Gson parse.
        return if (jsonData.isNotBlank()) {
            Gson().fromJson(jsonData, type)
        } else {
            mutableMapOf()
        }
    }

    /** 将任务映射序列化为 JSON 写入 MMKV */
    fun saveTasks(context: Context, map: Map<Long, List<TaskData>>) {
        // The entire map is serialized, replacing whatever was stored before.
        val jsonData: String = Gson().toJson(map)
        val mmkv = MmkvManager.getInstance(context)
        mmkv.putString(StringCipher.decode(""), jsonData)
    }

    /**
     * Always uses the current month from the system clock, not the month held in dateMillis.
     */
    fun getWeeks(): List<WeeksData> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = CalendarUtil.getFirstDateOfMonth(System.currentTimeMillis())
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1

        // 获取指定年份和月份的所有日期信息
        val dates = CalendarUtil.getMonthDates(year, month)

        // 转换为WeeksData列表
        val weeksList = mutableListOf<WeeksData>()
        // Keys follow Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
        val weekdays = mapOf(
            1 to StringCipher.decode(""),
            2 to StringCipher.decode(""),
            3 to StringCipher.decode(""),
            4 to StringCipher.decode(""),
            5 to StringCipher.decode(""),
            6 to StringCipher.decode(""),
            7 to StringCipher.decode("")
        )

        for (date in dates) {
            if (date.isGrey) continue // 跳过置灰的日期
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.date // 毫秒
            // A day number missing from the map gets an empty label instead of failing.
            val weekday = weekdays[calendar[Calendar.DAY_OF_WEEK]] ?: ""
            weeksList.add(WeeksData(date.day, date.date, weekday, 1))
        }

        return weeksList
    }

    fun getDaysInMonth(year: Int, month: Int): Int {
        // Gregorian rule: 2024 is a leap year, 1900 is not, 2000 is.
        val isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
        // Month is 1-based; any value outside 1..12 returns 0, which would make the month
        // switchers shift by nothing.
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31 // 一月、三月、五月、七月、八月、十月、十二月 有31天
            4, 6, 9, 11 -> 30 // 四月、六月、九月、十一月 有30天
            2 -> if (isLeapYear) 29 else 28 // 二月
            else -> 0 // 其他情况
        }
    }
}
