/*
 * Stores a list of GoldGeniusTextData as one JSON string in MMKV under a key from
 * StringCipher.encrypt. loadTexts parses it with Gson, and saveTexts writes a caller-built string
 * without checking it.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.GoldGeniusTextData

import unnamed.MmkvManager
import unnamed.StringCipher

class GoldGeniusTextViewModel : ViewModel() {

    fun loadTexts(context: Context): List<GoldGeniusTextData> {
        val startList = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "") ?: ""
        // A blank or missing entry gives a new empty list instead of a Gson parse.
        return if (startList.isNotBlank()) Gson().fromJson(startList, object : TypeToken<List<GoldGeniusTextData>>() {}.type) else mutableListOf()
    }

    fun saveTexts(context: Context, listStr: String) {
        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), listStr)
    }
}
