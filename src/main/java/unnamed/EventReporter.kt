/*
 * Builds a JSON property object for each runtime event and sends it through
 * SensorsTracker.trackEvent, with every key and the event name taken from ModelManager.get.
 * reportStatus also reads the lottery count and video progress from the shared
 * TorreRixPacketDataManager instance at the moment it is called.
 */
package unnamed

import com.ju.lang.web.page.data.TorreRixPacketDataManager
import org.json.JSONObject

/**
 * EventReporter
 *   - 负责把关键运行时事件上报到统计平台
 */
object EventReporter {

    /**
     * 上报页面状态
     */
    fun reportState(state: String) {

        val props = JSONObject().apply {
            put(ModelManager.get(""), ModelManager.get(""))
            put(ModelManager.get(""), state)
        }
        SensorsTracker.trackEvent(ModelManager.get(""), props)
    }

    /**
     * 上报状态及抽奖次数、视频进度
     */
    fun reportStatus(
        status: String,
        type: String? = null,
        point: Int? = null
    ) {
        val props = JSONObject().apply {
            put(ModelManager.get(""), status)
            put(ModelManager.get(""), TorreRixPacketDataManager.instance.luckDrawCount)
            // Optional values are put only when non-null, so a missing type or point leaves its
            // key out of the event instead of writing null.
            type?.let { put(ModelManager.get(""), it) }
            point?.let { put(ModelManager.get(""), it) }
            // Sends a boolean progress flag: with currentVideoCount 3 and nextTargetVideoCount 3
            // it is true, with 2 and 3 it is false.
            put(ModelManager.get(""),
                TorreRixPacketDataManager.instance.currentVideoCount == TorreRixPacketDataManager.instance.nextTargetVideoCount)
            put(ModelManager.get(""), ModelManager.get(""))
        }
        SensorsTracker.trackEvent(ModelManager.get(""), props)
    }

    /**
     * 上报奖励发放结果
     */
    fun reportReward(type: String, point: Int, from: String, ecpm: Int? = null,  watch: Boolean? = null,) {
        // watch and ecpm follow the same rule and are left out when null, so the event may carry
        // only type, point, from and the final ModelManager-derived entry.
        val props = JSONObject().apply {
            put(ModelManager.get(""), type)
            put(ModelManager.get(""), point)
            put(ModelManager.get(""), from)
            watch?.let { put(ModelManager.get(""), it) }
            ecpm?.let { put(ModelManager.get(""), it) }
            put(ModelManager.get(""), ModelManager.get(""))
        }
        SensorsTracker.trackEvent(ModelManager.get(""), props)

    }
}
