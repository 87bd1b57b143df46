/*
 * Hosts a web page in a tab that shows charging status, and bridges it to native code. A
 * charge-module observer and a snapshot in initBattery supply the battery level and charging
 * state, which sendChargeData pushes into the page as JavaScript URLs. Page events arrive in
 * handlerEvent and are forwarded to the EventBridge set by onSetCallback. The mLoaded and mHidden
 * flags gate the loading, guide and tab events until the launch has finished and the tab is
 * visible. shouldInterceptRequest answers same-prefix GET requests from the bundled assets under a
 * directory chosen by name, which onSendData sets.
 */
package com.ju.lang.web.page

import android.util.Log

import androidx.lifecycle.Observer

import com.valmefen.dong.charge.LingDongChargeModule
import com.valmefen.dong.data.LingDongChargeData
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.widget.LingDongWidgetModule
import com.relax.game.business.data.BindAccountData
import com.relax.game.business.fragment.GameWebFragmentImp
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView

import java.net.URLConnection

import org.json.JSONObject

import unnamed.RequestIdGenerator
import unnamed.StringCipher
import unnamed.TabProvider
import unnamed.EventBridge
import unnamed.WidgetRegistry2

class TorreRixChargeFragment : GameWebFragmentImp(true, false), TabProvider {

    override fun getTabName(): String {
        return StringCipher.decrypt("")
    }

    override fun getTabSelectIcon(): Int {
        return com.ju.lang.charge.R.mipmap.img_tab_charge_select
    }

    override fun getTabUnSelectIcon(): Int {
        return com.ju.lang.charge.R.mipmap.img_tab_charge_unselect
    }

    /**
     * Set by finishGameLaunch and cleared by reload; sendChargeData and loadNewUserGuide do
     * nothing while it is false.
     */
    private var mLoaded = false
    /**
     * Starts true, so no loading, tab or guide event is posted before onHiddenChanged first
     * reports the tab as shown.
     */
    private var mHidden = true
    /**
     * One-shot flag: the guide URL loads at most once per page load, and reload re-arms it.
     */
    private var mNewUserGuide = true
    private var callback: EventBridge? = null
    private var battery = 0
    private var state = 0

    /**
     * Comes from host data in onSendData. When true, finishGameLaunch reports a completion event
     * instead of the loading event, and setLingDongData fills the widget and notification stores.
     */
    private var postLauncherCompleteEvent = false

    /**
     * Each event, whether or not its type matches a branch, is still forwarded to the callback
     * afterwards.
     */
    override fun handlerEvent(jsonObject: JSONObject) {
        when (jsonObject.optString(StringCipher.decrypt(""))) {
            StringCipher.decrypt("") -> {
                sendChargeData()
            }

            StringCipher.decrypt("") -> {
                hasView(StringCipher.decrypt(""), StringCipher.decrypt(""))
            }

            StringCipher.decrypt("") -> {
                hasView(StringCipher.decrypt(""), StringCipher.decrypt(""))
            }

            StringCipher.decrypt("") -> {
                event = -1
            }

            StringCipher.decrypt("") -> {
                event = 1
            }
        }
        callback?.reportTab(getTabName(), jsonObject)
    }

    override fun initView() {
        super.initView()
        initBattery()
        loadUrl(RequestIdGenerator.generateRequestId())
        // Paired with removeObserver in onDestroy, so the module drops its reference to this
        // fragment.
        LingDongChargeModule.getInstance().addObserver(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        LingDongChargeModule.getInstance().removeObserver(observer)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mHidden = hidden
        loadNewUserGuide()
        postHideHomeTabEvent()
        // onHiddenChanged sends the loading event only before launch completion. postLoadingEvent
        // itself also returns while the tab is hidden.
        if (!mLoaded && !postLauncherCompleteEvent) {
            postLoadingEvent()
        }
    }

    private fun postHideHomeTabEvent() {
        // event starts at -1, so this stays silent until the page sends the event type that sets
        // it to 1.
        if (!mHidden && event != -1) {
            callback?.apply {
                val jsonObject = createEvent(StringCipher.decrypt(""))
                callback?.reportTab(getTabName(), jsonObject)
            }
        }
    }

    /**
     * Uses callback!!, so onSetCallback must have run before an account binds, or this throws.
     */
    override fun bindAccountSuccess(accountData: BindAccountData) {
        callback!!
            .createEvent(StringCipher.decrypt(""))
            .put(StringCipher.decrypt(""), accountData.nickname)
            .put(StringCipher.decrypt(""), accountData.avatar)
            .let { data ->
                callback!!.reportTab(getTabName(), data)
            }
    }


    override fun finishGameLaunch() {
        super.finishGameLaunch()
        mLoaded = true

        // With postLauncherCompleteEvent false, the loading event now carries mLoaded = true.
        // Before launch it carries false, when sent from onHiddenChanged.
        if (!postLauncherCompleteEvent) {
            postLoadingEvent()
        } else {
            this.callback?.run {
                this.reportTab(getTabName(), this.createEvent(StringCipher.decrypt("")))
            }
        }

        loadNewUserGuide()
    }

    private fun postLoadingEvent() {
        if (mHidden) {
            return
        }

        callback?.run {
            val eventData = this.createEvent(StringCipher.decrypt(""))
                .put(StringCipher.decrypt(""), this@TorreRixChargeFragment.mLoaded)
            this.reportTab(getTabName(), eventData)
        }
    }

    /**
     * Called from both finishGameLaunch and onHiddenChanged, so whichever of "loaded" and
     * "visible" happens last triggers the guide.
     */
    private fun loadNewUserGuide() {
        if (!mLoaded) {
            return
        }

        if (mHidden) {
            return
        }

        if (!mNewUserGuide) {
            return
        }

        mNewUserGuide = false

        getWebView()?.loadUrl(StringCipher.decrypt(""))
    }

    override fun onSetCallback(callback: EventBridge) {
        this.callback = callback
    }

    override fun onSendData(data: JSONObject) {
        when (analysisDataEvent(data)) {
            StringCipher.decrypt("") -> {
                // getBoolean and getString throw JSONException when the keys are absent, and
                // nothing here catches it.
                postLauncherCompleteEvent = data.getBoolean(StringCipher.decrypt(""))
                name = data.getString(StringCipher.decrypt(""))

                setLingDongData()
            }

            StringCipher.decrypt("") -> {
                // The whole JSON object is spliced into a JavaScript call string that ")" closes.
                getWebView()?.loadUrl(StringCipher.decrypt("") + data + ")")
            }
        }
    }

    private fun setLingDongData() {
        // When the flag is false, the widget and notification stores are left untouched.
        if (postLauncherCompleteEvent) {
            LingDongWidgetModule.instance.widgetStore.setNames(
                mutableListOf(
                    WidgetRegistry2.chargeWidgetProviderName,
                    WidgetRegistry2.widgetProviderName
                )
            )

            LingDongWidgetModule.instance.widgetStore.addName(WidgetRegistry2.widgetProviderName)

            LingDongNotifiedModule.instance.notifiedStore.setNotifiedIds(
                mutableListOf(
                    com.ju.lang.charge.R.mipmap.ic_charge_notified_one,
                    com.ju.lang.charge.R.mipmap.ic_charge_notified_two,
                    com.ju.lang.charge.R.mipmap.ic_charge_notified_three
                )
            )
        }
    }

    private fun sendChargeData() {
        if (!mLoaded) {
            return
        }

        val jsonObject = JSONObject()

        // A battery value of 0 or less counts as not yet read, so the module's current snapshot is
        // re-read before sending.
        if(this.battery <= 0) {
            initBattery()
        }

        jsonObject.put(StringCipher.decrypt(""), this.battery)
        jsonObject.put(StringCipher.decrypt(""), state)

        val adds = jsonObject.toString()

        // For example, battery 80 and state 1 become a two-field JSON string passed as the
        // argument of the page function.
        getWebView()?.loadUrl(StringCipher.decrypt("") + adds + ")")
    }

    /**
     * Clearing mLoaded means no charge data is sent until finishGameLaunch runs again for the new
     * page.
     */
    override fun reload() {
        mLoaded = false
        mNewUserGuide = true
        getWebView()?.reload()
    }

    // Serves same-origin GET sub-resources from the bundled assets when a matching file exists.
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        try {
            // The main-frame URL is stored so later sub-resource requests can be matched against
            // its prefix.
            if (request?.isForMainFrame == true) {
                h5Url = request.url.toString()
                return super.shouldInterceptRequest(view, request)
            }

            val url = request?.url.toString()

            // If the separator is missing, or no main frame has loaded yet, mainFlag is -1 and
            // substring throws. The catch below then falls back to the default handling.
            val mainFlag = h5Url.lastIndexOf(StringCipher.decrypt(""))


            val preMain = h5Url.substring(0, mainFlag)

            Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + url + StringCipher.decrypt("") + request?.method)

            if (url.startsWith(preMain, false) && !url.contains(StringCipher.decrypt(""), false) && request?.method.toString() == StringCipher.decrypt("")) {

                val host = url.removePrefix(preMain)

                val index = host.lastIndexOf(StringCipher.decrypt(""))

                val dir: String
                var fileName: String
                // With no separator, the file sits directly in the asset directory for name.
                // Otherwise the path before the last separator becomes a subdirectory.
                if (index < 0) {
                    dir = StringCipher.decrypt("") + name
                    fileName = host
                } else {
                    dir =
                        StringCipher.decrypt("") + name + "/" + host.substring(0, host.lastIndexOf(StringCipher.decrypt("")))

                    fileName = host.removePrefix(dir.removePrefix(StringCipher.decrypt("") + name + "/") + "/")

                }
                // Files not listed in the assets go to the default loader, normally the network.
                if (resources.assets.list(dir)?.contains(fileName) != true) {
                    return super.shouldInterceptRequest(view, request)
                }

                val inputStream = resources.assets.open(StringCipher.decrypt("") + name + "/" + host)

                // Sniffs the leading bytes and may return null when they match no known signature.
                val contentType = URLConnection.guessContentTypeFromStream(inputStream)

                Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + name + "/" + host)
                return WebResourceResponse(contentType, StringCipher.decrypt(""), inputStream)

            }
            return super.shouldInterceptRequest(view, request)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(StringCipher.decrypt(""), StringCipher.decrypt(""))
            return super.shouldInterceptRequest(view, request)
        }
    }


    private var h5Url = ""

    private var name = ""

    /**
     * The cast throws if the module emits another type. A state other than 0 or 1 updates battery
     * but pushes nothing to the page.
     */
    private val observer = Observer<Any> {
        val chargeData = (it as LingDongChargeData)
        this.battery = chargeData.battery
        if (chargeData.state == 1) {
            state = 1
            sendChargeData()
        }
        if (chargeData.state == 0) {
            state = 0
            sendChargeData()
        }
    }

    private fun initBattery() {
        LingDongChargeModule.getInstance().chargeData.apply {
            this@TorreRixChargeFragment.battery = this.battery
            this@TorreRixChargeFragment.state = this.state
        }
    }

    /**
     * -1 suppresses postHideHomeTabEvent, and handlerEvent toggles it between -1 and 1.
     */
    private var event = -1

    /**
     * Checks whether the class can be loaded and calls the page function named by method with 1 or
     * 0. For example, a missing class yields 0.
     */
    private fun hasView(clazzPath: String, method: String) {
        val hasView = try {
            Class.forName(clazzPath)
            true
        } catch (e: Exception) {
            false
        }

        val jsonObject = JSONObject()

        jsonObject.put(StringCipher.decrypt(""), if (hasView) 1 else 0)

        val toString = jsonObject.toString()

        getWebView()?.loadUrl("$method($toString)")
    }


}
