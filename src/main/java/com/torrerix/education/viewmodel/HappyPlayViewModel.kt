/*
 * Keeps a list of HappyPlayScoreView.countData in MMKV as one JSON string. Each write method first
 * calls loadScores, changes the list in memory and then serializes and stores the whole list
 * again, so every position refers to the stored order.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.view.HappyPlayScoreView

import unnamed.MmkvManager
import unnamed.StringCipher

class HappyPlayViewModel : ViewModel() {

    fun removeScore(context: Context, position: Int) {
        val list = loadScores(context)
        list.removeAt(position)
        val dataStr = Gson().toJson(list)
        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), dataStr)
    }

    fun addScore(context: Context, data: HappyPlayScoreView.countData) {
        val list = loadScores(context)
        // New scores go in at index 0, so the stored list is newest first.
        list.add(0,data)
        val dataStr = Gson().toJson(list)
        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), dataStr)
    }

    fun loadScores(context: Context): MutableList<HappyPlayScoreView.countData> {
        val startList = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "") ?: ""
        val result: MutableList<HappyPlayScoreView.countData> = if (startList.isNotBlank()) {
            Gson().fromJson(startList, object : TypeToken<MutableList<HappyPlayScoreView.countData>>() {}.type)
        } else mutableListOf()
        return result
    }

    fun updateScore(context: Context, data: HappyPlayScoreView.countData, position: Int) {
        val list = loadScores(context)
        // Removing and then inserting at the same position keeps the order. A position outside the
        // list throws IndexOutOfBoundsException before anything is written.
        list.removeAt(position)
        list.add(position, data)
        val dataStr = Gson().toJson(list)
        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), dataStr)
    }
}
