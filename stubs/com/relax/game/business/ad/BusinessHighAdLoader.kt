// Stand-in for the vendor's BusinessHighAdLoader (com.relax.game, not served): the business SDK's cache
// of high-price splash ads. It caches none: preloading finishes at once with nothing cached, and a
// show finds no valid cache and goes straight on.
package com.relax.game.business.ad

import android.app.Activity
import android.view.ViewGroup

object BusinessHighAdLoader {

    @JvmStatic
    fun preload(onLoaded: () -> Unit) = onLoaded()

    @JvmStatic
    fun loadAd(onLoaded: () -> Unit) = onLoaded()

    @JvmStatic
    fun setLoadCallback(onLoaded: () -> Unit) = onLoaded()

    @JvmStatic
    fun isShowed(position: String): Boolean = false

    @JvmStatic
    fun showIfCacheValidAndReport(activity: Activity, position: String, next: () -> Unit) {
        next()
    }

    @JvmStatic
    fun reportSource(activity: Activity, position: String, container: ViewGroup, price: Any?,
                     callback: BusinessAdLoader.AdLoadCallback) {
        callback.onAdFailed()
    }
}
