/*
 * Changes a study-plan list that the caller owns and saves the whole list as JSON in the store
 * from MmkvManager.getInstance3. updatePlan replaces the entry at a position, while addPlan
 * appends a new one. Both change the passed list in place, so the caller's list matches what was
 * saved.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.StudyPlanData
import unnamed.MmkvManager
import unnamed.StringCipher

class StudyPlanViewModel  : ViewModel() {


    private val updateData= MutableLiveData<String>()
    val updateState: LiveData<String> = updateData
    private val removeData = MutableLiveData<String>()
    val removeState: LiveData<String> = removeData
    private val addData = MutableLiveData<String>()
    val addState: LiveData<String> = addData
    fun updatePlan(context: Context,title: String, date: String, completeState: String,position:Int,beSavedStudyPlanDate:MutableList<StudyPlanData>){
        // position must be within the list's bounds, or set throws IndexOutOfBoundsException
        // before anything is saved.
        beSavedStudyPlanDate.set(
            position,
            StudyPlanData(
                title,
                date,
                completeState
            )
        )
        // The full list is serialized each time, so the stored value is overwritten rather than
        // merged.
        val planJson = Gson().toJson(beSavedStudyPlanDate)
        val prefs = MmkvManager
            .getInstance3(context)
        prefs.putString(  StringCipher.encrypt(""), planJson)
    }
    fun addPlan(context: Context,title: String, date: String, completeState: String,beSavedStudyPlanDate:MutableList<StudyPlanData>){
        // New plans go at the end of the list, unlike sheets, which are inserted at the front.
        beSavedStudyPlanDate.add(
            StudyPlanData(
                title,
                date,
                completeState
            )
        )
        val planJson = Gson().toJson(beSavedStudyPlanDate)
        val prefs = MmkvManager
            .getInstance3(context)
        prefs.putString(  StringCipher.encrypt(""), planJson)
    }


}
