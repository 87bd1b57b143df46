/*
 * Tracks a learning-plan check-in streak, its best value, a plan counter and a saved plan list,
 * all kept in MMKV under keys from StringCipher.encrypt. recordPlanCheckIn drives the streak: it
 * reads the current streak before overwriting the last check-in time, then writes the new streak,
 * the best streak and a per-day flag that isPlanDay reads back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.LearnPlanData
import unnamed.MmkvManager
import unnamed.StringCipher

class LeanPlanViewmodel : ViewModel() {

    var dates: List<CalenderData.Date> = ArrayList()

    // 获取连续打卡天数
     fun getContinuousDays(context: Context): Int {
        // 从未打卡或上次打卡距今超过一天,说明中断了
        val lastCheckInTime = MmkvManager.getMmkv(context).getLong(StringCipher.encrypt(""), 0L)
        // Both sides come from getDayStart. A stored value 86400000 below today's still counts,
        // but one 172800000 below makes the streak 0.
        if (lastCheckInTime != 0L && CalendarUtil.getDayStart(System.currentTimeMillis()) - lastCheckInTime <= 86400000) {
            return MmkvManager.getMmkv(context).getInt(StringCipher.encrypt(""), 0)
        }
        return 0
    }

    // 获取最大连续打卡天数
    fun getMaxContinuousDays(context: Context): Int {
        return MmkvManager.getMmkv(context).getInt(StringCipher.encrypt(""), 0)
    }

    fun isPlanDay(context: Context): Boolean {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        // The per-day key appends today's getDayStart value to the encrypted prefix, matching the
        // key recordPlanCheckIn writes, so days never recorded read as false.
        return MmkvManager.getMmkv(context).getBoolean(StringCipher.encrypt("") + today, false)
    }

    fun incrementPlanCount(context: Context) {
        val currentCount = getPlanCount(context)
        MmkvManager.getMmkv(context).putInt(StringCipher.encrypt(""), currentCount + 1)
    }

    fun getPlanCount(context: Context): Int {
        return MmkvManager.getMmkv(context).getInt(StringCipher.encrypt(""), 0)
    }

    fun getLearnPlans(context: Context): MutableList<LearnPlanData> {
        val plansJson = MmkvManager.getMmkv(context).getString(StringCipher.encrypt(""), "") ?: ""
        return if (plansJson.isNotBlank()) {
            // A blank or missing entry skips parsing and yields an empty list.
            Gson().fromJson(plansJson, object : TypeToken<MutableList<LearnPlanData>>() {}.type)
        } else {
            ArrayList()
        }
    }

    fun saveLearnPlans(context: Context, learnPlanList: List<LearnPlanData>) {
        val json = Gson().toJson(learnPlanList)
        MmkvManager.getMmkv(context).putString(StringCipher.encrypt(""), json)
    }

    // 记录今日打卡,并更新连续打卡天数和最大连续打卡天数
    fun recordPlanCheckIn(context: Context, isPlanDay: Boolean) {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        // This must be read before the check-in time is overwritten below, because it uses the
        // previous value to decide whether the streak continues or restarts at 0, which gives a
        // new streak of 1.
        val currentContinuousDays = getContinuousDays(context)
        val maxContinuousDays = getMaxContinuousDays(context)
        val newContinuousDays = currentContinuousDays + 1

        if (newContinuousDays > maxContinuousDays) {
            MmkvManager.getMmkv(context).putInt(StringCipher.encrypt(""), newContinuousDays)
        }

        MmkvManager.getMmkv(context).putInt(StringCipher.encrypt(""), newContinuousDays)
        MmkvManager.getMmkv(context).putBoolean(StringCipher.encrypt("") + today, isPlanDay)
        MmkvManager.getMmkv(context).putLong(StringCipher.encrypt(""), today)
    }
}
