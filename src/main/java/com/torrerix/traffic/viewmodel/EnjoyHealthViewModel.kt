/*
 * Keeps the day and month being viewed as start-of-day timestamps in LiveData, and reads and
 * writes per-day health records and per-day limits as Gson JSON in a key-value store from
 * MmkvManager. Both maps are keyed by a start-of-day timestamp, so callers must pass dates
 * normalized the same way for lookups to match. Every write reloads the whole map, changes it and
 * writes the full JSON back. The navigation methods also update currentDate, which
 * getLimitForCurrentDate reads.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.data.EnjoyHealthLimitData
import java.util.Calendar
import unnamed.MmkvManager
import unnamed.StringCipher

class EnjoyHealthViewModel : ViewModel() {
    /**
     * Both start at the start of today and move independently, but each step copies its new value
     * into currentDate.
     */
    val dayLiveData = MutableLiveData(CalendarUtil.getStartOfDay(System.currentTimeMillis()))
    val monthLiveData = MutableLiveData(CalendarUtil.getStartOfDay(System.currentTimeMillis()))
    var limitData = EnjoyHealthLimitData()
    var currentDate = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    fun previousDay() {
        // Moves back exactly 24 hours. If the value is null, minus yields null and currentDate
        // falls back to today's start. Assigning value must happen on the main thread, and the
        // postValue below queues the same value again.
        dayLiveData.value = dayLiveData.value?.minus(86400000L)
        currentDate = dayLiveData.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        dayLiveData.postValue(currentDate)
    }

    /**
     * Returns an empty map when nothing is stored or the string is blank. Otherwise Gson rebuilds
     * the map, turning the JSON object's string keys into Long keys.
     */
    fun loadLimitMap(context: Context): MutableMap<Long, EnjoyHealthLimitData> {
        val manager = MmkvManager.getMmkv(context)
        val json = manager.getString(StringCipher.encrypt(""), "") ?: ""
        return if (json.isBlank()) {
            mutableMapOf()
        } else {
            Gson().fromJson(json, object : TypeToken<MutableMap<Long, EnjoyHealthLimitData>>() {}.type)
        }
    }

    /**
     * Overwrites the stored limits with the whole map, so the caller must do any merging, for
     * example by starting from loadLimitMap.
     */
    fun saveLimitMap(maxMap: MutableMap<Long, EnjoyHealthLimitData>, context: Context) {
        val json = Gson().toJson(maxMap)
        val manager = MmkvManager.getMmkv(context)
        manager.putString(StringCipher.encrypt(""), json)
    }

    fun isOverLimit(context: Context, date: Long): Boolean {
        val maxMap = loadLimitMap(context)
        val recordMap = loadHealthRecords(context)
        // With no stored limit for that day, the car ceiling is 1300. Example: records with car
        // 600 and 800 sum to 1400, which exceeds 1300, so the result is true. A day with no
        // records or an empty list is never over the limit.
        val maxLimit = maxMap[date]?.car ?: 1300
        return !recordMap[date].isNullOrEmpty() && recordMap[date]!!.sumOf { it.car } > maxLimit
    }

    fun addHealthRecord(healthData: EnjoyHealthData, context: Context, date: Long) {
        val recordMap = loadHealthRecords(context)
        // A key that is present but maps to a null or empty list gets a fresh list, since a
        // deserialized null entry cannot be appended to.
        if (recordMap.containsKey(date)) {
            if (recordMap[date].isNullOrEmpty()) {
                recordMap[date] = mutableListOf(healthData)
            } else {
                recordMap[date]?.add(healthData)
            }
        } else {
            recordMap[date] = mutableListOf(healthData)
        }
        val json = Gson().toJson(recordMap)
        val manager = MmkvManager.getMmkv(context)
        manager.putString(StringCipher.encrypt(""), json)
    }

    /**
     * month is 1-based, and any other value gives 0. Leap-year example: 2000 gives 29 and 1900
     * gives 28.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            else -> 0
        }
    }

    fun nextMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = monthLiveData.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        // 移到下个月的同一天（下个月没有这一天时取月末）
        calendar.add(Calendar.MONTH, 1)
        monthLiveData.value = calendar.timeInMillis
        // currentDate is shared with day navigation, so it holds whichever date was moved last.
        currentDate = monthLiveData.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        monthLiveData.postValue(currentDate)
    }

    fun previousMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = monthLiveData.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        // 移到上个月的同一天（上个月没有这一天时取月末）
        calendar.add(Calendar.MONTH, -1)
        monthLiveData.value = calendar.timeInMillis
        currentDate = monthLiveData.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        monthLiveData.postValue(currentDate)
    }

    fun nextDay() {
        dayLiveData.value = dayLiveData.value?.plus(86400000L)
        currentDate = dayLiveData.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        dayLiveData.postValue(currentDate)
    }

    fun removeHealthRecord(healthData: EnjoyHealthData, context: Context, date: Long) {
        val recordMap = loadHealthRecords(context)
        val get = recordMap[date]
        // remove matches by equals on EnjoyHealthData and drops only the first equal entry. If the
        // date had no list, an empty list is stored under it.
        get?.remove(healthData)
        recordMap[date] = get ?: ArrayList()
        val json = Gson().toJson(recordMap)
        val manager = MmkvManager.getMmkv(context)
        manager.putString(StringCipher.encrypt(""), json)
    }

    fun getLimitForCurrentDate(context: Context): EnjoyHealthLimitData {
        // Looks up by currentDate, so the result follows the last day or month navigation. A date
        // with no entry gets a built-in default.
        return loadLimitMap(context)[currentDate] ?: EnjoyHealthLimitData(1300, 70, 45, 170)
    }

    /**
     * Parses the same way as loadLimitMap but into lists of records. Blank storage yields an empty
     * mutable map.
     */
    fun loadHealthRecords(context: Context): MutableMap<Long, MutableList<EnjoyHealthData>> {
        val manager = MmkvManager.getMmkv(context)
        val json = manager.getString(StringCipher.encrypt(""), "") ?: ""
        return if (json.isBlank()) {
            mutableMapOf()
        } else {
            Gson().fromJson(json, object : TypeToken<MutableMap<Long, MutableList<EnjoyHealthData>>>() {}.type)
        }
    }
}
