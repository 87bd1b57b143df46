/*
 * Adapts an AdSlotController2 to the AdController interface. Each constructor builds that
 * controller from an AdRequest for the position string, optionally adding slot parameters
 * converted from an ObservableViewState and an event listener. Every query and action then
 * delegates to this one controller, which the instance keeps for its lifetime.
 */
package unnamed

import android.app.Activity
import android.content.Context

class AdControllerImpl : AdController {

    private val adLoader: AdSlotController2

    constructor(context: Context, position: String) : super() {
        adLoader = AdSlotController2(context, AdRequest(position))
    }

    constructor(
        context: Context,
        position: String,
        params: ObservableViewState?
    ) : super() {
        adLoader = AdSlotController2(context, AdRequest(position), toSlotParams(params))
    }

    constructor(
        context: Context,
        position: String,
        params: ObservableViewState?,
        listener: AdEventAdapter
    ) : super() {
        adLoader = AdSlotController2(
            context,
            AdRequest(position),
            toSlotParams(params),
            listener
        )
    }

    override fun getAdInfo(): AdInfo3? {
        return adLoader.getAdSource()
    }

    override val container: AdContainer?
        get() = adLoader.getAdConfig()

    override fun isReady(): Boolean {
        return adLoader.canShow()
    }

    override fun show(activity: Activity) {
        // Showing into a finishing or destroyed activity, or before the ad is ready, is skipped
        // without any notice to the caller or listener.
        if (activity.isFinishing || activity.isDestroyed || !isReady()) {
            return
        }
        adLoader.showAd(activity)
    }

    override fun load() {
        adLoader.showIfReady()
    }

    override fun release() {
        adLoader.destroy()
    }

    override fun destroy() {
        super.destroy()
        adLoader.pauseVideo()
    }

    override fun setListener(adListener: AdEventAdapter) {
        adLoader.setListener(adListener)
    }
}
