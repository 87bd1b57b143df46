package unnamed

import android.content.Context

/** A full-screen ad: shown over the activity, with no container of its own. */
class ActivityView(context: Context) : BaseAdView(context) {

    override fun loadAd(position: String, autoShow: Boolean, ext: Boolean, callback: AdListener4) {
        super.loadAd(position, autoShow, ext, callback)
        ad = if (ext) {
            AdControllerImpl(adContext, position, null, this)
        } else {
            AdWrapper(adContext, position, null, this)
        }
        ad?.load()
    }
}
