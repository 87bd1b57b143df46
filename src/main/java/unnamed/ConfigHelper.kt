package unnamed

import com.yao.guang.adcore.ad.data.PositionConfigBean

/** Reads the ad SDK's cached position configs. */
class ConfigHelper {

    /** The ads configured for [position] when the position is of ad [type]; empty while none is cached. */
    fun getAdList(position: String, type: Int): List<PositionConfigBean.PositionConfigItem> {
        val config = AdPositionCache.getPositionConfig(position)
        if (config == null || config.adPositionType != type) {
            return emptyList()
        }
        return config.adConfig ?: emptyList()
    }
}
