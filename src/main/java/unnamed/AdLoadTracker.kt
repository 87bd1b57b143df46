/*
 * Tracks one ad through its load and show phases and calls onReady() at most once, when both
 * phases have happened and ecpm is not -1. The loader callbacks and onLoadComplete/onShowComplete
 * set the loaded and displayed flags and then call tryDispatch(), which checks isReady() and the
 * dispatched flag. The private flags are never reset.
 */
package unnamed

import androidx.annotation.CallSuper
import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.ad.BusinessAdLoader

open class AdLoadTracker : BusinessAdLoader.AdLoadCallback {
    private var loaded = false
    private var dispatched = false
    private var displayed = false

    private var started = false

    // Calls onReady() once, as soon as both phases have completed
    private fun tryDispatch() {
        if (isReady() && !dispatched) {
            dispatched = true
            onReady()
        }
    }
    open fun onReady() {}

    open fun onFailed(ecpm: Int?) {}

    open fun onLoaded() {}

    open fun onStart(ecpm: Int?) {}

    open fun onClosed() {}

    override fun onAdFailed() {
        // Passes the stored ecpm, set by onAdLoaded or onAdEcpm, or -1 if neither has run.
        onFailed(ecpm)
    }

    @CallSuper
    open fun onLoadComplete() {
        loaded = true
        started = true
        // -1 is the initial value and blocks isReady(); turning it into null lets dispatch go
        // ahead. For example, onAdLoaded(-1, …) followed by onAdShow stays not ready until this
        // method runs.
        if (ecpm == -1) {
            ecpm = null
        }
        tryDispatch()
    }

    @CallSuper
    open fun onShowComplete() {
        displayed = true
        tryDispatch()
    }

    @CallSuper
    override fun onAdLoaded(
        ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?
    ) {
        this.ecpm = ecpm
        this.sameResource = sameResource
        this.adType = adType
        this.adPlatform = adPlaform
        loaded = true
        onLoaded()
        tryDispatch()
    }

    @CallSuper
    override fun onAdEcpm(ecpm: Int?) {
        this.ecpm = ecpm
    }

    @CallSuper
    override fun onAdShow(
        ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?
    ) {
        // Passes the callback's ecpm argument, not the stored field, and runs before the displayed
        // flag is set.
        onStart(ecpm)
        displayed = true
        tryDispatch()
    }

    override fun onAdClosed(
        ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?
    ) {
        onClosed()
    }

    @get:JvmName("isStarted") val isStarted: Boolean get() = started

    var adType: Int? = TorreRixAdType.ERROR.type
    var adPlatform: String? = ""
    var ecpm: Int? = -1
    var sameResource: Boolean? = false

    @JvmName("isReady")
    fun isReady() = when {
        loaded && displayed && ecpm != -1 -> true
        loaded && displayed && ecpm == null -> true
        else -> false
    }
}
