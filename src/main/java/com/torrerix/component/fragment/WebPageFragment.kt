/*
 * Web page shown inside a tab. All loading goes through load, whose loaded flag loads the URL at
 * most once per view. Without delayed loading the page loads in onViewInflate; with it, the first
 * onResume loads it and later resumes do nothing.
 */
package com.torrerix.component.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.torrerix.component.databinding.ActivitySimpleWebBinding

/** A web page inside a tab; with delayed loading it loads when it is first shown. */
class WebPageFragment : BaseFragment<ActivitySimpleWebBinding>() {
    private var loaded = false

    override fun inflateBinding() = ActivitySimpleWebBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewInflate() {
        // Reset for each new view, because a recreated WebView starts empty and must load again.
        loaded = false
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        if (!requireArguments().getBoolean(ARG_DELAY_LOAD)) {
            load()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs in the eager case, where loaded is already true and nothing happens.
        load()
    }

    private fun load() {
        if (!loaded) {
            loaded = true
            binding.webView.loadUrl(requireArguments().getString(ARG_URL).orEmpty())
        }
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_DELAY_LOAD = "delayLoad"

        fun newInstance(url: String, delayLoad: Boolean) = WebPageFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                putBoolean(ARG_DELAY_LOAD, delayLoad)
            }
        }
    }
}
