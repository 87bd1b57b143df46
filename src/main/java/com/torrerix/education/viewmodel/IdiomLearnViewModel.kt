/*
 * Moves idioms from a to-learn list into a learned list, stores both lists as Gson JSON in the
 * supplied MMKV, and publishes the remaining to-learn list through learnList. Other screens are
 * told with LocalBroadcastManager intents, one of which carries the to-learn list as a JSON extra.
 * checkSameDay publishes DateTimeUtil.isSameDay for a stored timestamp through sameDayFlag.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.relax.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV

import unnamed.StringCipher

class IdiomLearnViewModel : ViewModel() {
    
    private val toastMessage = MutableLiveData<String>()
    
    private val statusMessage = MutableLiveData<String>()
    
    // 同一天标志
    private val sameDayFlagData = MutableLiveData<Boolean>()
    
    val sameDayFlag: LiveData<Boolean> get() = sameDayFlagData
    
    // 学习列表
    private val learnListData = MutableLiveData<List<IdiomStoreData>>()
    
    val learnList: LiveData<List<IdiomStoreData>> get() = learnListData
    
    // 标记成语为已学习
    fun markLearned(haveBeenLearnList: MutableList<IdiomStoreData>, learnIdiomList: MutableList<IdiomStoreData>, itemPosition: Int, kvUtil: MMKV) {
        // The item is read by index before the removal below; removing it first would shift the
        // list and pick the wrong entry. contains relies on IdiomStoreData equality to avoid
        // adding the item twice.
        if (!haveBeenLearnList.contains(learnIdiomList[itemPosition])) {
            haveBeenLearnList.add(learnIdiomList[itemPosition])
        }
        
        learnIdiomList.removeAt(itemPosition)
        
        kvUtil.putString(StringCipher.encrypt(""), Gson().toJson(learnIdiomList))
        kvUtil.putString(StringCipher.encrypt(""), Gson().toJson(haveBeenLearnList))
        
        learnListData.value = learnIdiomList
    }
    
    // 发送广播
    fun sendRefreshBroadcast(context: Context) {
        val broadcast = Intent(StringCipher.encrypt(""))
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast)
    }
    
    // 检查是否为同一天
    fun checkSameDay(lastTime: Long) {
        sameDayFlagData.value = DateTimeUtil.isSameDay(lastTime)
    }
    
    // 发送学习列表广播
    fun broadcastLearnList(context: Context, learnIdiomList: List<IdiomStoreData>) {
        val intent = Intent(StringCipher.encrypt(""))
        // The list travels as a JSON string extra, so receivers must parse it back with Gson.
        val sendLearnListJson = Gson().toJson(learnIdiomList)
        intent.putExtra(StringCipher.encrypt(""), sendLearnListJson)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
