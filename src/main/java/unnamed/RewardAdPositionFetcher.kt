/*
 * Fetches the rewarded-video ad position ids set up for a product on the server. It saves them as
 * a JSON array string under "ext_reward_video_ad_position_array" in PrefsStore "SceneAdExt_SP".
 * requestRewardPositions only hands fetchRewardPositions to AsyncHandler.executeTask. The fetch
 * signs the URL, sends a GET, decodes the body with Convert.decode, parses it and saves the "data"
 * array. Any failure is logged and leaves the saved array as it was.
 */
package unnamed

import com.yao.guang.convert.Convert
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object RewardAdPositionFetcher {
    /**
     *
     * 获取广告位id请求
     *
     * @param prdId 产品id
     *
     */
    fun requestRewardPositions(prdId: String, currentIsDevelopment: Boolean) {
        AsyncHandler.executeTask {
            fetchRewardPositions(prdId, currentIsDevelopment)
        }
    }

    private fun fetchRewardPositions(prdId: String, currentIsDevelopment: Boolean) {
        // prdType "1" is sent for development and "2" otherwise.
        val prdType = if (currentIsDevelopment) {
            "1"
        } else {
            "2"
        }

        var url : URL ?= null
        try {
            val path = "/extra/riskQueryPrdAndTypeList?prdId=" + prdId + "&positionType=6&prdType=" + prdType
            val requstUrl = DeviceParams.buildSignedToken(DeviceParams.getModeStringA(), "commerce_adp_assist_service", path)
            url = URL(requstUrl)
            val httpCon = url.openConnection() as HttpURLConnection
            httpCon.requestMethod = "GET"
            httpCon.setRequestProperty("Content-Type", "application/json")
            httpCon.connectTimeout = 5000
            httpCon.readTimeout = 10000
            httpCon.connect()
            // Any status other than 200 is logged and ends the fetch with nothing saved.
            if (httpCon.responseCode != 200) {
                AppLogger.info(
                    "ext",
                    "request url:\n" + url.toString() + " code:" + httpCon.responseCode
                )
                return
            }
            val log = StringBuilder()
            BufferedReader(InputStreamReader(httpCon.inputStream)).use { reader ->
                var line = reader.readLine()
                while (line != null) {
                    log.append(line)
                    line = reader.readLine()
                }
            }
            // Lines were joined with no separator, and the joined body is decoded before JSON
            // parsing.
            val response = Convert.decode(log.toString())

            AppLogger.info("ext", "request url:\n" + url.toString() + " response:" + response)

            val jsObj = JSONObject(response)
            val dataJsArray = jsObj.optJSONArray("data")
            // A missing or empty "data" array keeps whatever was saved earlier.
            if (dataJsArray != null && dataJsArray.length() > 0) {
                AppLogger.info(
                    "ext",
                    "产品ID：" + prdId + " 后台配置的激励视频广告位ID列表：" + dataJsArray
                )
                val application = AppSdkManager.getApplication()
                val prefsUtil = PrefsStore(application, "SceneAdExt_SP")
                prefsUtil.putString("ext_reward_video_ad_position_array",dataJsArray.toString())
            }
            httpCon.disconnect()
        } catch (e: java.lang.Exception) {
            AppLogger.info("ext", "queryPrdAndTypeList fail " + e.localizedMessage)
        }
    }


}
