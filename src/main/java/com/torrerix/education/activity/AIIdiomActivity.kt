/*
 * Runs one round of an idiom-entry game, using an idiom list read from a bundled JSON asset and
 * the AIIdiomViewData passed in by the caller. The text watcher only recolours the button, while
 * the click handler decides the outcome. A listed idiom goes on to AIIdiom2Activity, and any other
 * non-blank entry goes to AIIdiomEndActivity with mode 3, in both cases with the same view data.
 * Each non-blank submission finishes this screen.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.data.IdiomList
import com.torrerix.education.databinding.EducationActivityAiIdiom1Binding
import com.page.travel.util.GlideUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TextHelper

class AIIdiomActivity : BaseActivity<EducationActivityAiIdiom1Binding>() {
    override fun inflateBinding() = EducationActivityAiIdiom1Binding.inflate(layoutInflater)

    override fun onViewInflate() {
        val idiomList = TextHelper.instance.loadJsonAsset(this, StringCipher.decrypt(""), IdiomList::class.java)
        // The cast requires the caller to supply an AIIdiomViewData extra, and the same object is
        // forwarded unchanged to whichever screen follows.
        val data = intent.getSerializableExtra(StringCipher.decrypt("")) as AIIdiomViewData
        ImageLoader2.with(this).load(data.frontImgUrl).into(binding.image)
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as blank, the same test the click handler uses, so
                // the button colour shows whether a tap would be accepted.
                if (s?.isBlank()!!) {
                    binding.button.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                } else {
                    binding.button.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                }
            }
        })
        binding.button.setOnClickListener {
            // The text is not trimmed, so the lookup below needs an exact, case- and
            // space-sensitive match; for example " abc" does not match "abc".
            val content = binding.edit.text.toString()
            if (content.isBlank()) {
                ToastUtils.showShort(StringCipher.decrypt(""))
                // Tracking is recorded here because the early return skips the call at the end of
                // the handler.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            // A known idiom shows the tip briefly before moving on; anything else ends the round
            if (idiomList.any { it.idiom == content }) {
                lifecycleScope.launch {
                    binding.tip.isVisible = true
                    // The coroutine belongs to lifecycleScope, so leaving the screen during this
                    // 300 ms pause cancels it and the navigation never happens.
                    delay(300)
                    startActivity(Intent(this@AIIdiomActivity, AIIdiom2Activity::class.java).apply {
                        putExtra(StringCipher.decrypt(""), content)
                        putExtra(StringCipher.decrypt(""), data)
                    })
                    finish()
                }
            } else {
                startActivity(Intent(this@AIIdiomActivity, AIIdiomEndActivity::class.java).apply {
                    putExtra(StringCipher.decrypt(""), 3)
                    putExtra(StringCipher.decrypt(""), data)
                })
                finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
