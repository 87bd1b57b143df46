/*
 * Keeps a month cursor in LiveData, mirrored in currentDate, and stores plans grouped by date as
 * one JSON map in MMKV. saveExcellencePlan reloads the whole map, appends one plan and writes it
 * back, while savePlans writes whatever map the caller passes.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExcellencePlanData
import unnamed.MmkvManager
import unnamed.StringCipher
import java.util.Calendar

class ExcellenceViewmodel : ViewModel() {

    val _dateLiveData = MutableLiveData(CalendarUtil.getDayStart(System.currentTimeMillis()))
    val dateLiveData: LiveData<Long> = _dateLiveData

    var currentDate = CalendarUtil.getDayStart(System.currentTimeMillis())

    fun shiftToPreviousWindow() {
        // If the LiveData holds null, the let yields null, so the value is set to null again and
        // currentDate falls back to today's start.
        _dateLiveData.value = _dateLiveData.value?.let { Calendar.getInstance().apply { timeInMillis = it; add(Calendar.MONTH, -1) }.timeInMillis }
        currentDate = _dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
    }

    fun setDate(date:Long){
        // currentDate changes at once, but postValue hands the date to the LiveData later on the
        // main thread, so reading dateLiveData.value right after may still show the old date.
        currentDate = date
        _dateLiveData.postValue(date)
    }

    fun shiftToNextWindow() {
        _dateLiveData.value = _dateLiveData.value?.let { Calendar.getInstance().apply { timeInMillis = it; add(Calendar.MONTH, 1) }.timeInMillis }
        currentDate = _dateLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
    }

    // 保存计划
    fun saveExcellencePlan(excellencePlanData: ExcellencePlanData,date:Long,context: Context){
        val planMap = loadPlans(context)
        // The date is used as given rather than cut to a day start, and adding the same plan twice
        // stores two entries.
        val list = planMap[date] ?: mutableListOf()
        list.add(excellencePlanData)
        planMap[date] = list
        val json = Gson().toJson(planMap)

            val mmkv = MmkvManager.getInstance3(context)
            mmkv.putString(StringCipher.encrypt(""), json)

    }

    fun loadPlans(context: Context): MutableMap<Long, MutableList<ExcellencePlanData>> {
        val mmkv = MmkvManager.getInstance3(context)
        val json = mmkv.getString(StringCipher.encrypt(""), "") ?: ""
        return if (json.isNotBlank()) {
            val type = object : TypeToken<MutableMap<Long, MutableList<ExcellencePlanData>>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableMapOf()
        }

    }

    // 直接保存传入的 Map
    fun savePlans(planMap: Map<Long, List<ExcellencePlanData>>,context: Context) {
        // Writes planMap as it is in a single putString, without merging it with what loadPlans
        // returns.
        val json = Gson().toJson(planMap)
            val mmkv = MmkvManager.getInstance3(context)
            mmkv.putString(StringCipher.encrypt(""), json)

    }

}
