/*
 * Each controller callback writes its state into one shared AdInfo2 and passes that same object to
 * the listener from the last loadAd, so listeners see one changing instance, not snapshots. A
 * loaded event shows the ad at once when auto-show was asked for and the context is an Activity.
 * destroy drops the controller, after which isReady is false and show does nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.ju.lang.ad.constants.TorreRixAdState

/**
 * An [AdLoader2] over an [AdController]: turns the controller's events into [AdInfo2] states for
 * the listener the app loads with.
 */
abstract class BaseAdView(context: Context) : AdEventAdapter(), AdLoader2 {
    protected val adContext: Context = context
    protected var ad: AdController? = null
    private val adInfo = AdInfo2()
    /**
     * Null until loadAd; states set before then are recorded but reach no listener.
     */
    private var callback: AdListener4? = null
    private var autoShow = false

    override val info: AdInfo2?
        get() = adInfo

    override val params: ObservableViewState?
        get() = ad?.params

    override fun load(position: String, listener: AdListener4) {
        loadAd(position, false, false, listener)
    }

    open fun loadAd(position: String, autoShow: Boolean, ext: Boolean, callback: AdListener4) {
        this.callback = callback
        this.autoShow = autoShow
        // Set before the loading state goes out, so the listener already sees the position.
        adInfo.adId = position
        notifyState(TorreRixAdState.AD_LOADING)
    }

    override fun isReady(): Boolean = ad?.isReady() ?: false

    override fun show(activity: Activity) {
        ad?.show(activity)
    }

    /**
     * The controller is destroyed, then released, then dropped, so later calls become no-ops.
     */
    override fun destroy() {
        ad?.destroy()
        ad?.release()
        ad = null
    }

    protected fun showError(msg: String) {
        handleShowFailed(msg)
    }

    private fun notifyState(state: TorreRixAdState) {
        adInfo.state = state
        callback?.onAdStateChanged(adInfo)
    }

    override fun handleAdLoaded() {
        adInfo.loaded = true
        // Null when no controller or no controller info is present.
        adInfo.price = ad?.getAdInfo()?.price
        notifyState(TorreRixAdState.AD_LOADED)
        val activity = adContext as? Activity
        // With an application context the ad loads but is never shown automatically.
        if (autoShow && activity != null) {
            show(activity)
        }
    }

    /**
     * Both failure paths report AD_LOAD_FAIL and drop the message.
     */
    override fun handleLoadFailed(msg: String?) {
        notifyState(TorreRixAdState.AD_LOAD_FAIL)
    }

    override fun handleAdFailed(msg: String?) {
        notifyState(TorreRixAdState.AD_LOAD_FAIL)
    }

    /**
     * Two notifications in a row with the same object; it ends in AD_DISPLAYED.
     */
    override fun handleAdShown() {
        notifyState(TorreRixAdState.AD_SHOWED)
        notifyState(TorreRixAdState.AD_DISPLAYED)
    }

    override fun handleShowFailed(msg: String?) {
        notifyState(TorreRixAdState.AD_SHOW_FAIL)
    }

    override fun handleAdClicked() {
        notifyState(TorreRixAdState.AD_CLICKED)
    }

    override fun handleAdClosed() {
        notifyState(TorreRixAdState.AD_CLOSED)
    }

    override fun handleSkippedVideo() {
        notifyState(TorreRixAdState.SKIPPED_VIDEO)
    }

    override fun handleVideoComplete() {
        notifyState(TorreRixAdState.VIDEO_FINISH)
    }

    override fun handleReward() {
        notifyState(TorreRixAdState.AD_REWARDED)
    }

    /**
     * Video start, open and pause change no state.
     */
    override fun handleVideoStart() {
    }

    override fun handleAdOpened() {
    }

    override fun handleAdPaused() {
    }
}
