/*
 * Fetches one page of split records from the network and publishes them as a typed list through a
 * caller-supplied LiveData. requestSplitData builds a JSON body from the data code, page number
 * and page size, then posts it from the IO dispatcher. The envelope and each record's dataItem are
 * parsed with Gson. Network failure, a non-2xx code, an unparseable envelope or missing records
 * each post null, so observers must treat null as no data.
 */
package com.torrerix.page_step.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.page_step.data.AudioNetData
import com.relax.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.PageRouter
import unnamed.StringCipher
import java.net.HttpURLConnection

class AudioViewModel : ViewModel() {

    /**
     * Matches the liveData parameter when T is AudioNetData.
     */
    val audioList = MutableLiveData<List<AudioNetData>>()


    fun <T> requestSplitData(
        dataCode: String,
        pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData: MutableLiveData<List<T>>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val url =
                PageRouter.getEnvironment() + StringCipher.encrypt("")
            val params = JSONObject()
            params.put(StringCipher.encrypt(""), dataCode)
            params.put(StringCipher.encrypt(""), pageNum)
            params.put(StringCipher.encrypt(""), pageSize)
            GameNetSdk.post(
                url,
                params,
                object : GameNetSdk.Callback {
                    override fun onFailure(response: GameNetSdk.Response) {
                        // postValue, rather than setValue, lets the callback publish from a
                        // background thread.
                        liveData.postValue(null)
                    }

                    override fun onResponse(response: GameNetSdk.Response) {
                        val code = response.code()
                        // Accepts only 2xx codes: 204 passes, while 300 or 404 falls to the null
                        // branch.
                        if (HttpURLConnection.HTTP_OK <= code && HttpURLConnection.HTTP_MULT_CHOICE > code) {
                            val splitData = runCatching { Gson().fromJson(
                                response.body(),
                                SplitResponseData::class.java
                            ) }.getOrNull()?.data
                            val records = splitData?.records
                            if (records == null) {
                                liveData.postValue(null)
                                return
                            }

                            val data = mutableListOf<T>()
                            for (itemData in records) {
                                // Each item is parsed on its own, and null results are skipped;
                                // unlike the envelope parse, this call is not wrapped in
                                // runCatching.
                                val t = Gson().fromJson(
                                    itemData.dataItem,
                                    clazz
                                )
                                t?.let { data.add(it) }
                            }
                            // An empty records list posts an empty list, not null.
                            liveData.postValue(data)
                        } else {
                            liveData.postValue(null)
                        }
                    }
                })
        }
    }
}
