// Stand-in for the vendor's BusinessAdLoader (com.relax.game, not served): the business SDK's ad loader.
// It loads no ad: it puts a plain placeholder view where a container is given and reports its callbacks
// in the SDK's order — loaded, shown, closed, rewarded — so the flows behind an ad run.
package com.relax.game.business.ad

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.relax.game.business.data.BusinessAdData

object BusinessAdLoader {

    interface AdLoadCallback {
        fun onAdLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdRewarded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        fun onAdEcpm(ecpm: Int?) {}
        fun onAdFailed() {}
    }

    @JvmStatic
    fun loadAd(activity: Activity, data: BusinessAdData, callback: AdLoadCallback?) {
        play(activity, data.adType, callback)
    }

    @JvmStatic
    fun showAd(activity: Activity, data: BusinessAdData, callback: AdLoadCallback?) {
        play(activity, data.adType, callback)
    }

    @JvmStatic
    fun showAd(activity: Activity, positionId: String, callback: AdLoadCallback?) {
        play(activity, null, callback)
    }

    @JvmStatic
    fun loadFeedAd(activity: Activity, container: ViewGroup, positionId: String) {
        placeholder(activity, container)
    }

    @JvmStatic
    fun loadBanner(activity: Activity, container: ViewGroup, positionId: String) {
        placeholder(activity, container)
    }

    private fun play(activity: Activity, adType: Int?, callback: AdLoadCallback?) {
        if (activity.isFinishing || activity.isDestroyed) {
            callback?.onAdFailed()
            return
        }
        callback?.onAdLoaded(null, false, adType, null)
        callback?.onAdShow(null, false, adType, null)
        callback?.onAdClosed(null, false, adType, null)
        callback?.onAdRewarded(null, false, adType, null)
    }

    internal fun placeholder(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
        container.addView(TextView(activity).apply { text = "AD" })
    }
}
