package com.torrerix.page_step.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.component.util.CalendarUtil
import unnamed.MmkvManager
import unnamed.StringCipher

class EveryDayWorkViewModel : ViewModel() {

    // Increments today's work count
    fun incrementTodayWorkCount(context: Context) {
        val count = getTodayWorkCount(context) + 1
        val key = CalendarUtil.getDayStart(System.currentTimeMillis())
        MmkvManager.getInstance3(context)
            .putInt(StringCipher.encrypt("") + key, count)
    }

    // Get today's work count
    fun getTodayWorkCount(context: Context): Int {
        val key = CalendarUtil.getDayStart(System.currentTimeMillis())
        return MmkvManager.getInstance3(context)
            .getInt(StringCipher.encrypt("") + key, 0)
    }

    // Stores the work-saved flag; cleared when the sign-in cycle restarts
    fun setWorkSaved(context: Context, isSave: Boolean) {
        val key = StringCipher.encrypt("")
        MmkvManager.getInstance3(context).putBoolean(
            StringCipher.encrypt("") + key, isSave
        )
    }

    // Reads the work-saved flag
    fun isWorkSaved(context: Context): Boolean {
        val key = StringCipher.encrypt("")
        return MmkvManager.getInstance3(context).getBoolean(
            StringCipher.encrypt("") + key,
            false
        )
    }

    // Check if today's work is done
    fun isTodayWorkDone(context: Context): Boolean {
        val key = CalendarUtil.getDayStart(System.currentTimeMillis())
        return MmkvManager.getInstance3(context)
            .getBoolean(StringCipher.encrypt("") + key, false)
    }

    // Mark today's work as done
    fun markTodayWorkDone(context: Context) {
        val key = CalendarUtil.getDayStart(System.currentTimeMillis())
        MmkvManager.getInstance3(context)
            .putBoolean(StringCipher.encrypt("") + key, true)
    }

    // Stores the second work flag; cleared when the sign-in cycle restarts
    fun setWorkSavedFlag(context: Context, isSave: Boolean) {
        val key = StringCipher.encrypt("")
        MmkvManager.getInstance3(context).putBoolean(
            StringCipher.encrypt("") + key, isSave
        )
    }

    // Reads the second work flag
    fun hasWorkSavedFlag(context: Context): Boolean {
        val key = StringCipher.encrypt("")
        return MmkvManager.getInstance3(context).getBoolean(
            StringCipher.encrypt("") + key,
            false
        )
    }
}
