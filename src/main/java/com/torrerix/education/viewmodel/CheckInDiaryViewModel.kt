/*
 * Holds the date shown on a check-in diary calendar and stores diary entries and per-day check-in
 * records in MMKV as Gson JSON. dateLiveData and selectedMillis both start at the start of today;
 * the two month-step methods move the date with Calendar and pass the result to observers. Each
 * load method returns an empty mutable collection when nothing is stored. Callers can add to that
 * result and pass it back to the matching save method, which writes out the whole collection.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiary
import unnamed.MmkvManager
import unnamed.StringCipher
import java.util.Calendar

class CheckInDiaryViewModel : ViewModel() {
    /**
     * Timestamp in milliseconds of the date being displayed; observers are notified on each month
     * step.
     */
    val dateLiveData = MutableLiveData<Long>(CalendarUtil.getDayStart(System.currentTimeMillis()))
    /**
     * Copy of the latest dateLiveData value, readable without observing.
     */
    var selectedMillis: Long = CalendarUtil.getDayStart(System.currentTimeMillis())

    /**
     * Returns a new empty list when the stored string is null or blank; otherwise Gson rebuilds
     * the list, and the TypeToken keeps the CheckInDiary element type.
     */
    fun loadDiaries(context: Context): MutableList<CheckInDiary> {
        val kv = MmkvManager.getInstance3(context)
        val json = kv.getString(StringCipher.encrypt(""), "")
        return if (!json.isNullOrBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<CheckInDiary>>() {}.type)
        } else mutableListOf()
    }

    /**
     * Writes the full list over the stored string, so any entry missing from diaries is no longer
     * stored.
     */
    fun saveDiaries(context: Context, diaries: List<CheckInDiary>) {
        val json = Gson().toJson(diaries)
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), json)
    }

    fun moveToPreviousMonth() {
        // Falls back to the start of today when no value is set.
        val cal = Calendar.getInstance().apply { timeInMillis = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis()) }
        // Step back one calendar month
        cal.add(Calendar.MONTH, -1)
        // Calendar.add clamps the day of month, so March 31 steps back to the last day of
        // February.
        dateLiveData.value = cal.timeInMillis
        selectedMillis = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        dateLiveData.postValue(selectedMillis)
    }

    fun moveToNextMonth() {
        val cal = Calendar.getInstance().apply { timeInMillis = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis()) }
        // Step on one calendar month
        cal.add(Calendar.MONTH, 1)
        dateLiveData.value = cal.timeInMillis
        selectedMillis = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        dateLiveData.postValue(selectedMillis)
    }

    /**
     * Month is 1-based here (1 is January), unlike Calendar.MONTH. A year divisible by 400 gives
     * February 29 days, one divisible by 100 but not 400 gives 28, and any month outside 1..12
     * gives 0.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) 29 else 28
            else -> 0
        }
    }

    /**
     * Gson turns the JSON object's field names back into Long keys through the TypeToken; returns
     * an empty map when nothing is stored.
     */
    fun loadDateMap(context: Context): MutableMap<Long, CheckInDate> {
        val kv = MmkvManager.getInstance3(context)
        val json = kv.getString(StringCipher.encrypt(""), "")
        return if (!json.isNullOrBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableMap<Long, CheckInDate>>() {}.type)
        } else mutableMapOf()
    }

    /**
     * Gson writes the Long keys as JSON field names.
     */
    fun saveDateMap(context: Context, dateMap: Map<Long, CheckInDate>) {
        val json = Gson().toJson(dateMap)
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), json)
    }

    fun loadDiaryList(context: Context): MutableList<CheckInDiary> {
        val kv = MmkvManager.getInstance3(context)
        val json = kv.getString(StringCipher.encrypt(""), "")
        return if (!json.isNullOrBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<CheckInDiary>>() {}.type)
        } else mutableListOf()
    }

    /**
     * Writes the whole list over whatever was stored.
     */
    fun saveDiaryList(context: Context, diaryList: List<CheckInDiary>) {
        val json = Gson().toJson(diaryList)
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), json)
    }
}
