/*
 * Keeps two Travel lists, a tourist list and a collect list, each stored as JSON under its own
 * ciphered MMKV key through Gson. Each list has a matching load and save pair and its own LiveData
 * for observers.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.Travel

class TouristViewmodel : ViewModel() {
    val touristListLiveData = MutableLiveData<List<Travel>>()
    val collectListLiveData = MutableLiveData<List<Travel>>()

    fun loadTouristList(context: Context): List<Travel> {
        val json = unnamed.MmkvManager.getInstance(context).getString(unnamed.StringCipher.encrypt(""), "")
        // A missing or blank entry yields a new empty ArrayList rather than null, so callers can
        // add to it.
        return if (!json.isNullOrBlank()) {
            Gson().fromJson(json, object : TypeToken<List<Travel>>() {}.type)
        } else {
            ArrayList()
        }
    }

    fun saveTouristList(touristList: List<Travel>, context: Context) {
        val json = Gson().toJson(touristList)
        // Replaces the whole stored list; to add one item, load the list, change it and save it
        // again.
        unnamed.MmkvManager.getInstance(context).putString(unnamed.StringCipher.encrypt(""), json)
    }

    fun loadCollectList(context: Context): List<Travel> {
        val json = unnamed.MmkvManager.getInstance(context)
            .getString(unnamed.StringCipher.encrypt(""), "")
        return if (!json.isNullOrBlank()) {
            Gson().fromJson(json, object : TypeToken<List<Travel>>() {}.type)
        } else {
            ArrayList()
        }
    }

    fun saveCollectList(collectList: List<Travel>, context: Context) {
        val json = Gson().toJson(collectList)
        unnamed.MmkvManager.getInstance(context).putString(unnamed.StringCipher.encrypt(""), json)
    }
}
