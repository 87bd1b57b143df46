/*
 * Keeps a list of StepMusicSheetData as one JSON string in the store returned by
 * MmkvManager.getInstance3. getSheets decodes that string into a list. addSheet reads the list
 * through getSheets, inserts the new sheet and writes the whole list back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.StepMusicSheetData
import unnamed.MmkvManager
import unnamed.StringCipher

class StepMusicSheetViewModel  : ViewModel() {
    companion object{
        private val cacheKey = StringCipher.encrypt("")
        private val prefKey = StringCipher.encrypt("")
    }

    fun getSheets(context: Context): MutableList<StepMusicSheetData> {
        val prefs = MmkvManager.getInstance3(context)
        val cached = prefs.getString(StringCipher.encrypt(""), "") ?: ""
        // A missing or blank stored value gives a fresh empty list instead of parsing.
        return if (cached.isNotBlank()) {
            Gson().fromJson(
                cached,
                object : TypeToken<MutableList<StepMusicSheetData>>() {}
                    .type
            )
        } else {
            mutableListOf()
        }
    }

    fun addSheet(context: Context, sheet: StepMusicSheetData) {
        val sheets = getSheets(context)
        // Inserting at index 0 keeps the newest sheet first.
        sheets.add(0, sheet)
        val data = Gson().toJson(sheets)
        val prefs = MmkvManager
            .getInstance3(context)
        prefs.putString(StringCipher.encrypt(""), data)
    }

}
