/*
 * Fetches reward and new-user data from the server and keeps a few values in local storage through
 * MmkvManager. Each load method builds a JSON request from a type string and a nested media map
 * and sends it with RequestNetData.requestData. Its JsonCallback parses one string field with Gson
 * and posts the result, or a fallback, to that method's own MutableLiveData. Because postValue is
 * used, the callback may run on any thread, and observers receive the value on the main thread.
 * The storage helpers each read or write a single key and are independent of the network calls.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.isNewUser
import com.relax.game.data.net.RequestNetData
import org.json.JSONObject

class RewardViewModel {
    
    /**
     * Latest action reward with the caller's doubling, payout-dialog and action-type settings
     * copied onto it; null when the response string is null or blank.
     */
    val actionReward = MutableLiveData<RewardData?>()
    
    /**
     * Posted by loadRewardResult: the parsed reward, or null when the response string is null or
     * blank.
     */
    val rewardResult = MutableLiveData<RewardData?>()
    /**
     * Posted by loadNewUserStatus; false for an empty response or a missing newUserProcess.
     */
    var newUserStatus = MutableLiveData<Boolean>()
    
    /**
     * Posted by loadDailyReward; null on an empty response.
     */
    var dailyReward = MutableLiveData<RewardData?>()
    /**
     * Posted by loadIntegralReward; null on an empty response.
     */
    var integralReward = MutableLiveData<RewardData?>()

    /**
     * The three parameters are not sent to the server; they are stamped onto the parsed RewardData
     * so that observers of actionReward can act on them. The defaults give a doubling reward with
     * no payout dialog and ActionTypeData.NULL.
     */
    fun loadActionReward(showPayoutsDialog: Boolean = false,isDouble:Boolean=true,actionTypeData: ActionTypeData=ActionTypeData.NULL) {
        val messageReqType = StringDecoder.decode("")
        val type = messageReqType
        val mediaMap = JSONObject()
        // This loader and the daily, integral and result loaders all put the fixed values 1 and 0
        // into the media map.
        mediaMap.put(StringDecoder.decode(""), 1)
        mediaMap.put(StringDecoder.decode(""), 0)
        val contentMap = JSONObject()
        contentMap.put(StringDecoder.decode(""), type)
        contentMap.put(StringDecoder.decode(""), mediaMap)
        RequestNetData.requestData(contentMap, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                // The key must be present with a string value. org.json's get throws JSONException
                // for a missing key, and a non-string value fails the cast.
                val data = jsonObject.get(StringDecoder.decode("")) as String?
                if (!data.isNullOrBlank()) {
                    val reward = Gson().fromJson(data, RewardData::class.java)
                    reward.isDoubling=isDouble
                    reward.showPayoutsDialog = showPayoutsDialog
                    reward.actionTypeData = actionTypeData
                    actionReward.postValue(reward)
                } else {
                    actionReward.postValue(null)
                }

            }
        })
    }


    /**
     * Divides optionPoint by 10000, e.g. 25000 gives 2.5. A null reward, or a null anywhere along
     * the chain, yields 0.
     */
    fun getOptionPointAmount(reward: RewardData?): Float {
        val optionPoint = reward?.data?.integral?.optionPoint ?: 0f
        return (optionPoint / 10000)
    }

    /**
     * Same scaling applied to point: 12345 gives 1.2345.
     */
    fun getPointAmount(reward: RewardData?): Float {
        val optionPoint = reward?.data?.integral?.point ?: 0f
        return (optionPoint / 10000)
    }

    fun loadRewardResult() {
        val messageReqType = StringDecoder.decode("")
        val type = messageReqType
        val mediaMap = JSONObject()
        mediaMap.put(StringDecoder.decode(""), 1)
        mediaMap.put(StringDecoder.decode(""), 0)
        val contentMap = JSONObject()
        contentMap.put(StringDecoder.decode(""), type)
        contentMap.put(StringDecoder.decode(""), mediaMap)
        RequestNetData.requestData(contentMap, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {

                val data = jsonObject.get(StringDecoder.decode("")) as String?
                if (!data.isNullOrBlank()) {
                    val reward = Gson().fromJson(data, RewardData::class.java)
                    rewardResult.postValue(reward)
                } else {
                    rewardResult.postValue(null)
                }
            }
        })
    }
    /**
     * Sends an empty media map, unlike the other loaders, and parses the response into isNewUser
     * rather than RewardData.
     */
    fun loadNewUserStatus() {
        val messageReqType = StringDecoder.decode("")
        val type = messageReqType
        val mediaMap = JSONObject()
        val contentMap = JSONObject()
        contentMap.put(StringDecoder.decode(""), type)
        contentMap.put(StringDecoder.decode(""), mediaMap)
        RequestNetData.requestData(contentMap, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val data = jsonObject.get(StringDecoder.decode("")) as String?
                if (!data.isNullOrBlank()) {
                    val reward = Gson().fromJson(data, isNewUser::class.java)
                    // The status falls back to false when the parsed data has no newUserProcess.
                    val status=if(reward.data.newUserProcess!=null){
                        reward.data.newUserProcess.newUserProcess
                    }else{
                        false
                    }
                    newUserStatus.postValue(status)
                } else {
                    newUserStatus.postValue(false)
                }
            }
        })
    }

    /**
     * Returns 0 when no value is stored.
     */
    fun getSavedTimes(context: Context): Int {
        return MmkvManager.getInstance(context).getInt(StringDecoder.decode(""), 0)
    }
    fun saveTimes(time:Int,context: Context) {
        MmkvManager.getInstance(context).putInt(StringDecoder.decode(""),time)
    }
    fun loadDailyReward() {
        val messageReqType = StringDecoder.decode("")
        val type = messageReqType
        val mediaMap = JSONObject()
        mediaMap.put(StringDecoder.decode(""), 1)
        mediaMap.put(StringDecoder.decode(""), 0)
        val contentMap = JSONObject()
        contentMap.put(StringDecoder.decode(""), type)
        contentMap.put(StringDecoder.decode(""), mediaMap)
        RequestNetData.requestData(contentMap, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {

                val data = jsonObject.get(StringDecoder.decode("")) as String?
                if (!data.isNullOrBlank()) {
                    val reward = Gson().fromJson(data, RewardData::class.java)
                    dailyReward.postValue(reward)
                } else {
                    dailyReward.postValue(null)
                }
            }
        })
    }

    /**
     * Always writes true; saveNewUserFlag writes a caller-chosen value instead.
     */
    fun markNewUserFlag(context: Context) {
        val manager = MmkvManager.getInstance(context)
        manager.putBoolean(StringDecoder.decode(""),true)
    }
    fun saveNewUserFlag(context: Context,isNew:Boolean) {
        val manager = MmkvManager.getInstance(context)
        manager.putBoolean(StringDecoder.decode(""),isNew)
    }

    /**
     * Returns false when nothing has been stored.
     */
    fun isNewUserFlagSet(context: Context): Boolean {
        val manager = MmkvManager.getInstance(context)
        return manager.getBoolean(StringDecoder.decode(""), false)
    }

    fun saveTotalPoint(totalPoint: Float, context: Context) {
        val manager = MmkvManager.getInstance(context)
        manager.putFloat(StringDecoder.decode(""), totalPoint)
    }

    /**
     * Reads a stored boolean, which is false when unset.
     */
    fun isRewardShown(context: Context): Boolean {
        val manager = MmkvManager.getInstance(context)
        return manager.getBoolean(StringDecoder.decode(""), false)
    }
    fun loadIntegralReward() {
        val messageReqType = StringDecoder.decode("")
        val type = messageReqType
        val mediaMap = JSONObject()
        mediaMap.put(StringDecoder.decode(""), 1)
        mediaMap.put(StringDecoder.decode(""), 0)
        val contentMap = JSONObject()
        contentMap.put(StringDecoder.decode(""), type)
        contentMap.put(StringDecoder.decode(""), mediaMap)
        RequestNetData.requestData(contentMap, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val data = jsonObject.get(StringDecoder.decode("")) as String?
                if (!data.isNullOrBlank()) {
                    val reward = Gson().fromJson(data, RewardData::class.java)
                    integralReward.postValue(reward)
                } else {
                    integralReward.postValue(null)
                }
            }
        })
    }

    /**
     * Returns 0f when no point total has been stored.
     */
    fun getSavedPoints(context: Context): Float {
        return MmkvManager.getInstance(context).getFloat(StringDecoder.decode(""), 0f)
    }




}
