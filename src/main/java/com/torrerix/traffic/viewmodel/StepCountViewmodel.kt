/*
 * Loads and saves the day's StepCountData as JSON under one ciphered MMKV key, and exposes a
 * LiveData slot for it. On load, a stored record whose day matches today's day-of-month is
 * returned as is. Any other stored record is replaced by a fresh one for today.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.traffic.data.StepCountData
import java.util.Calendar

class StepCountViewmodel : ViewModel() {
    val stepData: MutableLiveData<StepCountData> = MutableLiveData<StepCountData>()
    // A record from another day is reset, keeping only its target
    fun loadStepData(context: Context): StepCountData {
        val json = unnamed.MmkvManager.getInstance(context)
            .getString(unnamed.StringCipher.encrypt(""), "")
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Returned when nothing is stored or the stored text is blank.
        var stepCountData = StepCountData(
            currentStep = 0,
            targetStep = unnamed.StringCipher.encrypt(""),
            isNotice = 0,
            day = today,
            isEditing = false
        )
        if (!json.isNullOrBlank()) {
            val data = Gson().fromJson(json, StepCountData::class.java)
            if (data.day == today) {
                stepCountData = data
            } else {
                // A record from another day carries over only its targetStep; the count, notice
                // flag and editing flag start again, and day becomes today.
                stepCountData = StepCountData(
                    currentStep = 0,
                    targetStep = data.targetStep,
                    isNotice = 0,
                    day = today,
                    isEditing = false
                )
            }
        }
        return stepCountData
    }
    fun saveStepData(stepCountData: StepCountData, context: Context) {
        val json = Gson().toJson(stepCountData)
        // Writes the whole object under the same key loadStepData reads, replacing the previous
        // record.
        unnamed.MmkvManager.getInstance(context).putString(unnamed.StringCipher.encrypt(""), json)
    }
}
