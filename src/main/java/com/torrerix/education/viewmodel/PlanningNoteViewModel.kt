/*
 * Loads and saves the planning-note list as one Gson JSON string in MMKV under an encrypted key.
 * saveNotes replaces the whole stored list, and getNotes parses it back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.PlanNoteBookData
import unnamed.MmkvManager
import unnamed.StringCipher

class PlanningNoteViewModel : ViewModel() {
    fun getNotes(context: Context): MutableList<PlanNoteBookData> {

        val notesJson = MmkvManager.getMmkv(context).getString(StringCipher.encrypt(""), "") ?: ""
        // A missing or blank entry returns a fresh empty list instead of parsing.
        return if (notesJson.isNotBlank()) {
            Gson().fromJson(notesJson, object : TypeToken<MutableList<PlanNoteBookData>>() {}.type)
        } else {
            ArrayList()
        }
    }

     fun saveNotes(context: Context, data: List<PlanNoteBookData>) {
         val json = Gson().toJson(data)
         MmkvManager.getMmkv(context).putString(StringCipher.encrypt(""), json)
    }
}
