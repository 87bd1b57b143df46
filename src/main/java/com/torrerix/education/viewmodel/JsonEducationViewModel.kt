/*
 * Holds one LiveData per kind of education content and fills any of them through one generic paged
 * request. A caller passes a data code, page number, page size, the item class and the target
 * LiveData to requestSplitData. It builds the URL and JSON parameters on the IO dispatcher and
 * calls GameNetSdk.getRequest. On success it unwraps the response envelope to its records and
 * parses each record's item string into the given class. A failed request, a non-2xx status or an
 * envelope that does not parse posts null rather than an empty list, so observers must handle
 * null.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.ZhiZhiMusicData
import com.relax.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.PageRouter
import unnamed.StringCipher

class JsonEducationViewModel : ViewModel() {

    /**
     * Nothing ties a field to a data code, so callers must pass the matching item class and field
     * together.
     */
    public var schools: MutableLiveData<List<SchoolData>> = MutableLiveData()

    public var civilQuestions: MutableLiveData<List<CivilQuestionData>> = MutableLiveData()

    public var springCloudExercises: MutableLiveData<List<SpringCloudExerciseData>> =
        MutableLiveData()

    public var topGeniusIQ: MutableLiveData<List<TopGeniusIQData>> = MutableLiveData()

    public var inkImgIdiomQue: MutableLiveData<List<InkImgIdiomQueData>> = MutableLiveData()

    public var inkPieceIdiomQue: MutableLiveData<List<InkPieceIdiomQueData>> = MutableLiveData()

    public var inkBindBoxBindQue: MutableLiveData<List<InkBindBoxBindQueData>> = MutableLiveData()

    public var stepMusicExmQue: MutableLiveData<List<StepMusicExmQueData>> = MutableLiveData()

    public var stepMusicSheet: MutableLiveData<List<StepMusicSheetData>> = MutableLiveData()

    public var goldGeniusText: MutableLiveData<List<GoldGeniusTextData>> = MutableLiveData()

    public var goldTopExm: MutableLiveData<List<GoldTopExmData>> = MutableLiveData()

    public var idiomLineHttp: MutableLiveData<List<IdiomLineHttpData>> = MutableLiveData()

    public var idiomTrains: MutableLiveData<List<IdiomTrainsData>> = MutableLiveData()

    public var dailyIdiom: MutableLiveData<List<DailyIdiomData>> = MutableLiveData()

    public var emotionTestQue: MutableLiveData<List<EmotionTestQueData>> = MutableLiveData()

    public var zhiZhiMusic: MutableLiveData<List<ZhiZhiMusicData>> = MutableLiveData()

    public var jiXiangRedBagPackage: MutableLiveData<List<JiXiangRedBagPackageData>> =
        MutableLiveData()

    /**
     * Generic over T so one method serves every field. clazz must be the runtime class of T
     * because Gson cannot recover an erased type parameter.
     */
    fun <T> requestSplitData(
        dataCode: String,
        pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData: MutableLiveData<List<T>>
    ) {
        // Starts on Dispatchers.IO inside viewModelScope. The result then arrives through the
        // callbacks below rather than by suspension.
        viewModelScope.launch(Dispatchers.IO) {
            // The endpoint is the environment base from PageRouter with an encoded path appended.
            val url = PageRouter.getEnvironment() + StringCipher.encrypt("")
            val params = JSONObject()
            // The three parameter keys come from StringCipher, and their values are the caller's
            // code, page number and page size in that order.
            params.put(StringCipher.encrypt(""), dataCode)
            params.put(StringCipher.encrypt(""), pageNum)
            params.put(StringCipher.encrypt(""), pageSize)
            GameNetSdk.getRequest(url, params, object :
                GameNetSdk.RequestCallback {
                override fun onFailure(response: GameNetSdk.Response) {
                    // A failed request posts null, not an empty list, so observers can tell "no
                    // result" from "zero items".
                    liveData.postValue(null)
                }

                override fun onSuccess(response: GameNetSdk.Response) {
                    // Only codes 200 to 299 count as success. For example, 304 or 500 falls to the
                    // else branch and posts null.
                    if (response.code() in 200..299) {
                        // runCatching turns malformed envelope JSON into null instead of throwing
                        // out of the callback.
                        val gameResponse =
                            runCatching { Gson().fromJson(
                                response.body(),
                                SplitResponseData::class.java
                            ) }.getOrNull()
                        // If the envelope, its data object or its records list is missing, this
                        // chain ends at null and null is posted.
                        val dataResponse = gameResponse?.getData()
                        val itemResponse = dataResponse?.getRecords()
                        if (itemResponse == null) {
                            liveData.postValue(null)
                            return
                        }

                        // Items whose JSON parses to null are skipped
                        val list = mutableListOf<T>()
                        // map is used only for its side effect, and its returned list is
                        // discarded. For example, three records where the second parses to null
                        // yield a two-item list.
                        itemResponse.map {
                            val item = Gson().fromJson(it.getDataItem(), clazz)
                            if (item != null) {
                                list.add(item)
                            }
                        }
                        // postValue can be called from any thread. An empty records array posts an
                        // empty list, which is distinct from null.
                        liveData.postValue(list)
                    } else {
                        liveData.postValue(null)
                    }
                }
            })
        }
    }
}
