package unnamed

import android.app.Activity
import android.content.Context

class AdWrapper : BaseAd {

    private lateinit var controller: AdLoadController4

    constructor(context: Context, position: String) : super() {
        controller = AdLoadController4(context, TextHolder(position))
    }
 
    constructor(context: Context, position: String, params: ObservableViewState?) : super() {
        controller = AdLoadController4(context, TextHolder(position), convertParams(params))
    }
 
    constructor(context: Context, position: String, params: ObservableViewState?, listener: AdEventAdapter) : super() {
        controller = AdLoadController4(context, TextHolder(position), convertParams(params), listener)
    }

    override fun load() {
        controller!!.reset()
    }

    override fun hasAd(): AdInfo3? {
        return controller!!.getLoaderData()
    }

    override fun destroy() {
        super.destroy()
        controller!!.runInBackground()
    }

    override fun reset() {
        controller!!.handleLoader()
    }

    override fun getAdUnitId(): AdContainer? {
        return controller!!.getListener2()
    }

    override fun setAdLoadListener(adListener: AdEventAdapter) {
        controller!!.prepareLoader(adListener)
    }

    override fun isReady(): Boolean {
        return controller!!.canShow()
    }

    override fun show(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed || !isReady()) {
            return
        }
        controller!!.showAdDefault(activity)
    }
}
