/*
 * Keeps countdown tasks as a JSON list in MMKV. getTaskList parses the stored list, drops tasks
 * whose end date is before today and sorts the rest with GoldTopComparator. replaceTask and
 * addTask start from that filtered list, change it and write it back, so each write also removes
 * expired tasks from storage.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.GoldTopTimerData

import java.util.Calendar

import unnamed.MmkvManager
import unnamed.StringCipher

class GoldTopViewModel : ViewModel() {

    // 只保留结束日期不早于今天的任务，并排序
    fun getTaskList(context: Context): MutableList<GoldTopTimerData> {
        val startList = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "") ?: ""
        val result = if (startList.isNotBlank()) {
            val list: MutableList<GoldTopTimerData> =
                Gson().fromJson(startList, object : TypeToken<MutableList<GoldTopTimerData>>() {}.type)
            // Today is set to midnight so that the comparison is by calendar day only.
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            list.asSequence()
                .filter { task ->
                    val endDay = Calendar.getInstance().apply {
                        set(task.endTime.year, task.endTime.monthOfYear, task.endTime.dayOfMonth)
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    !endDay.before(today)
                }
                .sortedWith(GoldTopComparator())
                .toMutableList()
        } else {
            mutableListOf()
        }
        return result
    }

    fun replaceTask(context: Context, data: GoldTopTimerData, position: Int) {
        val list = getTaskList(context)
        // position indexes the filtered, sorted list. The new data is appended at the end rather
        // than put back at position, and an index outside the list throws
        // IndexOutOfBoundsException before anything is stored.
        list.removeAt(position)
        list.add(data)
        val dataStr = Gson().toJson(list)
        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), dataStr)
    }

    fun addTask(context: Context, data: GoldTopTimerData) {
        val list = getTaskList(context)
        list.add(data)
        val dataStr = Gson().toJson(list)
        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), dataStr)
    }
}
