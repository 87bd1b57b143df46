/*
 * Queries a server for the user's risk level and reward-video limits, stores the answers in the
 * SceneAdExt_SP preferences, and can chain a second query for an indicator value. fetchUserRisk
 * clears the stored reward-video count when the last query was not today, posts a signed request,
 * and records the query time right after sending. Its success handler saves the raw response, the
 * limit count and the black and white flags, then calls fetchIndicator when asked. The indicator
 * handler keeps the larger of the server and local counts. Errors are only logged.
 */
package unnamed

import android.content.Context

import com.android.volley.Request
import com.android.volley.VolleyError
import com.blankj.utilcode.util.TimeUtils

import org.json.JSONArray
import org.json.JSONObject

import kotlin.math.max

/**
 * 获取风险等级和指标相关信息
 */
class RiskIndicatorFetcher(context: Context) : BaseVolleyClient(context) {

    /**
     * Kept as a field so both fetch methods can open the preferences store after construction.
     */
    @JvmField
    val appContext: Context = context

    /**
     * Both fetch methods build their own URL with DeviceParams.buildSignedToken and do not call
     * this.
     */
    override fun getEndpoint(): String? {
        return null
    }

    /**
     * 获取指标
     */
    fun fetchIndicator(rewardVideoLimitCount: Int, isBlack: Boolean, isWhite: Boolean) {
        val spStore = PrefsStore(appContext, "SceneAdExt_SP")

        val params = JSONObject()
        // Only one indicator code is requested, which matches the handler reading just the first
        // element of the array.
        params.put("indicatorCodeList", JSONArray(arrayOf("32002")))

        val appInfo: DeviceInfo2? = ComponentRegistry.getInstance(DeviceInfo2::class.java)
        val baseUrl = DeviceParams.getModeStringD()
        val url = DeviceParams.buildSignedToken(baseUrl, "publish_indicator_service", "/api/indicator/queryIndicator")

        // This local shadows the appContext field: the request uses the application from
        // AdConfigHolder, while spStore above uses the field.
        val appContext = AdConfigHolder.getApplication()

        // The response is a JSONArray, so this uses the array request builder; fetchUserRisk uses
        // the object builder.
        val request =
            JsonArrayNetRequest.RequestBuilder(
                appContext,
                VolleyQueues.getSslRequestQueue((appContext))
            )
                .setUrl(url)
                .setParams(params)
                .setListener { response ->
                    handleIndicatorResponse(spStore, rewardVideoLimitCount, isBlack, isWhite, response)
                }
                .setErrorListener { onIndicatorError(it) }
                .setMethod(Request.Method.POST)
                .build()

        // Asynchronous: the method returns before any reply, and the handlers run later from the
        // request listeners.
        request.executeAsync()
    }

    /**
     * 获取风险等级和限制策略
     * @param getIndicator true = 需要获取指标
     * false = 不需要获取指标
     */
    fun fetchUserRisk(getIndicator: Boolean) {
        val spStore = PrefsStore(appContext, "SceneAdExt_SP")
        val extLastQueryTime =
            spStore.getLong("ext_last_query_time")
        // 如果不是今天
        if (!(extLastQueryTime <= 0) && TimeUtils.isToday(extLastQueryTime)) {
            // 上次请求时间是今天
        } else {
            // 上次请求时间已经不是今天，重置
            spStore.putInt(
                AppStartupHelper.getTimestamp(),
                0
            )
        }

        // The risk query sends an empty body.
        val params = JSONObject()

        val appInfo: DeviceInfo2? = ComponentRegistry.getInstance(DeviceInfo2::class.java)
        val baseUrl = DeviceParams.getModeStringD()
        val url = DeviceParams.buildSignedToken(baseUrl, "publish_indicator_service", "/api/risk/queryUserRiskInfo")

        val appContext = AdConfigHolder.getApplication()

        val request =
            JsonRequestBuilder.createBuilder(appContext)
                .setUrl(url)
                .setParams(params)
                .setListener { response ->
                    handleRiskResponse(
                        spStore,
                        getIndicator,
                        this,
                        response
                    )
                }
                .setErrorListener { onRiskError(it) }
                .setMethod(Request.Method.POST)
                .build()

        // The timestamp is written right after sending, not on success, so a failed request still
        // stops the reset on the next call that day.
        request.executeAsync()

        // 记录当前查询时间戳
        spStore.putLong(
            "ext_last_query_time",
            System.currentTimeMillis()
        )
    }

    companion object {

        /**
         * Runs on a successful indicator reply; the limit and the two flags are only logged and do
         * not affect what is stored.
         */
        private fun handleIndicatorResponse(
            spStore: PrefsStore,
            rewardVideoLimitCount: Int,
            isBlack: Boolean,
            isWhite: Boolean,
            response: JSONArray?
        ) {
            AppLogger.info(
                "ext",
                "\u83b7\u53d6\u6307\u6807 = " + response
            )
            // A null or empty array leaves the local count untouched.
            if (response == null || response.length() == 0) {
                return
            }

            // 获取本地服务器激励视频缓存的次数
            val indicatorObj = response[0] as JSONObject
            // A missing indicatorValue gives -1, which max never prefers over a stored count of 0
            // or more.
            val rewardVideoCount = indicatorObj.optInt("indicatorValue", -1)
            val localRewardVideoCount =
                spStore.getInt(AppStartupHelper.getTimestamp())
            // Example: server 3 and local 5 keeps 5; server 7 and local 5 gives 7 and rewrites the
            // store.
            val currentRewardVideoCount = max(rewardVideoCount, localRewardVideoCount)
            // Writes only when the server value is larger, so this handler never lowers the stored
            // count.
            if (localRewardVideoCount != currentRewardVideoCount) {
                // 更新本地缓存
                spStore.putInt(
                    AppStartupHelper.getTimestamp(),
                    currentRewardVideoCount
                )
            }

            // 输出信息
            AppLogger.info(
                "ext",
                "localRewardVideoCount = " + localRewardVideoCount
            )
            AppLogger.info(
                "ext",
                "serverRewardVideoCount = " + rewardVideoCount
            )
            AppLogger.info(
                "ext",
                "currentRewardVideoCount = " + currentRewardVideoCount
            )
            AppLogger.info(
                "ext",
                "rewardVideoLimitCount = " + rewardVideoLimitCount
            )
            AppLogger.info(
                "ext",
                "isBlack = " + isBlack
            )
            AppLogger.info(
                "ext",
                "isWhite = " + isWhite
            )
        }

        /**
         * Saves the whole response and its parsed fields, then, if asked, chains fetchIndicator on
         * the same instance with the parsed values.
         */
        private fun handleRiskResponse(
            spStore: PrefsStore,
            isGetIndicator: Boolean,
            instance: RiskIndicatorFetcher,
            response: JSONObject?
        ) {
            AppLogger.info(
                "ext",
                "\u83b7\u53d6\u98ce\u9669\u7b49\u7ea7\u548c\u9650\u5236\u7b56\u7565 = " + response
            )
            response?.let {
                spStore.putString("ext_user_risk_info", it.toString())
            }

            // -1 stays when the response is null or lacks the field, and that -1 is still written
            // to preferences below.
            var rewardVideoLimitCount = -1
            response?.let {
                rewardVideoLimitCount =
                    it.optInt("rewardVideoLimitCount", -1)
            }
            // Both flags default to false for a null response or a missing key, and they overwrite
            // any flags stored earlier.
            val isBlack =
                (null != response && response.optBoolean("isBlack", false))
            val isWhite =
                (null != response && response.optBoolean("isWhite", false))

            // 保存接口返回的显示次数
            spStore.putInt(
                "ext_reward_video_limit_count",
                rewardVideoLimitCount
            )
            spStore.putBoolean("ext_black", isBlack)
            spStore.putBoolean("ext_white", isWhite)

            // The indicator query runs only after a successful risk reply, so a risk error also
            // skips it.
            if (isGetIndicator) {
                instance.fetchIndicator(rewardVideoLimitCount, isBlack, isWhite)
            }
        }

        /**
         * Failures only log; preferences are not changed, so earlier stored values stay.
         */
        private fun onRiskError(error: VolleyError) {
            AppLogger.info(
                "ext",
                "\u83b7\u53d6\u98ce\u9669\u7b49\u7ea7\u548c\u9650\u5236\u7b56\u7565\u5931\u8d25 msg = " + error.localizedMessage
            )
        }

        /**
         * The local count is not changed when the indicator query fails.
         */
        private fun onIndicatorError(error: VolleyError) {
            AppLogger.info(
                "ext",
                "\u83b7\u53d6\u6307\u6807\u5931\u8d25 msg = " + error.localizedMessage
            )
        }
    }
}
