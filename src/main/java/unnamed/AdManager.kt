/*
 * Tracks ad slots by positionKey across several maps: SDK loaders, loading and showable flags, the
 * last ECPM, external listeners and pending one-shot ECPM callbacks. requestAd is the entry point.
 * It returns early while a load is running, replays a ready ad's state and cached ECPM, or else
 * resets the slot, creates a placeholder ad loader and loads it under position. The anonymous load
 * listener updates the flags from each state and then forwards that state to whatever listener
 * setAdListener registered. isAdReady both answers the query and prunes loaders that are missing
 * or not ready.
 */
package unnamed

import android.app.Activity
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState

/**
 * 广告管理类
 * 管理广告的加载、显示状态、回调等功能
 *
 * 主要功能：
 * - 加载广告
 * - 跟踪广告可用状态
 * - 管理广告加载状态
 * - 提供ECPM价格信息
 * - 管理广告回调监听器
 */
object AdManager {

    // 日志标签
    private val logTag = StringCipher.encrypt("")

    /**
     * 广告加载器映射表
     * key: 广告位标识
     * value: 对应的AdLoader实例
     */
    private var loaders: MutableMap<String, AdLoader2> = mutableMapOf()

    /**
     * 广告加载状态映射表
     * key: 广告位标识
     * value: true表示正在加载，false表示加载完成或失败
     */
    private var loadingFlags: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * 广告可显示状态映射表
     * key: 广告位标识
     * value: true表示广告准备就绪可以显示，false表示不可显示
     */
    private var showableFlags: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * 广告ECPM价格映射表
     * key: 广告位标识
     * value: 广告ECPM价格（千次展示收入）
     */
    private var ecpmValues: MutableMap<String, Int> = mutableMapOf()

    /**
     * 广告监听器映射表
     * key: 广告位标识
     * value: 对应的AdListener实例
     */
    private var adListeners: MutableMap<String, AdListener4> = mutableMapOf()

    /**
     * 一次性ECPM回调映射表
     * key: 广告位标识
     * value: AdEcpmListener实例
     */
    private val ecpmCallbacks: MutableMap<String, AdEcpmListener> = mutableMapOf()

    /**
     * 销毁所有广告加载器
     * 清理所有缓存的广告资源
     */
    fun destroyAll() {
        // 销毁所有广告加载器
        loaders.keys.forEach { loaders[it]?.destroy() }

        // 清空所有映射表
        loaders.clear()
        // Once the maps are cleared, isLoading and isAdReady report false for every key, so the
        // next requestAd for any key starts a fresh load.
        loadingFlags.clear()
        showableFlags.clear()
        adListeners.clear()
    }

    /**
     * 检查指定广告位是否正在加载
     *
     * @param position 广告位标识
     * @return true表示正在加载，false表示未加载或已加载完成
     */
    fun isLoading(position: String): Boolean {
        // 检查加载状态标志
        return loadingFlags.containsKey(position) && loadingFlags[position] == true
    }

    /**
     * 检查指定广告位是否准备就绪
     *
     * @param position 广告位标识
     * @return true表示广告准备就绪可以显示，false表示不可显示
     */
    fun isAdReady(position: String): Boolean {
        // Readiness needs both the loader's own isReady and the showable flag. AD_LOADED sets that
        // flag and AD_SHOWED clears it, so a shown ad reads as not ready even while its loader
        // still reports ready.
        val loader = loaders[position]

        // 检查加载器是否存在且已准备就绪
        return if (loader != null && loader.isReady()) {
            // 再次检查可显示状态标志
            showableFlags.containsKey(position) && showableFlags[position] == true
        } else {
            // 清理无效状态
            showableFlags.remove(position)
            // This query has a side effect: a missing or not-ready loader is dropped with its
            // showable flag, so the next requestAd creates a new loader instead of reusing it.
            loaders.remove(position)
            false
        }
    }

    /**
     * 请求广告加载
     * 可接收ECPM价格回调
     *
     * @param position 广告位ID
     * @param positionKey 广告位标识
     * @param activity 显示广告的Activity
     * @param adEcpmCallback ECPM价格回调监听器
     */
    fun requestAd(
        position: String,
        positionKey: String,
        activity: Activity,
        adEcpmCallback: AdEcpmListener? = null
    ) {
        // 注册ECPM回调（如果提供了回调）
        adEcpmCallback?.also { ecpmCallbacks[positionKey] = it }

        // 如果正在加载，直接返回
        if (isLoading(positionKey)) {
            // A repeated request during a load only replaces the pending ECPM callback registered
            // above, and the running load answers that callback when it finishes.
            return
        }

        // 如果广告已准备就绪
        if (isAdReady(positionKey)) {
            // 获取回调监听器
            val adListener = adListeners[positionKey]
            // A ready ad is not reloaded. Its info state is set to AD_LOADED and replayed to the
            // registered listener, and the cached ECPM is handed back at once.
            val loader = loaders[positionKey]

            if (loader != null) {
                val info = loader.info

                // 更新加载器状态为已加载
                info?.state = TorreRixAdState.AD_LOADED

                // 通知状态变化
                if (adListener != null) {
                    adListener.onAdStateChanged(info!!)
                }
            }

            // 获取并返回ECPM价格
            val ecpm = ecpmValues[positionKey]
            // The caller's callback gets the cached value directly, which is null if no price was
            // stored for the key.
            adEcpmCallback?.onAdEcpm(ecpm)
            return
        }

        // 开始加载新广告
        showableFlags.remove(positionKey)
        // A fresh load wipes the old readiness and price and marks the key as loading. Later
        // requestAd calls then return early until AD_LOADED, AD_LOAD_FAIL or AD_SHOW_FAIL resets
        // the flag.
        ecpmValues.remove(positionKey)
        loadingFlags[positionKey] = true

        // 创建新的加载器
        val loader = TorreRixAdSdk.instance.getAdManager().createPlaceholderAd(activity)
        // The loader is stored before load is called, so getLoader can find it from inside the
        // AD_LOADED branch.
        loaders[positionKey] = loader

        // 设置加载监听器
        loader.load( position ,object : AdListener4 {
            // Every state, handled or not, is forwarded afterwards to the listener looked up at
            // callback time, so a listener set after requestAd still receives later states.
            override fun onAdStateChanged(info: AdInfo2) {
                when (info.state) {
                    // 广告加载成功
                    TorreRixAdState.AD_LOADED -> {
                        AppLogger.info(StringCipher.encrypt(""), "$position${StringCipher.encrypt("")}")
                        loadingFlags[positionKey] = false  // 加载状态设为false
                        showableFlags[positionKey] = true // 可显示状态设为true

                        // 提取ECPM价格并返回
                        val loader = this@AdManager.getLoader(positionKey)
                        // The price comes from the stored loader's info and is converted with
                        // toInt. A missing loader, info or price gives 0.
                        val ecpm: Int = loader?.info?.price?.toInt()?:0
                        ecpmValues[positionKey] = ecpm
                        // The pending callback fires once and is removed, so a later load result
                        // never answers it twice.
                        ecpmCallbacks[positionKey]?.onAdEcpm(ecpm)

                        // 清理一次性回调
                        ecpmCallbacks.remove(positionKey)
                    }

                    // 广告加载失败
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        AppLogger.info(StringCipher.encrypt(""), "$position${StringCipher.encrypt("")}")
                        showableFlags[positionKey] = false // 可显示状态设为false
                        loadingFlags[positionKey] = false  // 加载状态设为false
                        // Failure answers the pending callback with null, which callers can tell
                        // apart from a price of 0.
                        ecpmCallbacks[positionKey]?.onAdEcpm(null)
                        ecpmCallbacks.remove(positionKey)
                    }

                    // 广告被点击
                    TorreRixAdState.AD_CLICKED -> {
                        AppLogger.info(StringCipher.encrypt(""), "$position${StringCipher.encrypt("")}")

                    }

                    // 广告展示成功
                    TorreRixAdState.AD_SHOWED -> {
                        AppLogger.info(StringCipher.encrypt(""), "$position${StringCipher.encrypt("")}")
                        // Once shown, the slot stops being showable, so the next requestAd loads a
                        // new ad.
                        showableFlags[positionKey] = false // 可显示状态设为false
                    }

                    // 广告展示失败
                    TorreRixAdState.AD_SHOW_FAIL ->  {
                        AppLogger.info(StringCipher.encrypt(""), "$position${StringCipher.encrypt("")}")
                        // Show failure clears both flags, so the next requestAd finds the key
                        // neither loading nor ready and starts a fresh load.
                        showableFlags[positionKey] = false // 可显示状态设为false
                        loadingFlags[positionKey] = false  // 加载状态设为false
AppLogger.info(StringCipher.encrypt(""), "$position${StringCipher.encrypt("")}" + "${loadingFlags[positionKey]}")}

                    // 广告被关闭
                    TorreRixAdState.AD_CLOSED -> {
                        AppLogger.info(StringCipher.encrypt(""), "$position${StringCipher.encrypt("")}")

                    }

                    // 视频跳过
                    TorreRixAdState.SKIPPED_VIDEO -> {
                        AppLogger.info(StringCipher.encrypt(""), "$position${StringCipher.encrypt("")}")

                    }

                    // 视频播放完成
                    TorreRixAdState.VIDEO_FINISH -> {
                        AppLogger.info(StringCipher.encrypt(""), "$position${StringCipher.encrypt("")}")
                    }

                    // 激励成功
                    TorreRixAdState.STIMULATE_SUCCESS -> {
                        AppLogger.info(StringCipher.encrypt(""), "$position${StringCipher.encrypt("")}")
                    }

                    // 奖励完成
                    TorreRixAdState.REWARD_FINISH -> {
                        AppLogger.info(StringCipher.encrypt(""), "$position${StringCipher.encrypt("")}")
                    }
                    else ->{}
                }

                // 通知外部监听器
                adListeners[positionKey]?.also { listener ->
                    listener.onAdStateChanged(info)
                }
            }
        })

        // 记录加载状态
        AppLogger.info(logTag, "$position${StringCipher.encrypt("")}${loadingFlags[positionKey]}")
        AppLogger.info(logTag, "${StringCipher.encrypt("")}$position")
    }

    /**
     * 请求广告的便捷方法
     * 内部调用requestAd，使用position同时作为广告位标识
     *
     * @param position 广告位ID
     * @param activity 显示广告的Activity
     * @param adEcpmCallback ECPM价格回调监听器
     */
    fun showAd(position: String, activity: Activity, adEcpmCallback: AdEcpmListener? = null) {
        // The same string serves as both the SDK position and the map key.
        requestAd(position, position, activity, adEcpmCallback)
    }

    fun getLoader(position: String): AdLoader2? {
        // This may return a loader that is not ready. It returns null after destroyAll or after
        // isAdReady has pruned the key.
        return loaders[position]
    }

    fun setAdListener(position: String, adListener: AdListener4) {
        // This replaces any earlier listener for the key. Because the load listener looks it up on
        // each state change, the new one takes effect immediately.
        adListeners[position] = adListener
    }

    fun removeAdListener(position: String) {
        // Removing the listener stops forwarding only. A running load still updates the flags and
        // the ECPM callbacks.
        adListeners.remove(position)
    }
}
