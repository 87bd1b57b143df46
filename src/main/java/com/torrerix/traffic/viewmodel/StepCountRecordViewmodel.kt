/*
 * Lets a UI step per-type target values up or down by fixed increments, and stores targets and
 * dated step records as JSON in MMKV through Gson. adjustValue changes currentValues and then
 * publishes the changed type on typeChanged so observers re-read that entry. Each storage key is
 * storageKey joined with a second ciphered string.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.data.StepCountRecordData

class StepCountRecordViewmodel : ViewModel() {
    private val storageKey = unnamed.StringCipher.encrypt("")

    val typeChanged = MutableLiveData<Int>()
    /**
     * Step size for each type index; adjustValue dereferences the entry with !!, so any type
     * without an entry here throws.
     */
    val stepIncrements = mutableMapOf(
        0 to 25,
        1 to 100,
        2 to 100
    )

    /**
     * Editable working values, seeded with the same defaults loadTargets returns when nothing is
     * stored.
     */
    var currentValues: MutableMap<Int, Int> = mutableMapOf(0 to 5000, 1 to 100, 2 to 100000)

    // Clamps the result to 0..999999999 (at most nine digits)
    fun adjustValue(type: Int, isAdd: Boolean) {
        // Example: type 0 at 5000 plus 25 gives 5025; type 0 at 10 minus 25 gives -15, raised to
        // 0; a ten-digit sum fails takeIf and becomes 999999999.
        val increment = stepIncrements[type]
        if (isAdd) {
            currentValues[type] = ((currentValues[type] ?: 0) + increment!!)
                .coerceAtLeast(0)
                .takeIf { it.toString().length <= 9 } ?: 999999999
        } else {
            currentValues[type] = ((currentValues[type] ?: 0) - increment!!)
                .coerceAtLeast(0)
                .takeIf { it.toString().length <= 9 } ?: 999999999
        }
        // Set after the map write, so observers read the new value; LiveData.value must be set on
        // the main thread.
        typeChanged.value = type
    }

    fun loadTargets(context: Context): Map<Int, Int> {
        val mmkv = unnamed.MmkvManager.getInstance(context)
        val json = mmkv.getString(storageKey + unnamed.StringCipher.encrypt(""), "")
        return if (!json.isNullOrEmpty()) {
            Gson().fromJson(json, object : TypeToken<Map<Int, Int>>() {}.type)
        } else {
            mutableMapOf(0 to 5000, 1 to 100, 2 to 100000)
        }
    }

    fun saveTargets(targetMap: Map<Int, Int>, context: Context) {
        val json = Gson().toJson(targetMap)
        unnamed.MmkvManager.getInstance(context).putString(storageKey + unnamed.StringCipher.encrypt(""), json)
    }

    fun loadRecords(context: Context): Map<Long, StepCountRecordData> {
        val mmkv = unnamed.MmkvManager.getInstance(context)
        val json = mmkv.getString(storageKey + unnamed.StringCipher.encrypt(""), "")
        return if (!json.isNullOrEmpty()) {
            Gson().fromJson(json, object : TypeToken<Map<Long, StepCountRecordData>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    fun saveRecords(calenderMap: Map<Long, StepCountRecordData>, context: Context) {
        val json = Gson().toJson(calenderMap)
        unnamed.MmkvManager.getInstance(context).putString(storageKey + unnamed.StringCipher.encrypt(""), json)
    }

    /**
     * Computed once, when the view model is created, from the time at that moment.
     */
    var dayStartMillis: Long = CalendarUtil.getDayStart(System.currentTimeMillis())
}
