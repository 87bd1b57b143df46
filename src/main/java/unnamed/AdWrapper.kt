/*
 * Adapts the AdController interface onto an AdLoadController4 built from a position string, and
 * forwards load, readiness, show, listener and teardown calls to it. Each constructor wraps the
 * position in an AdRequest. The longer constructors also pass view-state params converted by
 * toSlotParams, plus a listener.
 */
package unnamed

import android.app.Activity
import android.content.Context

class AdWrapper : AdController {

    private lateinit var controller: AdLoadController4

    constructor(context: Context, position: String) : super() {
        controller = AdLoadController4(context, AdRequest(position))
    }
 
    constructor(context: Context, position: String, params: ObservableViewState?) : super() {
        controller = AdLoadController4(context, AdRequest(position), toSlotParams(params))
    }
 
    constructor(context: Context, position: String, params: ObservableViewState?, listener: AdEventAdapter) : super() {
        controller = AdLoadController4(context, AdRequest(position), toSlotParams(params), listener)
    }

    override fun load() {
        controller!!.reset()
    }

    override fun getAdInfo(): AdInfo3? {
        return controller!!.getLoaderData()
    }

    override fun destroy() {
        super.destroy()
        controller!!.runInBackground()
    }

    override fun release() {
        controller!!.handleLoader()
    }

    override val container: AdContainer?
        get() = controller!!.getListener2()

    override fun setListener(adListener: AdEventAdapter) {
        controller!!.prepareLoader(adListener)
    }

    override fun isReady(): Boolean {
        return controller!!.canShow()
    }

    override fun show(activity: Activity) {
        // Showing is skipped silently when the activity is finishing or destroyed, or when the
        // controller cannot show yet, so callers get no signal that a show was refused.
        if (activity.isFinishing || activity.isDestroyed || !isReady()) {
            return
        }
        controller!!.showAdDefault(activity)
    }
}
