/*
 * Shows one page of a numbered guide, chosen by a step key in the launching intent. onViewInflate
 * reads that key and a required StepFiveGuideViewData from the intent and loads the data's
 * background image into the root view. It then maps the key through stepCodeMap to a number from 1
 * to 17, which sets the title and either a text body or a web page. onViewInflate reads binding,
 * so it must run after inflateBinding has produced it.
 */
package com.torrerix.component.activity

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ActivityStepFiveGuideBinding
import com.torrerix.component.util.GlideUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import unnamed.StringCipher

class StepFiveGuideActivity : BaseActivity<ActivityStepFiveGuideBinding>() {
    /**
     * Builds the view binding from this activity's own LayoutInflater, without a parent view.
     */
    override fun inflateBinding(): ActivityStepFiveGuideBinding {
        return ActivityStepFiveGuideBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Turns the intent's step string into a step number. A null step, or a key not in the map,
     * makes the lookup return null. That null falls to the else branch of the first when and
     * matches no branch of the second, so the title and content keep their values from the layout.
     */
    val stepCodeMap: HashMap<String, Int> = hashMapOf(
        StringCipher.encrypt("") to 1,
        StringCipher.encrypt("") to 2,
        StringCipher.encrypt("") to 3,
        StringCipher.encrypt("") to 4,
        StringCipher.encrypt("") to 5,
        StringCipher.encrypt("") to 6,
        StringCipher.encrypt("") to 7,
        StringCipher.encrypt("") to 8,
        StringCipher.encrypt("") to 9,
        StringCipher.encrypt("") to 10,
        StringCipher.encrypt("") to 11,
        StringCipher.encrypt("") to 12,
        StringCipher.encrypt("") to 13,
        StringCipher.encrypt("") to 14,
        StringCipher.encrypt("") to 15,
        StringCipher.encrypt("") to 16,
        StringCipher.encrypt("") to 17
    )


    override fun onViewInflate() {
        // A missing extra gives null here, and the map lookups below handle that null.
        val step: String? = intent.getStringExtra(StringCipher.encrypt(""))
        // This extra is required: without it, onViewInflate throws NullPointerException.
        val baseData = intent.getSerializableExtra(StringCipher.encrypt(""))
                ?: throw NullPointerException(StringCipher.encrypt(""))
        // A value of any other type throws ClassCastException here. After this line, baseData is
        // smart-cast to StepFiveGuideViewData.
        baseData as StepFiveGuideViewData
        GlideUtils.loadImage(baseData.bgImgUrl, binding.root)

        // Step 3 shows a web page instead of the text content
        when (stepCodeMap[step]) {
            // For example, step number 3 hides contentText and shows webView, and every other
            // result does the reverse. Exactly one of the two views is ever visible.
            3 -> {
                binding.contentText.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            }
            else -> {
                binding.contentText.visibility = View.VISIBLE
                binding.webView.visibility = View.GONE
            }
        }

        // Repeats the lookup to fill whichever view the first when made visible. Step 3 sets only
        // the title because its body is the web page.
        when (stepCodeMap[step]) {
            1 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            2 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            3 -> {
                binding.titleText.text = StringCipher.encrypt("")
                // Setting a WebViewClient before loading makes this WebView open navigations
                // itself instead of handing them to another app.
                binding.webView.webViewClient = WebViewClient()
                val view: WebView = binding.webView
                val url = StringCipher.encrypt("")
                // The same view and URL go to JSHookAop first, then the WebView loads the URL.
                JSHookAop.loadUrl(view, url)
                view.loadUrl(url)
            }
            4 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            5 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            6 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            7 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            8 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            9 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            10 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            11 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            12 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            13 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            14 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            15 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            16 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
            // 17 is the highest number in stepCodeMap. This when is a statement, so it needs no
            // else branch, and any other value sets no text.
            17 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.contentText.text = StringCipher.encrypt("")
            }
        }

    }
}
