/*
 * Keeps two lists of DailyIdiomData as JSON strings in the MMKV instance from
 * MmkvManager.getInstance3. loadIdioms and saveIdioms handle one list, and loadCachedIdioms and
 * saveCachedIdioms handle the other. Gson converts between list and JSON, and each save replaces
 * the whole stored string. clearCache writes an empty list to both.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.DailyIdiomData
import unnamed.MmkvManager
import unnamed.StringCipher

class DailyNewIdiomViewModel : ViewModel() {
    /**
     * Returns a mutable list so callers can edit it and pass it back to saveIdioms.
     */
    fun loadIdioms(context: Context): MutableList<DailyIdiomData> {
        // 使用 MMKV 读取成语数据
        val mmkv = MmkvManager.getInstance3(context) // 获取 MMKV 实例
        val jsonString = mmkv.getString(StringCipher.encrypt(""), "") // 默认为空字符串
        val gson = Gson()
        // The anonymous TypeToken keeps the generic element type, so Gson builds DailyIdiomData
        // objects rather than maps.
        val typeToken = object : TypeToken<MutableList<DailyIdiomData>>() {}
        // A null, empty or whitespace-only value yields a new empty list instead of a parse.
        return if (jsonString != null && jsonString.isNotBlank()) {
            gson.fromJson(jsonString, typeToken.type)
        } else {
            mutableListOf() // 如果为空则返回空列表
        }
    }
    /**
     * Both lists are saved as "[]", which later loads read back as empty lists.
     */
    fun clearCache(context: Context){
        val idioms = loadIdioms(context)
        val cachedIdioms = loadCachedIdioms(context)
        idioms.clear()
        cachedIdioms.clear()
        saveIdioms(context,idioms)
        saveCachedIdioms(context,cachedIdioms)
    }
    fun loadCachedIdioms(context: Context): MutableList<DailyIdiomData> {
        val mmkv = MmkvManager.getInstance3(context) // 获取 MMKV 实例
        val cachedJsonString = mmkv.getString(StringCipher.encrypt(""), "") // 加载缓存数据
        val gson = Gson()
        val typeToken = object : TypeToken<MutableList<DailyIdiomData>>() {}
        return if (cachedJsonString != null && cachedJsonString.isNotBlank()) {
            gson.fromJson(cachedJsonString, typeToken.type)
        } else {
            mutableListOf() // 如果为空则返回空列表
        }
    }
    /**
     * Overwrites the stored string with the given list; nothing is merged.
     */
    fun saveIdioms(context: Context, idioms: MutableList<DailyIdiomData>) {
        val mmkv = MmkvManager.getInstance3(context) // 获取 MMKV 实例
        val gson = Gson()
        val jsonString = gson.toJson(idioms)
        mmkv.putString(StringCipher.encrypt(""), jsonString) // 存储新的成语数据
    }
    fun saveCachedIdioms(context: Context, idioms: MutableList<DailyIdiomData>) {
        val mmkv = MmkvManager.getInstance3(context) // 获取 MMKV 实例
        val gson = Gson()
        val jsonString = gson.toJson(idioms)
        mmkv.putString(StringCipher.encrypt(""), jsonString) // 存储缓存成语数据
    }
}
