/*
 * Hosts an ad inside an optional ViewGroup. loadAd wraps that container in view state and picks
 * the ad implementation. show clears and reveals the container before handing off, and destroy
 * empties and hides it. Showing before any load finds no ad, hence no container, and reports an
 * error.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

class AdContainerView(context: Context, private val container: ViewGroup?) : BaseAdView(context) {

    override fun destroy() {
        ad?.params?.container?.apply {
            removeAllViews()
            visibility = View.GONE
        }
        super.destroy()
    }

    override fun show(activity: Activity) {
        val container = ad?.params?.container
        if (container == null) {
            showError("".encrypt())
        } else {
            ad?.params?.container?.apply {
                removeAllViews()
                if (visibility == View.GONE) visibility = View.VISIBLE
            }
            super.show(activity)
        }
    }

    override fun loadAd(
        position: String,
        autoShow: Boolean,
        ext: Boolean,
        callback: AdListener4
    ) {
        super.loadAd(position, autoShow, ext, callback)
        val params = ObservableViewState().apply {
            this.container = this@AdContainerView.container
        }
        // When ext is true the ad is an AdControllerImpl, otherwise an AdWrapper; both get the
        // same container state.
        ad = if (ext) {
            AdControllerImpl(adContext, position, params, this)
        } else {
            AdWrapper(adContext, position, params, this)
        }
        ad?.load()
    }
}
