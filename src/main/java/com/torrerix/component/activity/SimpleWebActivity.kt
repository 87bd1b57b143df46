/*
 * Shows a single URL in a WebView. initView first configures the settings and clients, and then
 * loadUrlFromIntent loads the URL taken from a string extra, so the configuration is in place
 * before the first load. A missing or blank extra leaves the WebView empty.
 */
package com.torrerix.component.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrerix.component.databinding.ActivitySimpleWebBinding
import unnamed.StringCipher

class SimpleWebActivity : BaseActivity<ActivitySimpleWebBinding>() {
    override fun inflateBinding(): ActivitySimpleWebBinding = ActivitySimpleWebBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        initView()
        loadUrlFromIntent()
    }

    /**
     * The lint suppression covers the javaScriptEnabled line below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        binding.webView.run {
            settings.run {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true

                // 支持宽屏视口 + 内容自适应缩放
                useWideViewPort = true
                loadWithOverviewMode = true

                // 支持缩放，但不显示缩放按钮
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false

                // File and content access are on, but the two flags at the end of this block stop
                // file-scheme pages from reading other file URLs or any other origin.
                allowFileAccess = true
                allowContentAccess = true
                loadsImagesAutomatically = true
                cacheMode = WebSettings.LOAD_DEFAULT

                // With multiple windows off, links that target a new window load in this same
                // WebView.
                setSupportMultipleWindows(false)

                setDatabaseEnabled(true)
                setGeolocationEnabled(true)
                // A value of 100 keeps text at the page's own size whatever the system font scale
                // is.
                setTextZoom(100)
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
            }

            // Both overrides only call super, so every navigation keeps the default WebViewClient
            // handling inside this view.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            webChromeClient = object : WebChromeClient() {}
        }
    }

    private fun loadUrlFromIntent() {
        // A missing extra becomes an empty string, and the blank check below then skips the load.
        val url = intent.getStringExtra(StringCipher.decode("")) ?: ""
        if (url.isNotBlank()) {
            binding.webView.loadUrl(url)
        }
    }
}
