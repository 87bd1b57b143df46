/*
 * Fetches one page of a split data set over HTTP and turns each returned record's embedded JSON
 * into objects of a caller-chosen class, delivering the list through a LiveData. The request
 * starts on the IO dispatcher and the result arrives in a callback, so every outcome is sent with
 * postValue. A failure, a non-2xx status, an unparseable body or a missing records list posts
 * null, so observers must treat null as an error rather than as an empty page.
 */
package com.torrerix.traffic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import com.torrerix.traffic.data.SmallData
import com.torrerix.component.data.SplitResponseData
import com.relax.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.PageRouter
import unnamed.StringCipher

class JsonTrafficViewmodel : ViewModel() {
    /**
     * Each field has the List shape that requestSplitData's liveData parameter takes for its
     * element type.
     */
    var driverTypeRuleLiveData: MutableLiveData<List<DriverTypeRuleFetchData>> = MutableLiveData()
    var driverOneAndFourLiveData: MutableLiveData<List<DriverOneAndFourData>> = MutableLiveData()
    var smallLiveData: MutableLiveData<List<SmallData>> = MutableLiveData()
    fun <T> requestSplitData(
        dataCode: String,
        pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData: MutableLiveData<List<T>>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The URL is the environment base from PageRouter plus a fixed path. The body carries
            // dataCode, pageNum and pageSize.
            val url = PageRouter.getEnvironment() + StringCipher.encrypt("")
            val params = JSONObject()
            params.put(StringCipher.encrypt(""), dataCode)
            params.put(StringCipher.encrypt(""), pageNum)
            params.put(StringCipher.encrypt(""), pageSize)
            GameNetSdk.postJson(
                url, params, object : GameNetSdk.RequestCallback {
                    override fun onFailure(response: GameNetSdk.Response) {
                        liveData.postValue(null)
                    }

                    override fun onSuccess(response: GameNetSdk.Response) {
                        if (response.code() in 200..299) {
                            // runCatching turns a malformed body into null, which is then handled
                            // like a missing records list.
                            val fromJson = runCatching { Gson().fromJson(
                                response.body(), SplitResponseData::class.java
                            ) }.getOrNull()
                            val records = fromJson?.data?.records
                            if (records == null) {
                                liveData.postValue(null)
                            } else {
                                val dataList = arrayListOf<T>()
                                for (record in records) {
                                    // Each record's dataItem is a JSON string parsed on its own
                                    // into clazz. Null results are skipped, so the list can be
                                    // shorter than records.
                                    val fromJson2 =
                                        Gson().fromJson<T?>(record.dataItem, clazz)
                                    if (fromJson2 != null) {
                                        dataList.add(fromJson2)
                                    }
                                }
                                // An empty records array still posts an empty list, which is
                                // distinct from the null error signal.
                                liveData.postValue(dataList)
                            }
                        } else {
                            liveData.postValue(null)
                        }
                    }
                })
        }
    }
}
