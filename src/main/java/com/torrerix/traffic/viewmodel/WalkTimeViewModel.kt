/*
 * Tracks whether a walk is in progress and decides which WalkTimeData reaches observers. It also
 * stores walk records as JSON, keyed by string, each with a list of WalkTimeData. startWalking and
 * stopWalking set the state that updateWalkData checks.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.traffic.data.WalkTimeData

class WalkTimeViewModel : ViewModel() {

    private val walkDataLiveData = MutableLiveData<WalkTimeData>()
    var pendingWalkData: WalkTimeData? = null
    private var walkingState = MutableLiveData<Boolean>()

    // 更新步行数据
    fun updateWalkData(walkTimeData: WalkTimeData) {
        // walkingState has no value until startWalking or stopWalking runs, so updates before
        // either call count as not walking.
        if (walkingState.value == true) {
            pendingWalkData = walkTimeData
        }
        if (pendingWalkData != null) {
            // While walking, the new data is stored as pending and published. Otherwise the last
            // pending data is published again and the incoming data is dropped. If no data has
            // ever arrived during a walk, nothing is published.
            walkDataLiveData.value = if (walkingState.value==true) walkTimeData else pendingWalkData
        }
    }

    // 开始步行
    fun startWalking() {
        walkingState.value = true
    }

    // 结束步行
    fun stopWalking() {
        walkingState.value = false
    }

    fun getWalkDataLiveData(): LiveData<WalkTimeData> = walkDataLiveData

    fun loadWalkRecords(context: Context): MutableMap<String, ArrayList<WalkTimeData>> {
        val mmkv = unnamed.MmkvManager.getInstance(context)
        val json = mmkv.getString(unnamed.StringCipher.encrypt(""), "")
        // A missing or blank entry yields an empty mutable map.
        return if (!json.isNullOrBlank()) {
            Gson().fromJson(
                json,
                object : TypeToken<MutableMap<String, ArrayList<WalkTimeData>>>() {}.type
            )
        } else {
            mutableMapOf()
        }
    }

    fun saveWalkRecords(
        walkDataMap: MutableMap<String, ArrayList<WalkTimeData>>,
        context: Context
    ) {
        val json = Gson().toJson(walkDataMap)
        unnamed.MmkvManager.getInstance(context).putString(unnamed.StringCipher.encrypt(""), json)
    }
}
