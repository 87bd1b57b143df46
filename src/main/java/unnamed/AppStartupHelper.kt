package unnamed

import android.app.Application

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
}
