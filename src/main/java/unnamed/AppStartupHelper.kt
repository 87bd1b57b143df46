package unnamed

import android.app.Application
import android.content.Context

/** Starts the ad SDK and tells the caller how it went. */
object AppStartupHelper {

    @JvmStatic
    fun initDefault(application: Application, config: AdConfig4, listener: ResultListener4) {
        AppSdkManager.startSdk(application, config)
        listener.onResult(AppSdkManager.isSdkReady(), 0, "")
    }

    /** The preferences key of the reward-video show count; RiskIndicatorFetcher sets it back to 0 on a new day. */
    @JvmStatic
    fun getTimestamp(): String = "reward_video_show_count"

    /** Whether the reward-video risk limit is on: the host turns it on; off by default. */
    @JvmStatic
    var isEnabled: Boolean = false

    /** The ad positions the risk limit covers, as the host hands them in. */
    @JvmStatic
    val limitedPositions: MutableSet<String> = mutableSetOf()

    @JvmStatic
    fun isInWhiteList(posId: String?): Boolean = posId != null && posId in limitedPositions

    /** The user's risk info as RiskIndicatorFetcher last stored it ("" before the first answer). */
    @JvmStatic
    fun getStoredValue(context: Context?): String? =
        context?.let { PrefsStore(it, "SceneAdExt_SP").getString("ext_user_risk_info") }
}
