package com.torrerix.page_step.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.component.util.CalendarUtil
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TimeUtils4

class SignInViewmodel : ViewModel() {

    // Increments the number of sign-ins
    fun incrementSignInCount(context: Context) {
        val count = getSignInCount(context) + 1
        MmkvManager.getInstance3(context)
            .putInt(StringCipher.encrypt(""), count)
    }

    // Get the number of sign-ins
    fun getSignInCount(context: Context): Int {
        return MmkvManager.getInstance3(context)
            .getInt(StringCipher.encrypt(""), 0)
    }

    // Save last sign-in time
    fun saveLastSignInTime(context: Context) {
        val now = CalendarUtil.getDayStart(System.currentTimeMillis())
        MmkvManager.getInstance3(context)
            .putLong(StringCipher.encrypt(""), now)
    }

    // Get the last sign-in time
    fun getLastSignInTime(context: Context): Long {
        return MmkvManager.getInstance3(context)
            .getLong(StringCipher.encrypt(""), 0L)
    }

    // Check if today is marked as signed in
    fun hasSignedInToday(context: Context): Boolean {
        val key = CalendarUtil.getDayStart(System.currentTimeMillis())
        return MmkvManager.getInstance3(context).getBoolean(
            StringCipher.encrypt("") + key,
            false
        )
    }

    // Check if today's date is marked
    fun isSignedInDateMarked(context: Context): Boolean {
        val key = CalendarUtil.getDayStart(System.currentTimeMillis())
        return MmkvManager.getInstance3(context).getBoolean(
            StringCipher.encrypt("") + key,
            false
        )
    }

    // Marked as signed in today
    fun markSignedInToday(context: Context) {
        val key = CalendarUtil.getDayStart(System.currentTimeMillis())
        MmkvManager.getInstance3(context)
            .putBoolean(StringCipher.encrypt("") + key, true)
    }

    // Get the number of days signed in
    fun getSignInDay(context: Context): Int {
        val key = CalendarUtil.getDayStart(System.currentTimeMillis())
        val day = MmkvManager.getInstance3(context)
            .getInt(StringCipher.encrypt(""), 0)
        if (TimeUtils4.daysBetweenStamps(getLastSignInTime(context), key) > 1) {
            // A missed day restarts the sign-in cycle and clears the work flags.
            val everyDayWorkViewModel = EveryDayWorkViewModel()
            everyDayWorkViewModel.setWorkSavedFlag(context, false)
            everyDayWorkViewModel.setWorkSaved(context, false)
            return 0
        } else {
            if (day == 0 && getLastSignInTime(context) == CalendarUtil.getDayStart(
                    System.currentTimeMillis()
                )
            ) {
                return 7
            } else {
                return day
            }
        }
    }

    // Save the current sign-in day
    fun setSignInDay(context: Context, day: Int) {
        MmkvManager.getInstance3(context)
            .putInt(StringCipher.encrypt(""), day)

    }

    fun advanceSignInDay(context: Context) {
        // Moves to the next sign-in day; after day 7 the cycle restarts and the work flags are cleared
        val day: Int = getSignInDay(context) + 1
        var i = day
        if (day > 7) {
            i = 0
            val everyDayWorkViewModel = EveryDayWorkViewModel()
            everyDayWorkViewModel.setWorkSavedFlag(context, false)
            everyDayWorkViewModel.setWorkSaved(context, false)
        }

        setSignInDay(context, i)
    }

    // Marks today's date
    fun markSignedInDate(context: Context) {
        val key = CalendarUtil.getDayStart(System.currentTimeMillis())
        MmkvManager.getInstance3(context)
            .putBoolean(StringCipher.encrypt("") + key, true)
    }

}
