/*
 * A ViewModel for a drink tracker that holds a selected date, taken at local start of day, as
 * LiveData. It also reads and writes a per-date map of drink counts, stored as JSON in MMKV.
 * previousDay and nextDay shift currentDateLive by the number of days in the month it currently
 * falls in. They then copy the result into currentDate. saveDrinkRecord loads the whole map,
 * replaces one entry and writes the map back.
 */
package com.torrerix.component.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil

import java.util.Calendar

import unnamed.MmkvManager
import unnamed.StringCipher

class WalkEasilyDrinkViewModel : ViewModel() {
    /**
     * startDateLive is fixed at creation and nothing here changes it.
     */
    val startDateLive: MutableLiveData<Long> = MutableLiveData(CalendarUtil.startOfDay(System.currentTimeMillis()))
    val currentDateLive: MutableLiveData<Long> = MutableLiveData(CalendarUtil.startOfDay(System.currentTimeMillis()))
    var currentDate: Long = CalendarUtil.startOfDay(System.currentTimeMillis())

    fun previousDay() {
        val calendar = Calendar.getInstance()
        // The month length comes from the date currently held, or today if that is null; for
        // example, a date in February 2024 gives 29, so 29 × 86,400,000 ms are subtracted.
        calendar.timeInMillis = currentDateLive.value ?: CalendarUtil.startOfDay(System.currentTimeMillis())

        // 获取当前月份的天数
        val lastDay = getDaysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        // 当月天数 * 一天的毫秒数
        currentDateLive.value = currentDateLive.value?.minus(86400000L * lastDay)
        // currentDate mirrors the new LiveData value so it can be read without observing.
        currentDate = currentDateLive.value ?: CalendarUtil.startOfDay(System.currentTimeMillis())
        currentDateLive.postValue(currentDate)
    }

    /**
     * month is 1-based, since callers add 1 to Calendar.MONTH, and any value outside 1–12 returns
     * 0; by the leap rule, 1900 gives 28 and 2000 gives 29.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 29 else 28
            else -> 0
        }
    }

    fun nextDay() {
        val calendar = Calendar.getInstance()
        // This uses the same month-length step as previousDay, but adds instead of subtracts.
        calendar.timeInMillis = currentDateLive.value ?: CalendarUtil.startOfDay(System.currentTimeMillis())

        // 获取当前月份的天数
        val nextDay = getDaysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        // 当月天数 * 一天的毫秒数
        currentDateLive.value = currentDateLive.value?.plus(86400000L * nextDay)
        currentDate = currentDateLive.value ?: CalendarUtil.startOfDay(System.currentTimeMillis())
        currentDateLive.postValue(currentDate)
    }

    /**
     * 加载饮水记录
     */
    fun loadDrinkRecords(context: Context): MutableMap<Long, Int> {
        val recordsStr = MmkvManager.getInstance3(context).getString(StringCipher.encrypt(""), "")
        // A missing key returns the empty default, which leads to an empty map.
        return if (!recordsStr.isNullOrBlank()) {
            // The TypeToken makes Gson turn the JSON object keys back into Long dates.
            Gson().fromJson(recordsStr, object : TypeToken<MutableMap<Long, Int>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    /**
     * 保存饮水记录
     */
    fun saveDrinkRecord(haveDrink: Int, context: Context, date: Long) {
        val records = loadDrinkRecords(context)
        // An existing count for the same date is overwritten, not added to.
        records[date] = haveDrink
        val recordsJson = Gson().toJson(records)
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), recordsJson)
    }
}
