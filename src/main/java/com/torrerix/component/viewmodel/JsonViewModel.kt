package com.torrerix.component.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import org.json.JSONObject
import unnamed.GameNetHelper
import unnamed.StringCipher

/** Pages of a widget's data from the backend, each record's item read into the caller's class. */
class JsonViewModel : ViewModel() {
    private val dataLiveData = MutableLiveData<List<Any>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> dataLiveData(): MutableLiveData<List<T>> = dataLiveData as MutableLiveData<List<T>>

    fun <T> requestList(
        dataCode: String,
        pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData: MutableLiveData<List<T>>
    ) {
        val params = JSONObject()
        params.put(StringCipher.encrypt(""), dataCode)
        params.put(StringCipher.encrypt(""), pageNum)
        params.put(StringCipher.encrypt(""), pageSize)
        GameNetHelper.getRequest(StringCipher.encrypt(""), params, SplitResponseData::class.java) { response ->
            // A page that can't be had leaves what is shown as it is
            val records = response?.data?.records ?: return@getRequest
            liveData.postValue(records.mapNotNull { Gson().fromJson(it.dataItem, clazz) })
        }
    }
}
