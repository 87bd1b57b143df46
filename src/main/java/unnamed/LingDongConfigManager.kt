/*
 * Keeps module styles, a parameter map and a user-days count in memory, seeded from a JSON string
 * cached in LingDongPrefs and refreshed over the network. loadConfig is the entry point: it fills
 * empty state from the cache, then either requests a fresh config or, when styles exist and the
 * stored time is under an hour old, calls back at once. The cached path and the network reply each
 * record a sync time when userNewDays is 1 or less.
 */
package unnamed

import android.util.Log

import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.LingDongData
import com.valmefen.dong.data.LingDongParamConfigData
import com.valmefen.dong.data.LingDongStyleData
import com.relax.game.data.net.RequestNetData

import org.json.JSONObject

object LingDongConfigManager {

    private var moduleStyleList: List<LingDongStyleData> = emptyList()
    private var paramConfigMap: HashMap<String, LingDongParamConfigData> = hashMapOf()
    private var userNewDays: Int = 0

    private fun requestConfig(callback: () -> Unit) {
        if (LingDongSdk.isEnable()) {
            try {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
                // The time is recorded before the request is sent, whatever its outcome.
                saveRequestTime(System.currentTimeMillis())
                val jsonParams = JSONObject().apply {
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                }
                RequestNetData.requestLingDongConfig(jsonParams, object : JsonCallback {

                    override fun callback(jsonObject: JSONObject) {
                        val code = jsonObject.optInt(StringDecoder.decode(""))
                        // Any code from 200 to 299 counts as success; other codes, or a blank
                        // result, leave the cache and fields untouched but still reach the
                        // callback below.
                        val isCodeEnable =  200<=code && 299>=code
                        val result = jsonObject.optString(StringDecoder.decode(""), "")
                        if (isCodeEnable && result.isNotBlank()) {
                            Gson().fromJson(result, LingDongData::class.java)?.let {
                                val json = Gson().toJson(it)
                                LingDongPrefs.setCachedJson(json)
                                
                                // A null list or map keeps the previous value rather than clearing
                                // it, whereas userNewDays is overwritten whenever data is present.
                                it.data?.let { config ->
                                    config.moduleStyleConfigList?.let { moduleStyles ->
                                        moduleStyleList = moduleStyles
                                    }
                                    config.paramConfigMap?.let { paramConfigMap ->
                                        this@LingDongConfigManager.paramConfigMap = paramConfigMap
                                    }
                                    
                                    userNewDays = config.userNewDays 
                                    
                                }
                            }
                        }

                        if (userNewDays <= 1) {
                            LingDongPrefs.setSyncTime(System.currentTimeMillis())
                        }

                        callback()
                        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + result)
                    }
                })
            } catch (e: Exception) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.message)
                e.printStackTrace()
            }
        } else {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            callback()
        }
    }

    private fun saveRequestTime(time: Long) {
        LingDongPrefs.setTime(time)
    }

    private fun getLastRequestTime(): Long {
        return LingDongPrefs.getStartupTime()
    }

    private fun isRequestExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastRequestTime = getLastRequestTime()
        // 1 小时 = 60 * 60 * 1000 毫秒
        val expiredTime = 60 * 60 * 1000
        // Example: a stored 0 with now at 3,600,000 ms counts as expired, while 3,599,999 does
        // not.
        return (currentTime - lastRequestTime) >= expiredTime
    }

    fun loadConfig(callback: () -> Unit) {
        // The cache is read only while no styles are held, so after a successful load later calls
        // skip deserialization.
        if (moduleStyleList.isEmpty()) {
            val localJSon = LingDongPrefs.getSafeString()
            val data = Gson().fromJson(localJSon, LingDongData::class.java).data
            data?.moduleStyleConfigList?.let { moduleStyles ->
                moduleStyleList = moduleStyles
            }
            data?.paramConfigMap?.let { paramConfigMap ->
                this@LingDongConfigManager.paramConfigMap = paramConfigMap
            }
            data?.userNewDays?.let {
                userNewDays = it
            }
        }
        // An empty style list or a stale timestamp hands the callback to requestConfig, which
        // invokes it when the reply arrives, or at once if the SDK is disabled.
        if (moduleStyleList.isEmpty() || isRequestExpired()) {
            requestConfig(callback)
        } else {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            if (userNewDays <= 1) {
                LingDongPrefs.setSyncTime(System.currentTimeMillis())
            }
            callback()
        }
    }

    fun findStyle(type: String, series: String): LingDongStyleData? {
        // Returns the first style matching both type and series, or null if none match.
        return moduleStyleList.find { it.moduleType == type && it.prdSeries == series }
    }

    fun getParamConfigMap(): HashMap<String, LingDongParamConfigData> {
        return paramConfigMap
    }
    fun getUserNewDays(): Int {
        return userNewDays
    }
}
