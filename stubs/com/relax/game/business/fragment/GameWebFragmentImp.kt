// Stand-in for the vendor's GameWebFragmentImp (com.relax.game, not served): the business SDK's web tab.
// It shows an X5 WebView, hands the page's sub-resource requests to shouldInterceptRequest (where the
// app serves its bundled web assets), passes the page's bridge messages to handlerEvent and reports
// the end of the page load through finishGameLaunch.
package com.relax.game.business.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.relax.game.business.data.BindAccountData
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONObject

open class GameWebFragmentImp(private val isTab: Boolean, private val showLoading: Boolean) : Fragment() {

    private var webView: WebView? = null

    open fun getTabName(): String = ""

    open fun getTabSelectIcon(): Int = 0

    open fun getTabUnSelectIcon(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext())
        view.settings.javaScriptEnabled = true
        view.addJavascriptInterface(this, "GameBridge")
        view.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? =
                this@GameWebFragmentImp.shouldInterceptRequest(view, request)

            override fun onPageFinished(view: WebView?, url: String?) = finishGameLaunch()
        }
        webView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        view?.post { handlerEvent(JSONObject(message)) }
    }

    open fun initView() {}

    open fun handlerEvent(jsonObject: JSONObject) {}

    open fun bindAccountSuccess(accountData: BindAccountData) {}

    open fun finishGameLaunch() {}

    open fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? = null

    fun getWebView(): WebView? = webView

    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }
}
