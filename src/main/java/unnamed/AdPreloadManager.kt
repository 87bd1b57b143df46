/*
 * Keeps one ad loader per position string in a process-wide singleton, so an ad can be loaded
 * ahead of time and shown later. Its state lives in parallel maps keyed by position: the loader, a
 * loading flag, a ready flag, the last eCPM, a forwarded state listener and a one-shot eCPM
 * callback. loadAd creates a loader through the ad SDK's manager, and its internal listener
 * updates those maps and then forwards each state to whatever listener is stored for the position.
 * showAd and showAdWithHighPrice replace that stored listener with one that turns states into
 * AdLoadCallback calls, then show the loader that loadAd stored.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.ad.BusinessHighAdLoader

object AdPreloadManager {
    /**
     * An entry exists from the start of a load until destroyAd or destroyAll runs, or until
     * isAdReady finds the loader missing or not ready.
     */
    private var loaders: MutableMap<String, AdLoader2> = LinkedHashMap<String, AdLoader2>()

    /**
     * Set true when loadAd starts a load, and set back to false on AD_LOADED, AD_LOAD_FAIL or
     * AD_CLOSED_TIME_OUT.
     */
    private var loadingFlags: MutableMap<String, Boolean> = LinkedHashMap<String, Boolean>()

    /**
     * Only AD_LOADED sets this to true; isAdReady also requires the loader itself to report ready.
     */
    private var readyFlags: MutableMap<String, Boolean> = LinkedHashMap<String, Boolean>()
    /**
     * Written on AD_LOADED and replayed to the eCPM callback when loadAd finds an ad already
     * ready.
     */
    private var ecpmValues: MutableMap<String, Int> = LinkedHashMap<String, Int>()

    /**
     * Receives every state that loadAd's internal listener sees; putAdListener and both show
     * methods overwrite it.
     */
    private var adListeners: MutableMap<String, AdListener4> = LinkedHashMap<String, AdListener4>()
    /**
     * One-shot callbacks: each is removed right after it receives an eCPM value or null.
     */
    private val ecpmCallbacks: MutableMap<String, AdEcpmListener> =
        LinkedHashMap<String, AdEcpmListener>()

    private val logTag = StringDecoder.encrypt("")

    /**
     * The loop only reads the keys and calls destroy on each loader; the maps are cleared after
     * the loop, so the key set is not changed while it is being iterated.
     */
    fun destroyAll() {
        for (position in loaders.keys) {
            val loader = loaders[position]
            loader?.destroy()
        }
        loaders.clear()
        loadingFlags.clear()
        readyFlags.clear()
        adListeners.clear()
    }


    /**
     * This has a side effect: when the loader is missing or not ready, its entry and ready flag
     * are dropped, so the next loadAd builds a fresh loader.
     */
    fun isAdReady(position: String): Boolean {
        val loader = loaders[position]
        if (loader == null || !loader.isReady()) {
            readyFlags.remove(position)
            loaders.remove(position)
            return false
        }
        // A missing key counts as not ready, just like a stored false.
        return readyFlags.containsKey(position) && readyFlags[position] == true
    }

    fun getLoader(position: String): AdLoader2? {
        return loaders[position]
    }


    /**
     * 预加载广告
     */
    fun loadAd(
        position: String,
        activity: Activity,
        viewGroup: ViewGroup?,
        adEcpmCallback: AdEcpmListener? = null,
    ) {
        // The callback is stored before the early returns, so a caller that arrives while a load
        // is pending is still answered when that load finishes; a newer callback replaces an older
        // one.
        if (adEcpmCallback != null) {
            ecpmCallbacks[position] = adEcpmCallback
        }

        // A pending load is not started twice; its listener will answer the stored callback.
        if (isLoading(position)) {
            return
        }


        // When an ad is already ready, AD_LOADED is replayed to the stored listener and the cached
        // eCPM is delivered without reloading; the eCPM can be null if none was recorded.
        if (isAdReady(position)) {
            val adLoader = loaders[position]
            val adInfo3 = adLoader?.info
            if (null != adInfo3) {
                adInfo3.state = TorreRixAdState.AD_LOADED
                adListeners[position]?.onAdStateChanged(adInfo3)
            }
            val ecpm = ecpmValues[position]

            ecpmCallbacks[position]?.onAdEcpm(ecpm)
            ecpmCallbacks.remove(position)
            return
        }
        // Old ready and eCPM values are cleared so they cannot be reported for the new load.
        readyFlags.remove(position)
        ecpmValues.remove(position)


        var loader2: AdLoader2
        // With a container the SDK prepares the ad in that view; without one it creates a
        // placeholder ad.
        if (null != viewGroup) {
            loader2 = TorreRixAdSdk.instance.getAdManager().prepareAd(activity, viewGroup)
        } else {
            loader2 = TorreRixAdSdk.instance.getAdManager().createPlaceholderAd(activity)
        }
        // The loader is stored before load is called, so the listener finds it through getLoader
        // even if load reports a state right away.
        loaders[position] = loader2
        loadingFlags[position] = true
        loader2.load(position, object : AdListener4 {
            override fun onAdStateChanged(adInfo3: AdInfo2) {
                when (adInfo3.state) {
                    TorreRixAdState.AD_LOADED -> {
                        readyFlags[position] = true
                        loadingFlags[position] = false
                        var ecpm: Int = 0
                        val adLoader = getLoader(position)
                        if (null != adLoader) {
                            val adInfo4 = adLoader.info
                            // A missing loader, missing info or null price yields 0, so AD_LOADED
                            // always delivers a number.
                            ecpm = adInfo4?.price?.toInt() ?: 0
                        }

                        ecpmValues[position] = ecpm

                        ecpmCallbacks[position]?.onAdEcpm(ecpm)
                        ecpmCallbacks.remove(position)
                    }

                    // A failed load delivers null, which tells the waiting caller the load ended
                    // without a price.
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        readyFlags[position] = false
                        loadingFlags[position] = false
                        ecpmCallbacks[position]?.onAdEcpm(null)
                        ecpmCallbacks.remove(position)
                    }

                    // The loading flag is left unchanged here; only the ready flag is cleared.
                    TorreRixAdState.AD_LOADING -> {
                        readyFlags[position] = false
                    }

                    // This state clears both flags but does not answer the eCPM callback, so that
                    // callback stays stored until a later load answers it.
                    TorreRixAdState.AD_CLOSED_TIME_OUT -> {
                        readyFlags[position] = false
                        loadingFlags[position] = false
                    }

                    else -> {}
                }

                // Every state, including those the when ignores, is logged and then forwarded.
                AppLogger.info(logTag, position + ":" + adInfo3.state.name)
                adListeners[position]?.onAdStateChanged(adInfo3)
            }
        })
    }

    /**
     * 是否加载中
     */
    fun isLoading(position: String): Boolean {
        // A position never loaded counts as not loading.
        return loadingFlags.containsKey(position) && loadingFlags[position] == true
    }


    /**
     * 销毁指定的广告
     */
    fun destroyAd(position: String) {
        val loader: AdLoader2? = loaders[position]
        if (loader != null) {
            loader.destroy()
        }
        loaders.remove(position)
        loadingFlags.remove(position)
        readyFlags.remove(position)
        adListeners.remove(position)
    }

    /**
     * 添加一个监听器
     */
    fun putAdListener(position: String, adListener: AdListener4) {
        // Only one listener is kept per position; the last call wins.
        adListeners[position] = adListener
    }

    fun removeAdListener(position: String) {
        adListeners.remove(position)
    }


    /**
     * 展示广告，同时处理高价广告
     *
     * @param adContainer          正常广告的container
     * @param highPriceAdContainer 高价广告的container
     * @param callback             广告展示结果回调
     */
    fun showAdWithHighPrice(
        activity: Activity,
        adContainer: ViewGroup,
        highPriceAdContainer: ViewGroup,
        position: String,
        callback: BusinessAdLoader.AdLoadCallback,
    ) {
        // The loader's params are pointed at this container before show so that the ad renders
        // there; when params are null, the container is left unchanged.
        val loader = getLoader(position)
        if (loader != null) {
            val param = loader.params
            if (param != null) {
                param.container = adContainer
            }
        }

        // AD_REWARDED, AD_CLOSED_TIME_OUT and AD_CLOSED each produce their own onAdClosed call, so
        // the callback can receive more than one.
        val privacyAdListener: AdListener4 =
            object : AdListener4 {
                override fun onAdStateChanged(adInfo: AdInfo2) {
                    when (adInfo.state) {
                        TorreRixAdState.AD_LOADED -> {
                            callback.onAdLoaded(null, null, null, null)
                        }

                        // The price is reported first, then the high-price container, the price
                        // and the same callback are passed to BusinessHighAdLoader.reportSource.
                        TorreRixAdState.AD_FAIL_TO_LOAD -> {
                            val priceClicked =
                                adInfo.price?.toInt()
                            callback.onAdEcpm(priceClicked)
                            BusinessHighAdLoader.reportSource(
                                activity,
                                position,
                                highPriceAdContainer,
                                adInfo.price,
                                callback
                            )
                        }

                        TorreRixAdState.AD_DISPLAYED -> {
                            callback.onAdShow(null, null, null, null)
                        }

                        TorreRixAdState.AD_REWARDED -> {
                            callback.onAdClosed(null, null, null, null)
                        }
                        TorreRixAdState.AD_PRODUCED_REVENUE -> {}
                        TorreRixAdState.AD_CLICKED -> {}
                        TorreRixAdState.AD_CLOSED_TIME_OUT -> {
                            callback.onAdClosed(null, null, null, null)
                        }

                        TorreRixAdState.AD_CLOSED -> {
                            callback.onAdClosed(null, null, null, null)
                        }

                        TorreRixAdState.AD_LOAD_FAIL -> {
                            callback.onAdFailed()
                        }

                        else -> {}
                    }
                }
            }

        // This replaces loadAd's forwarded listener; loadAd's internal listener still updates the
        // flags and passes each state to this one.
        putAdListener(position, privacyAdListener)

        if (loader != null) {
            loader.show(activity)
        }
        // 没有可展示的广告时直接回调
        if (null == loader) {
            callback.onAdFailed()
        }
    }

    /**
     * 展示广告
     *
     * @param adContainer 正常广告的container
     * @param callback    广告展示结果回调
     */
    fun showAd(
        activity: Activity,
        adContainer: ViewGroup,
        position: String,
        callback: BusinessAdLoader.AdLoadCallback,
    ) {
        // This works like showAdWithHighPrice, except that AD_FAIL_TO_LOAD only reports the price.
        val loader = getLoader(position)
        if (loader != null) {
            val param = loader.params
            if (param != null) {
                param.container = adContainer
            }
        }
        val privacyAdListener: AdListener4 =
            object : AdListener4 {
                override fun onAdStateChanged(adInfo: AdInfo2) {
                    when (adInfo.state) {
                        TorreRixAdState.AD_LOADED -> {
                            callback.onAdLoaded(null, null, null, null)
                        }

                        TorreRixAdState.AD_FAIL_TO_LOAD -> {
                            val priceClicked =
                                adInfo.price?.toInt()
                            callback.onAdEcpm(priceClicked)
                        }

                        TorreRixAdState.AD_DISPLAYED -> {
                            callback.onAdShow(null, null, null, null)
                        }

                        TorreRixAdState.AD_REWARDED -> {
                            callback.onAdClosed(null, null, null, null)
                        }
                        TorreRixAdState.AD_PRODUCED_REVENUE -> {}
                        TorreRixAdState.AD_CLICKED -> {}
                        TorreRixAdState.AD_CLOSED_TIME_OUT -> {
                            callback.onAdClosed(null, null, null, null)
                        }

                        TorreRixAdState.AD_CLOSED -> {
                            callback.onAdClosed(null, null, null, null)
                        }

                        TorreRixAdState.AD_LOAD_FAIL -> {
                            callback.onAdFailed()
                        }

                        else -> {}
                    }
                }
            }

        // The listener is registered before show so that states raised during show reach the
        // callback.
        putAdListener(position, privacyAdListener)

        if (loader != null) {
            loader.show(activity)
        }
        // 没有可展示的广告时直接回调
        if (null == loader) {
            callback.onAdFailed()
        }
    }
}
