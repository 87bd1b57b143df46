/*
 * Wraps one AdLoadController4 for an ad position: it logs each callback the controller raises and
 * passes it on to whatever AdListener is current. Its public methods hand their calls on to that
 * controller and return a default when there is none. When AppStartupHelper.isEnabled and the
 * loaded source is a reward video, showing the ad registers the GyroTracker for sensor events and
 * adds one to a show counter in preferences. Closing that ad unregisters the tracker and uploads a
 * boolean that onShakeDetected sets and onAdLoaded clears in prefs. showIfReady and reloadAd check
 * a white-list and checkDailyLimit before letting the controller reset.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.SensorManager
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import com.yao.guang.adcore.global.AdSourceType
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class AdSlotController2 @JvmOverloads constructor(
    context: Context?,
    request: AdRequest,
    adCallback: AdContainer? = null,
    listener: AdListener? = null
) : AdSlot2 {
    /**
     * Each callback reads this field when it fires, so setListener after construction redirects
     * later events. While it is null, events are only logged.
     */
    @JvmField
    var listener: AdListener? = listener
    /**
     * Created once in init. Every public method below forwards to it, and the relay callbacks also
     * read its loader data.
     */
    @JvmField
    var adCore: AdLoadController4
    @JvmField
    var context: Context?
    @JvmField
    var prefs: PrefsStore
    /**
     * Comes from request.getText(). It is used only for the white-list lookups and log lines in
     * showIfReady and reloadAd.
     */
    @JvmField
    var posId: String?
    @JvmField
    var shakeDetector: GyroTracker?

    init {
        this.context = context
        this.posId = request.getText()
        // This store holds the boolean that onShakeDetected, onAdLoaded and onAdClosed write and
        // read.
        this.prefs = PrefsStore(context, StringDecoder.encrypt(""))
        this.shakeDetector = GyroTracker.getInstance(this.context, this)
        this.adCore = AdLoadController4(
            context,
            request,
            adCallback,
            object: AdListener {
                override fun dispatchEvent(error: AdError3?) {
                    val message: String
                    val tag: String
                    // A null error still produces a log line, using a separate tag and message
                    // pair, before it is forwarded.
                    if (error != null) {
                        message = StringDecoder.encrypt("") + error.getMessage()
                        tag = StringDecoder.encrypt("")
                    } else {
                        tag = StringDecoder.encrypt("")
                        message = StringDecoder.encrypt("")
                    }
                    Logger2.info(tag, message)
                    this@AdSlotController2.listener?.dispatchEvent(error)
                }

                override fun dispatchDefaultEvent() {
                    Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""))
                    this@AdSlotController2.listener?.dispatchDefaultEvent()
                }

                override fun onAdClicked() {
                    Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""))
                    this@AdSlotController2.listener?.onAdClicked()
                }

                override fun onAdClosed() {
                    Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""))
                    // Sensor teardown and the upload happen only for a reward-video source while
                    // AppStartupHelper.isEnabled. Every other case just logs.
                    if (this@AdSlotController2.adCore != null) {
                        if (AppStartupHelper.isEnabled) {
                            val slotData: AdInfo3? = this@AdSlotController2.adCore.getLoaderData()
                            if (slotData != null && slotData.sourceType === AdSourceType.REWARD_VIDEO) {
                                // 停止陀螺仪监听
                                val tracker: GyroTracker = this@AdSlotController2.shakeDetector!!
                                // Unregistering is skipped when no manager was stored. Setting it
                                // back to null makes the next onAdShowed fetch the system service
                                // again.
                                val manager: SensorManager? = tracker.sensorManager
                                if (manager != null) {
                                    manager.unregisterListener(tracker)
                                    tracker.sensorManager = null
                                }
                                // Defaults to false when the key was never written.
                                val shakeFlag: Boolean =
                                    this@AdSlotController2.prefs.getBoolean(StringDecoder.encrypt(""), false)
                                val message: String =
                                    StringDecoder.encrypt("") + shakeFlag
                                Logger2.info(StringDecoder.encrypt(""), message)
                                // A new uploader is built on each close, and context!! throws if
                                // the controller was created with a null context.
                                val uploader: IndicatorUploader = IndicatorUploader(context!!)
                                // The shake flag is passed as the fourth argument. All other
                                // arguments are fixed.
                                uploader.upload(false, null, false, shakeFlag, false, true, null, null)
                            }
                        } else {
                            val tag: String
                            tag = StringDecoder.encrypt("")
                            Logger2.info(tag, StringDecoder.encrypt(""))
                        }
                    } else {
                        val tag: String
                        tag = StringDecoder.encrypt("")
                        Logger2.info(tag, StringDecoder.encrypt(""))
                    }

                    // Reached on every path, so the outer listener always hears about the close
                    // after any sensor teardown.
                    this@AdSlotController2.listener?.onAdClosed()
                }

                override fun onAdFailed(msg: String?) {
                    val message: String = StringDecoder.encrypt("") + msg
                    Logger2.info(StringDecoder.encrypt(""), message)
                    this@AdSlotController2.listener?.onAdFailed(msg)
                }

                // Writes false to a prefs boolean before forwarding, so the ad that was just
                // loaded starts without a stored true value from an earlier one.
                override fun onAdLoaded() {
                    Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""))
                    val store: PrefsStore = this@AdSlotController2.prefs
                    val key: String = StringDecoder.encrypt("")
                    store.putBoolean(key, false)
                    this@AdSlotController2.listener?.onAdLoaded()
                }

                override fun onSkippedVideo() {
                    Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""))
                    this@AdSlotController2.listener?.onSkippedVideo()
                }

                override fun onAdRewarded() {
                    Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""))
                    this@AdSlotController2.listener?.onAdRewarded()
                }

                override fun onAdPlayEnd() {
                    Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""))
                    this@AdSlotController2.listener?.onAdPlayEnd()
                }

                override fun onAdPlayStart() {
                    Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""))
                    this@AdSlotController2.listener?.onAdPlayStart()
                }

                override fun onAdShowed() {
                    Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""))
                    val tag: String
                    val message: String
                    if (this@AdSlotController2.adCore != null) {
                        if (AppStartupHelper.isEnabled) {
                            val slotData: AdInfo3? = this@AdSlotController2.adCore.getLoaderData()
                            // Only reward-video sources get gyroscope listening, the risk fetch
                            // and the counter. Other ads log a different message.
                            if (slotData != null && slotData.sourceType === AdSourceType.REWARD_VIDEO) {
                                // 开始陀螺仪监听
                                val tracker: GyroTracker = this@AdSlotController2.shakeDetector!!
                                val reference: WeakReference<Context>? = tracker.contextRef
                                // Registration needs the tracker's weakly held context to still
                                // exist. If it has been collected, registration is skipped, but
                                // the risk fetch and the counter still run.
                                if (reference?.get() != null) {
                                    if (tracker.sensorManager == null) {
                                        val trackerContext: Context = tracker.contextRef!!.get()!!
                                        // A null system service throws an NPE from inside this
                                        // callback, and the outer listener then gets no
                                        // onAdShowed.
                                        val systemService: Any? =
                                            trackerContext.getSystemService(StringDecoder.encrypt(""))
                                        if (systemService == null) {
                                            throw NullPointerException(StringDecoder.encrypt(""))
                                        }
                                        tracker.sensorManager = systemService as SensorManager
                                    }
                                    val manager: SensorManager = tracker.sensorManager!!
                                    // On Android, sensor type 4 is the gyroscope and rate 3 is
                                    // SENSOR_DELAY_NORMAL.
                                    manager.registerListener(tracker, tracker.sensorManager!!.getDefaultSensor(4), 3)
                                }
                                // Uses context!!, so a null context throws here.
                                val risk: RiskIndicatorFetcher = RiskIndicatorFetcher(context!!)
                                risk.fetchUserRisk(false)


                                // 读取并累加次数
                                val counterStore: PrefsStore = PrefsStore(
                                    context, StringDecoder.encrypt("")
                                )
                                // The counter key is the value from
                                // AppStartupHelper.getTimestamp(), so each such value keeps its
                                // own count. For example, a stored 2 becomes 3, and 3 is written
                                // back.
                                val showCount: Int =
                                    counterStore.getInt(AppStartupHelper.getTimestamp()) + 1
                                counterStore.putInt(AppStartupHelper.getTimestamp(), showCount)
                                message =
                                    StringDecoder.encrypt("") + showCount
                                tag = StringDecoder.encrypt("")
                            } else {
                                tag = StringDecoder.encrypt("")
                                message = StringDecoder.encrypt("")
                            }
                        } else {
                            tag = StringDecoder.encrypt("")
                            message = StringDecoder.encrypt("")
                        }
                    } else {
                        tag = StringDecoder.encrypt("")
                        message = StringDecoder.encrypt("")
                    }

                    // Logs once with whichever tag and message pair the branches above chose.
                    Logger2.info(tag, message)
                    this@AdSlotController2.listener?.onAdShowed()
                }

                override fun dispatchPreEvent(error: AdError3?) {
                    this@AdSlotController2.listener?.dispatchPreEvent(error)
                }

                override fun dispatchExtra(extra: AdExtraInfo?) {
                    this@AdSlotController2.listener?.dispatchExtra(extra)
                }
            })
    }

    fun pauseAd() {
        // Like the other one-line members below, this forwards to adCore under a different method
        // name and returns a default when there is no controller.
        adCore?.showDeprecatedToast()
    }

    fun isReady(): Boolean {
        return adCore?.isPaused() ?: false
    }

    fun destroy() {
        adCore?.handleLoader()
    }

    fun setListener(listener: AdListener?) {
        this.listener = listener
    }

    /**
     * Records x, y and z in a formatted log line and sets a prefs boolean to true. It does not
     * check which kind of ad is showing.
     */
    override fun onShakeDetected(x: Int, y: Int, z: Int) {
        val message: String = String.format(StringDecoder.encrypt(""), *arrayOf<Any>(x, y, z))
        Logger2.info(StringDecoder.encrypt(""), message)
        prefs.putBoolean(StringDecoder.encrypt(""), true)
    }

    fun getCacheCount(): Int {
        // Returns 0 instead of null when there is no controller.
        return adCore?.getChainSize() ?: 0
    }

    fun loadAd() {
        adCore?.closeAd()
    }

    fun show() {
        adCore?.resetAfterLoad()
    }

    fun getAdIndex(posId: String?): Int {
        return adCore?.getCount(posId) ?: 0
    }

    fun getAdSourceName(): String? {
        return adCore?.getAdPosition()
    }

    fun isAdAvailable(): Boolean {
        return adCore?.isLoaderReady() ?: false
    }

    fun resolveValue(type: String?): String? {
        return adCore?.getSlotValue(type)
    }

    fun getAdInfo(): AbstractLoader? {
        return adCore?.getAdData()
    }

    fun getRequestId(): String? {
        return adCore?.getSessionId()
    }

    fun isLoading(): Boolean {
        return adCore?.isHighEcpmBid() ?: false
    }

    fun getAdType(): String? {
        return adCore?.getAdPositionTypeText()
    }

    fun isClosed(): Boolean {
        return adCore?.isReady() ?: false
    }

    fun getAdTitle(): String? {
        return adCore?.getFlagsBinary()
    }

    fun getAdDescription(): String? {
        return adCore?.getLog()
    }

    fun resume() {
        adCore?.markLoaded()
    }

    fun getAdSlotId(): String? {
        return adCore?.getSourceId()
    }

    fun isVideoCached(): Boolean {
        return adCore?.isFailed ?: false
    }

    fun getRetryCount(): Int {
        return adCore?.getRetryCount() ?: 0
    }

    fun getAdLoader(): AdLoader? {
        return adCore?.getLoader()
    }

    fun showIfReady() {
        // save is true when either context or adCore is missing, and the method then does nothing
        // at all.
        val save: Boolean? = this.context == null || adCore == null
        if ((save == false)) {
            // While AppStartupHelper.isEnabled is false, the controller is reset directly, without
            // the white-list or limit checks.
            if (AppStartupHelper.isEnabled == false) {
                adCore.reset()
                return
            }
            // checkDailyLimit opens its own PrefsStore and also logs which rule decided the
            // result.
            val reachedLimit = checkDailyLimit()

            val inWhiteList = AppStartupHelper.isInWhiteList(posId)
            val whiteListMessage: String =
                StringDecoder.encrypt("") + inWhiteList
            Logger2.info(StringDecoder.encrypt(""), whiteListMessage)
            val limitMessage: String =
                StringDecoder.encrypt("") + reachedLimit
            Logger2.info(StringDecoder.encrypt(""), limitMessage)
            val posIdMessage: String =
                StringDecoder.encrypt("") + posId
            Logger2.info(StringDecoder.encrypt(""), posIdMessage)
            // The white-list is queried a second time here instead of reusing inWhiteList. For
            // example, with a white-listed posId and checkDailyLimit false, the listener gets
            // onAdFailed and stats are saved, and the controller is not reset. If the listener is
            // null on that path, nothing further happens.
            if (AppStartupHelper.isInWhiteList(posId) == true && reachedLimit == false) {
                if (listener != null) {
                    listener!!.onAdFailed(StringDecoder.encrypt(""))
                    this.saveStats()
                }
            } else {
                // Any other combination lets the controller reset.
                adCore.reset()
            }
        }
    }

    fun setAdLoader(loader: AdLoader?) {
        adCore?.setLoader(loader)
    }

    fun getAdSource(): AdInfo3? {
        return adCore?.getLoaderData()
    }

    fun isExpired(): Boolean {
        return adCore?.isExpired ?: false
    }

    fun isClickable(): Boolean {
        return adCore?.isChainComplete() ?: false
    }

    /**
     * Follows the same steps as showIfReady, except that it calls resetForRetry instead of reset
     * and reuses the first white-list result.
     */
    fun reloadAd() {
        val save: Boolean? = this.context == null || adCore == null
        if ((save == false)) {
            if (AppStartupHelper.isEnabled == false) {
                adCore.resetForRetry()
                return
            }
            val reachedLimit = checkDailyLimit()
            val inWhiteList = AppStartupHelper.isInWhiteList(posId)
            val whiteListMessage: String = StringDecoder.encrypt("") + inWhiteList
            Logger2.info(StringDecoder.encrypt(""), whiteListMessage)
            val limitMessage: String =
                StringDecoder.encrypt("") + reachedLimit
            Logger2.info(StringDecoder.encrypt(""), limitMessage)
            val posIdMessage: String =
                StringDecoder.encrypt("") + posId
            Logger2.info(StringDecoder.encrypt(""), posIdMessage)
            if (inWhiteList == true && reachedLimit == false) {
                if (listener != null) {
                    listener!!.onAdFailed(StringDecoder.encrypt(""))
                    this.saveStats()
                }
            } else {
                adCore.resetForRetry()
            }
        }
    }

    fun updateEcpmConfig(
        config: HighEcpmPositionConfigBean.HighEcpmPositionConfigItem?,
        startTime: Long,
        endTime: Long
    ) {
        // Passes the bid configuration item and its start and end times to the controller without
        // changing them.
        adCore?.setBidConfig(config, startTime, endTime)
    }

    fun clearCache() {
        adCore?.markPaused()
    }

    fun getEcpm(): Double? {
        // Returns 0.0 instead of null when there is no controller.
        return if ((adCore == null)) 0.0 else adCore!!.getEcpm()
    }

    fun isPreloaded(): Boolean {
        return adCore?.isLoaded() ?: false
    }

    fun getCreativeId(): String? {
        return adCore?.getAdId()
    }

    fun setExtra(input: String?) {
        adCore?.incrementCount2(input)
    }

    fun hasError(): Boolean {
        return adCore?.isLoading() ?: false
    }

    fun getListener(): AdListener? {
        return this.listener
    }

    fun pauseVideo() {
        adCore?.runInBackground()
    }

    fun applyParam(param: String?) {
        adCore?.showAd(param)
    }

    /**
     * Builds an event payload from the JSON string that AppStartupHelper.getStoredValue returns.
     * It copies two strings, two ints and two booleans, using empty, 0 or false as defaults for
     * absent keys, and adds today's show count.
     */
    fun saveStats() {
        try {
            val store: PrefsStore = PrefsStore(
                context, StringDecoder.encrypt("")
            )
            val stored: String? = AppStartupHelper.getStoredValue(context)
            val data: JSONObject = JSONObject(stored)
            val firstText: String = data.optString(StringDecoder.encrypt(""), "")
            val secondText: String = data.optString(StringDecoder.encrypt(""), "")
            val firstCount: Int = data.optInt(StringDecoder.encrypt(""), 0)
            val firstFlag: Boolean = data.optBoolean(StringDecoder.encrypt(""), false)
            val secondFlag: Boolean = data.optBoolean(StringDecoder.encrypt(""), false)
            val secondCount: Int = data.optInt(StringDecoder.encrypt(""), 0)
            // Reads the counter that onAdShowed increments under the current timestamp key.
            val dailyCount: Int = store.getInt(AppStartupHelper.getTimestamp())
            val payload: JSONObject = JSONObject()
            payload.put(StringDecoder.encrypt(""), firstText)
            payload.put(StringDecoder.encrypt(""), secondText)
            payload.put(StringDecoder.encrypt(""), firstCount)
            payload.put(StringDecoder.encrypt(""), firstFlag)
            payload.put(StringDecoder.encrypt(""), secondFlag)
            payload.put(StringDecoder.encrypt(""), secondCount)
            payload.put(StringDecoder.encrypt(""), dailyCount)
            // The payload is logged as an event first and then written to the local log.
            AdStatReporter.logEvent(StringDecoder.encrypt(""), payload)
            val tag: String = StringDecoder.encrypt("")
            val message: String =
                StringDecoder.encrypt("") + payload
            Logger2.info(tag, message)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    fun isCompleted(): Boolean {
        return adCore?.isClosed() ?: false
    }

    fun showAd(activity: Activity?) {
        // -1 is passed as exitAfterClick when the caller gives none.
        showAdWithFlags(activity, -1)
    }

    fun canShow(): Boolean {
        // Unlike the other boolean pass-throughs, this one defaults to true.
        return adCore?.canShow() ?: true
    }

    fun isCacheValid(): Boolean {
        return adCore?.isRequesting ?: false
    }

    fun getAdConfig(): AdContainer? {
        return adCore?.getListener2()
    }

    fun getCachedValue(key: String?): String? {
        return adCore?.getSlotValue(key)
    }

    /**
     * Reads four prefs values and decides in a fixed order. If the first boolean is true, it
     * returns false, even when the second is also true. If only the second is true, it returns
     * true. Otherwise it compares the threshold with today's count.
     */
    fun checkDailyLimit(): Boolean {
        val prefs: PrefsStore = PrefsStore(
            context, StringDecoder.encrypt("")
        )
        val threshold: Int =
            prefs.getInt(StringDecoder.encrypt(""))
        val current: Int =
            prefs.getInt(AppStartupHelper.getTimestamp())
        val lastUpdate: Boolean =
            prefs.getBoolean(StringDecoder.encrypt(""))
        val persistent: Boolean =
            prefs.getBoolean(StringDecoder.encrypt(""))
        if (lastUpdate == true) {
            Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""))
            return false
        } else if (persistent == true) {
            Logger2.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""))
            return true
        } else {
            val tag: String = StringDecoder.encrypt("")
            // A threshold of zero or below, which includes an unset value if the store reads it as
            // 0, returns true.
            if (threshold <= 0) {
                Logger2.info(
                    tag,
                    StringDecoder.encrypt("")
                )
                return true
            } else if (current < threshold) {
                Logger2.info(
                    tag,
                    StringDecoder.encrypt("")
                )
                return true
            } else {
                Logger2.info(
                    tag,
                    StringDecoder.encrypt("")
                )
                return false
            }
        }
    }

    fun setAdParam(param: String?) {
        adCore?.processLoad(param)
    }

    fun showAdWithFlags(activity: Activity?, exitAfterClick: Int) {
        // Both arguments go to the controller's showAd unchanged.
        adCore?.showAd(activity, exitAfterClick)
    }
}
