/*
 * Keeps a month cursor as a day-start timestamp in dateLiveData, mirrored in selectedDate, and
 * stores one emotion code per day as a JSON map in MMKV. saveEmotion reloads the whole map through
 * loadEmotions, changes one entry and writes the whole map back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import unnamed.MmkvManager
import unnamed.StringCipher
import java.util.Calendar

class EmotionTestViewModel : ViewModel() {
    val dateLiveData: MutableLiveData<Long> = MutableLiveData(CalendarUtil.getDayStart(System.currentTimeMillis()))

    var selectedDate = CalendarUtil.getDayStart(System.currentTimeMillis())


    fun goToPreviousMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        }
        // Calendar clamps the day of the month, so March 31 moved back one month gives February 28
        // (29 in leap years), and moving forward again then gives March 28 or 29.
        calendar.add(Calendar.MONTH, -1)
        dateLiveData.value = calendar.timeInMillis
        selectedDate = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        dateLiveData.postValue(selectedDate)
    }

    fun goToNextMonth() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        }
        calendar.add(Calendar.MONTH, 1)
        dateLiveData.value = calendar.timeInMillis
        selectedDate = dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        dateLiveData.postValue(selectedDate)
    }


    fun saveEmotion(context:Context,code:Int) {
        val emotionMap = loadEmotions(context)
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())

        // The entry is keyed by today's day start, so a second save on the same day replaces the
        // earlier code.
        emotionMap[today] = code
        val json = Gson().toJson(emotionMap)

            val mmkv = MmkvManager.getInstance3(context)
            mmkv.putString(StringCipher.encrypt(""), json)


    }

    fun loadEmotions(context: Context): MutableMap<Long, Int> {
            val mmkv = MmkvManager.getInstance3(context)
            val json = mmkv.getString(StringCipher.encrypt(""), "") ?: ""
            // Missing or blank JSON gives a fresh empty map; otherwise Gson turns the JSON
            // object's string keys back into Long.
            return if (json.isNotBlank()) {
                val type = object : TypeToken<MutableMap<Long, Int>>() {}.type
                Gson().fromJson(json, type)
            } else {
                mutableMapOf()
            }

    }



    /**
     * Takes a 1-based month, not Calendar's 0-based MONTH, and returns 0 outside 1–12; February
     * has 29 days in 2024 and 2000 but 28 in 1900.
     */
    fun daysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) 29 else 28
            else -> 0
        }
    }
}
