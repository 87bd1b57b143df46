/*
 * Stores civil-exam question lists and reading positions in MMKV, with lists as Gson JSON and
 * positions as plain ints. Each list loader reads one string and returns an empty list when it is
 * missing or blank; otherwise it decodes a List<CivilQuestionData>. Each list saver writes the
 * full list over the stored string. The int getters default to 0, so a position read before any
 * save points at the first item.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.CivilQuestionData
import unnamed.MmkvManager
import unnamed.StringCipher

class CivilTestViewmodel : ViewModel(){
    fun loadCivilQuestions(context: Context): List<CivilQuestionData> {
        // This empty default is returned when nothing is stored, so callers never get null.
        var civilList: List<CivilQuestionData> = mutableListOf()
        val kv = MmkvManager.getInstance3(context)
        // The elvis operator turns a null result into an empty string, so isNotBlank can be
        // called.
        val json = kv.getString(StringCipher.encrypt(""), "") ?: ""
        if (json.isNotBlank()) {
            // The TypeToken keeps the element type; without it Gson would build untyped map
            // elements.
            civilList = Gson().fromJson(json, object : TypeToken<List<CivilQuestionData>>() {}.type)
        }
        return civilList
    }

    fun loadQuestions(context: Context): List<CivilQuestionData> {
        var civilList: List<CivilQuestionData> = mutableListOf()
        val kv = MmkvManager.getInstance3(context)
        val json = kv.getString(StringCipher.encrypt(""), "") ?: ""
        if (json.isNotBlank()) {
            civilList = Gson().fromJson(json, object : TypeToken<List<CivilQuestionData>>() {}.type)
        }
        return civilList
    }

    /**
     * Replaces the stored JSON with the full list in one write.
     */
    fun saveQuestions(context: Context, civilList: List<CivilQuestionData>) {
        val newJson = Gson().toJson(civilList)
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), newJson)
    }

    fun loadAllQuestions(context: Context): List<CivilQuestionData> {
        var allList: List<CivilQuestionData> = mutableListOf()
        val kv = MmkvManager.getInstance3(context)
        val json = kv.getString(StringCipher.encrypt(""), "") ?: ""
        if (json.isNotBlank()) {
            allList = Gson().fromJson(json, object : TypeToken<List<CivilQuestionData>>() {}.type)
        }
        return allList
    }

    /**
     * Serializes the full list and writes it over the stored string.
     */
    fun savePoliticsList(context: Context, politicsList: List<CivilQuestionData>) {
        val politicsJson = Gson().toJson(politicsList)
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), politicsJson)
    }

    fun saveNumberList(context: Context, numberList: List<CivilQuestionData>) {
        val numberJson = Gson().toJson(numberList)
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), numberJson)
    }

    /**
     * Stored as a plain int; loadIndex returns 0 until a value is saved.
     */
    fun saveIndex(context: Context, position: Int) {
        MmkvManager.getInstance3(context).putInt(StringCipher.encrypt(""), position)
    }

    fun loadIndex(context: Context): Int {
        return MmkvManager.getInstance3(context).getInt(StringCipher.encrypt(""), 0)
    }

    fun saveLastPosition(context: Context, position: Int) {
        MmkvManager.getInstance3(context).putInt(StringCipher.encrypt(""), position)
    }

    /**
     * Returns 0 when no position has been saved.
     */
    fun loadLastPosition(context: Context): Int {
        return MmkvManager.getInstance3(context).getInt(StringCipher.encrypt(""), 0)
    }

    fun loadCurrentPosition(context: Context): Int {
        return MmkvManager.getInstance3(context).getInt(StringCipher.encrypt(""), 0)
    }

    /**
     * Writes over any earlier position; loadCurrentPosition defaults to 0.
     */
    fun saveCurrentPosition(context: Context, position: Int) {
        MmkvManager.getInstance3(context).putInt(StringCipher.encrypt(""), position)
    }
}
