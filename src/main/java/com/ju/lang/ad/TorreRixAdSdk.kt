/*
 * Wraps AppSdkManager, AppEventFacade and related helpers behind one shared instance, turning
 * their listener interfaces into Kotlin lambdas and plain return values. Call init or
 * initWithCallback first. Both pass the caller's AppConfig through buildConfig, which copies it
 * into an AdConfig4 and also stores the config's callback as the ad provider and its enabled flag
 * in appUnusable. Most later calls forward straight to the SDK objects. The ad status listener,
 * the ad provider and that flag are held here as mutable fields that every user of the singleton
 * shares.
 */
package com.ju.lang.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ju.lang.ad.constants.TorreRixAdSource
import com.ju.lang.ad.constants.TorreRixAgreementState
import com.yao.guang.base.beans.UserInfo
import com.yao.guang.base.beans.ali.AliLoginResult
import com.yao.guang.base.beans.ali.IAliCallback
import com.yao.guang.base.beans.wx.IWxCallback
import com.yao.guang.base.beans.wx.WxLoginResult
import org.json.JSONObject
import unnamed.AccountInfo
import unnamed.AdConfig4
import unnamed.AdEventListener
import unnamed.AdProvider
import unnamed.AdStatusListener
import unnamed.AppConfig
import unnamed.AppEventFacade
import unnamed.AppSdkManager
import unnamed.AppStartupHelper
import unnamed.ConfigCallback
import unnamed.Codec
import unnamed.ConfigHelper
import unnamed.DeviceIds
import unnamed.DeviceParams
import unnamed.DigestHelper
import unnamed.InnerBuyFacade
import unnamed.Listener2
import unnamed.PackageHelper
import unnamed.ResultListener4
import unnamed.StringCipher
import unnamed.TripleFunctionAdapter
import unnamed.VersionInfo3
import unnamed.ViewFactory2

class TorreRixAdSdk {

    /**
     * Stays null until buildConfig runs or getAdManager first creates a default; buildConfig
     * overwrites whatever is here with params.callback.
     */
    private var adManager: AdProvider? = null
    private var adStatusCallback: AdStatusListener? = null

    /**
     * Set only by buildConfig, from params.enabled, so it reads false until init or
     * initWithCallback has run.
     */
    private var appUnusable = false

    /**
     * 初始化sdk
     *
     * @param application current application for sdk init
     * @param config current config for sdk
     */
    fun init(application: Application, config: AppConfig) {
        // buildConfig runs before startSdk is called, so adManager and appUnusable are already
        // updated when the SDK starts.
        AppSdkManager.startSdk(application,
            buildConfig(config)
        )
    }

    fun setDisabled(application: Application, disable: Boolean) {
        AppSdkManager.setupSdk(application, disable)
    }

    /**
     * Goes to the same AppEventFacade.unregisterActivity call as clearActivityState, so either
     * entry point has the same effect.
     */
    fun onActivityDestroy(activity: Activity) {
        AppEventFacade.unregisterActivity(activity)
    }

    fun reportSource(adSource: TorreRixAdSource) {
        AppSdkManager.scheduleTask(adSource.type, null)
    }

    /**
     * Same encoding path as transformData; the product id is returned encoded, not looked up.
     */
    fun queryProduct(prdId: String) : String{
        return Codec.encode(prdId)
    }

    fun fetchUserId(printer: (String) -> Unit) {
        val wxCallback = object : IWxCallback {
            override fun loginCallback(bean: UserInfo?) {
                // A null bean or a null userId reaches the printer as an empty string, so callers
                // cannot tell a missing id from a failed lookup.
                printer(bean?.userId ?: "")
            }

            // Authorization results are dropped, so only loginCallback ever reaches the printer.
            override fun onWxLoginAuthorizeResult(result: WxLoginResult?) {
            }
        }
        AppSdkManager.setWxCallback(wxCallback)
    }

    fun createAdHelper(): InnerBuyFacade {
        return InnerBuyFacade()
    }

    fun getAdManager(): AdProvider {
        // Lazily falls back to a ViewFactory2 when no provider has been set. If buildConfig later
        // stored a null callback, the next call creates a fresh default again.
        if (adManager == null) {
            adManager = ViewFactory2()
        }
        return adManager!!
    }

    fun clearActivityState(activity: Activity) {
        AppEventFacade.unregisterActivity(activity)
    }

    fun handleActivity(activity: Activity) {
        AppEventFacade.handleActivity(activity)
    }

    fun getSdkInfo(): DeviceIds? {
        val pair = AppSdkManager.getIdentity()
        return if (pair != null) {
            // The identity's components are passed positionally as first, sixth, third, fourth,
            // fifth, second, so DeviceIds' second argument comes from the sixth component and its
            // last from the second.
            return DeviceIds(pair.first, pair.sixth, pair.third, pair.fourth, pair.fifth, pair.second)
        } else {
            // A null identity from the SDK gives null here rather than an empty DeviceIds, so
            // callers must null-check.
            null
        }
    }

    fun getStatusCode(): Int {
        return AppSdkManager.getMustangUserNum()
    }

    /**
     * 获取广告初始化状态
     */
    fun isInitialized(): Boolean {
        return AppSdkManager.isSdkReady()
    }

    ///////////////////////////////// 广告状态服务 ////////////////////////////////////////

    /**
     * 设置广告状态回调
     */
    fun setAdStatusCallback(adStatusCallback: AdStatusListener) {
        this.adStatusCallback = adStatusCallback
    }

    /**
     * Returns null until setAdStatusCallback or setStatusCallback has stored a listener.
     */
    fun getAdStatusCallback(): AdStatusListener? {
        return adStatusCallback
    }

    // falls back to 31002 when the sdk reports no positive value
    fun getDefaultCode(): Int {
        // For example, a reported 0 or -5 returns 31002, while a reported 40100 is returned
        // unchanged.
        return AppSdkManager.getSdkVersionCode().let {
            if (it <= 0) 31002 else it
        }
    }

    fun transformData(data: String): String {
        return Codec.encode(data)
    }

    fun createConfigHelper(): ConfigHelper {
        return ConfigHelper()
    }

    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * 初始化sdk，带有回调执行结果
     *
     * @param application current application for sdk init
     * @param config current config for sdk
     */
    public fun initWithCallback(application: Application, config: AppConfig) {
        // EmptyCallback swallows the startup result, so despite the name the caller gets no
        // notification of success or failure.
        AppStartupHelper.initDefault(application, buildConfig(config), EmptyCallback)
    }

    /**
     * 上报广告事件
     */
    fun reportPlacement(posId: String, posName: String, sourceId: String, placeId: String) {
        AppSdkManager.logEvent(posId, posName, sourceId, placeId)
    }

    fun fetchStatus(resultCode: Int, callback: (AccountInfo) -> Unit) {
        // The lambda runs each time the SDK fires onConfigLoaded for this result code, not
        // necessarily once.
        AppSdkManager.registerSdkListener(resultCode, object : ConfigCallback {
            override fun onConfigLoaded(versionInfo: VersionInfo3) {
                // Every VersionInfo3 field is copied positionally into the AccountInfo
                // constructor, so adding or reordering a field on either side must keep both lists
                // aligned.
                callback(
                    AccountInfo(
                        versionInfo.isBlocked, versionInfo.downloadUrl, versionInfo.packageName,
                        versionInfo.versionName, versionInfo.configKey,
                        versionInfo.userId, versionInfo.noticeText, versionInfo.loggedOut,
                        versionInfo.isForced, versionInfo.durationMillis,
                        versionInfo.appUnusable, versionInfo.sessionToken, versionInfo.cacheKey,
                        versionInfo.userName, versionInfo.isVip,
                        versionInfo.level, versionInfo.score, versionInfo.isRealName, versionInfo.avatarUrl,
                        versionInfo.isNewUser, versionInfo.tags, versionInfo.timestamp, versionInfo.flag,
                        versionInfo.type)
                )
            }
        })
    }

    fun setStatusCallback(callback: AdStatusListener?) {
        // Writes the same field as setAdStatusCallback but accepts null, which clears the stored
        // listener.
        this.adStatusCallback = callback
    }

    /**
     * The block configures a fresh AppConfig.Builder as its receiver, then build() produces the
     * config that init expects.
     */
    public fun buildParams(block: AppConfig.Builder.() -> Unit): AppConfig =
        AppConfig.Builder().apply(block).build()

    fun reportKeyValue(code: Int, value: String) {
        AppSdkManager.reportErrorCode(code, value)
    }

    fun clearCache() {
        AppSdkManager.startRewardAd()
    }

    fun getChannelId(): String {
        val channelId = AppSdkManager.getChannelName()
        // An empty channel name from the SDK is replaced with StringCipher output instead of being
        // returned as is.
        return if (channelId.isEmpty()) {
            StringCipher.encrypt("")
        } else channelId
    }

    public fun requestAliLogin(activity: Activity, loginCallback: (Boolean, String) -> Unit) {
        AppSdkManager.startAliLogin(activity, object : IAliCallback{
            override fun onLoginFailure(msg: String?) {
                // A null failure message becomes an empty string, and the Boolean is what
                // separates failure from success.
                loginCallback.invoke(false, msg?:"")
            }

            override fun onLoginSuccessful(result: AliLoginResult?) {
                // On success the second argument is the Ali user id, or an empty string when the
                // result or its id is null.
                loginCallback.invoke(true, result?.aliUserId ?: "")
            }
        })
    }

    public fun observeAdEvents(
        owner: LifecycleOwner?,
        listener: (adUuid: Int, ecpm: Double, eventTime: Long) -> Unit
    ) {

        // TripleFunctionAdapter adapts the three-argument lambda to the SDK's listener type; owner
        // may be null.
        AppSdkManager.registerAdCacheListener(owner, TripleFunctionAdapter(listener))
    }

    public fun verifySignature(data: String): Boolean {
        // The data is first run through DigestHelper.encodeText, and the resulting string is
        // checked as a package name against the SDK's application.
        return PackageHelper.isPackageInstalled(AppSdkManager.getApplication(), DigestHelper.encodeText(data))
    }

    public fun checkPermission(context: Context): Boolean {
        return AppSdkManager.isMainApp(context)
    }

    public fun isDebugMode(): Boolean {
        return AppSdkManager.isDebugConfig()
    }

    fun requestPrivacy(activity: Activity, listener: (Boolean) -> Unit) {
        AppSdkManager.showPage(activity, object : Listener2 {
            override fun onAgree() {
                // onAgree always reports true, and onResult forwards the SDK's own Boolean, so the
                // listener may be invoked through either path.
                listener.invoke(true)
            }

            override fun onResult(result: Boolean) {
                listener.invoke(result)
            }
        })
    }

    public fun saveConfig(context: Context, data: JSONObject) {
        AppEventFacade.trackEvent(context, data)
    }

    public fun getExtraInfo(): JSONObject {
        return DeviceParams.buildDeviceParams(AppSdkManager.getApplication())
    }

    public fun showAgreement(activity: Activity, callback: (TorreRixAgreementState) -> Unit) {
        AppSdkManager.showDialog(activity, object : AdEventListener{
            override fun onAdClosed() {
                // Closing the dialog is treated as the user agreeing.
                callback.invoke(TorreRixAgreementState.USER_AGREE)
            }

            override fun onAdError(code: Int) {
                // An error code is matched against each TorreRixAgreementState value. A code with
                // no matching state invokes nothing, so the callback may never be called.
                TorreRixAgreementState.values().find { it.value == code }?.let {
                    callback.invoke(it)
                }
            }
        })
    }

    public fun getDeviceId(context: Context): String {
        return DeviceParams.getDeviceId(context)
    }

    public fun isAppUnusable(): Boolean{
        return appUnusable
    }


    ///////////////////////////////// 伴生对象 & 工具方法 ////////////////////////////////

    companion
    object {

        /**
         * SYNCHRONIZED lazy means only one TorreRixAdSdk is ever created here, even when several
         * threads reach it first at the same moment.
         */
        val instance: TorreRixAdSdk by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TorreRixAdSdk()
        }
    }

    /**
     * Besides translating AppConfig into an AdConfig4, it updates adManager and appUnusable. Each
     * init or initWithCallback call therefore replaces the provider and flag left by the previous
     * one.
     */
    private fun buildConfig(params: AppConfig): AdConfig4 {
        adManager = params.callback
        this.appUnusable = params.enabled
        return AdConfig4.builder()
            .setPageCount(params.pageCount2)
            .setEnabled(params.enabled)  // 这里调用 isEnabled() 方法
            .setUrl(params.url)
            .setHost(params.host)
            .setPath(params.path)
            .setQuery(params.query)
            .setFragment(params.fragment)
            .setSummary(params.summary)
            .setLabel(params.label)
            .setContent(params.content)
            .setHeader(params.header)
            .setBuildInfo(params.footer)
            .setTheme(params.theme)
            .setColor(params.color)
            .setIcon(params.icon)
            .setIconSize(params.iconSize)
            .setTextSize(params.textSize)
            .setSubtitle(params.subtitle)
            .setDescription(params.description)
            .setLanguage(params.language)
            .setRegion(params.region)
            .setTimezone(params.timezone)
            .setOwnerName(params.ownerName)
            .setOwnerId(params.ownerId)
            .setAuthor(params.author)
            .setChannel(params.channel)
            .setToken(params.token)
            .setSecret(params.secret)
            .setSummaryText(params.summary)
            .setNickname(params.nickname)
            .setEmail(params.email)
            .setVerified(params.verified)  // 这里调用 isVerified() 方法
            .setAvatar(params.avatar)
            .setBanner(params.banner)
            .setTags(params.tags)
            .setHidden(params.hidden)  // 这里调用 isHidden() 方法
            .setLocked(params.locked)  // 这里调用 isLocked() 方法
            .setOrigin(params.origin)
            .setReferrer(params.referrer)
            .setCookie(params.cookie)
            .setProxy(params.proxy)
            .setVersion(params.version)
            .setBuild(params.build)
            .setSignature(params.signature)
            .setDebug(params.debug)  // 这里调用 isDebug() 方法
            .setStrict(params.strict2)  // 这里调用 isStrict() 方法
            .setRedirect(params.redirect)
            .setMirror(params.mirror)
            .setBackup(params.backup)
            .setFallback(params.fallback2)
            .setScript(params.script)
            .setCompressed(params.compressed)  // 这里调用 isCompressed() 方法
            .setGzip(params.gzip)  // 这里调用 isGzip() 方法
            .setLaunchTarget(params.launchTarget)
            .setCached(params.cached)  // 这里调用 isCached() 方法
            .setLogged(params.logged)  // 这里调用 isLogged() 方法
            .setEncoding(params.encoding)
            .setReportEnabled(params.reportEnabled)
            .setLaunchTarget2(params.retryCount)
            .setUserAgent(params.userAgent)
            .setCacheDir(params.cacheDir)
            .setPinned(params.pinned)  // 这里调用 isPinned() 方法
            .setSticky(params.sticky)  // 这里调用 isSticky() 方法
            .setPriority(params.priority)
            .setExcludes(params.excludes)
            .setTimeout(params.timeout)
            .setKeepAlive(params.keepAlive)  // 这里调用 isKeepAlive() 方法
            .setTrusted(params.trusted)  // 这里调用 isTrusted() 方法
            .setAllowRedirect(params.allowRedirect)  // 这里调用 isAllowRedirect() 方法
            .setPageFragment(params.pageFragment2)
            .setTracker(params.tracker2)
            .setTitle(params.title)
            .setLauncher(params.launcher)
            .setVerifiedFlag(false)
            .build()
    }

    object
    /**
     * A no-op ResultListener4 that initWithCallback passes so the startup helper has a listener
     * even though every result is ignored.
     */
    EmptyCallback : ResultListener4 {
        override fun onResult(success: Boolean, code: Int, url: String) {
        }
    }
}
