/*
 * Loads and saves a list of Event as one Gson JSON string in MMKV under a key from
 * StringCipher.encrypt. saveEvents replaces the whole stored list, so callers load it, change it
 * and save the full list.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.Event

import unnamed.MmkvManager
import unnamed.StringCipher

class GuestsSeatedViewModel : ViewModel() {

    fun loadEvents(context: Context): MutableList<Event> {
        val startList = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "") ?: ""
        // A blank entry yields an empty mutable list.
        val result: MutableList<Event> = if (startList.isNotBlank()) {
            Gson().fromJson(startList, object : TypeToken<MutableList<Event>>() {}.type)
        } else mutableListOf()
        return result
    }

    fun saveEvents(context: Context, list: MutableList<Event>) {
        val dataStr = Gson().toJson(list)
        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), dataStr)
    }
}
