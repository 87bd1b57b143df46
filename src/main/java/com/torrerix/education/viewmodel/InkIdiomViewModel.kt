/*
 * Stores one integer flag per key returned by AppConfig2.today(), keeping every flag in a JSON map
 * under one MMKV key.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.AppConfig2
import unnamed.MmkvManager
import unnamed.StringCipher

/**
 * 以 JSON 形式保存的 key -> flag 映射
 */
class InkIdiomViewModel : ViewModel() {

    /**
     * Returns a new empty map when nothing is stored, otherwise the map parsed by Gson; nothing is
     * cached here.
     */
    fun loadFlags(context: Context): MutableMap<String, Int> {
        val result = MmkvManager.getInstance3(context).getString(StringCipher.encrypt(""),"")

        return if (result.isNullOrBlank().not()){
            Gson().fromJson(result, object : TypeToken<MutableMap<String, Int>>() {}.type)
        }else{
            mutableMapOf()
        }
    }

    /**
     * Reads, updates and rewrites the whole map, so a second call under the same today() key
     * replaces the earlier flag while other keys stay.
     */
    fun saveFlag(context: Context, flag: Int) {
        val flags = loadFlags(context) // 先加载原有数据
        flags[AppConfig2.today()] = flag // 更新当前 key 对应的flag
        val json = Gson().toJson(flags) // 转换为JSON字符串
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), json) // 保存
    }
}
