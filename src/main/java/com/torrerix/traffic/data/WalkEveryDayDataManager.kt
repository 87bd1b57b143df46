/*
 * Stores the calendar days as one Gson JSON list and, beside it, the day of each save as an int.
 */
package com.torrerix.traffic.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.AppConfig2
import unnamed.MmkvManager

/** Keeps the days of the walking calendar, and the day they were last saved on. */
object WalkEveryDayDataManager {
    private const val KEY_DAYS = "traffic_walk_days"
    private const val KEY_LAST_DAY = "traffic_walk_last_day"

    /**
     * When nothing was saved this returns an empty mutable list; the TypeToken keeps Alldays as
     * the element type.
     */
    fun getAllData(): MutableList<Alldays> =
        MmkvManager.getInstanceById().getString(KEY_DAYS, null)
            ?.let { Gson().fromJson<MutableList<Alldays>>(it, object : TypeToken<MutableList<Alldays>>() {}.type) }
            ?: mutableListOf()

    /**
     * -1 until the first save.
     */
    fun getlastDay() = MmkvManager.getInstanceById().getInt(KEY_LAST_DAY, -1)

    fun saveTodayData(days: List<Alldays>) {
        MmkvManager.getInstanceById().putString(KEY_DAYS, Gson().toJson(days))
        // The day is stamped on every save, whatever the list holds.
        MmkvManager.getInstanceById().putInt(KEY_LAST_DAY, AppConfig2.getCurrentDay())
    }
}
