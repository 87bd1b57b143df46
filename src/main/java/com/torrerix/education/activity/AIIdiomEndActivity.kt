/*
 * Shows the end-of-round screen, picking its image and which texts appear from an integer mode
 * extra. The AIIdiomViewData extra supplies the background. The same data is passed on unchanged
 * when the user starts another round, while the back button only closes this screen.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationActivityAiIdiomEndBinding
import com.page.travel.util.GlideUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader2
import unnamed.StringCipher

class AIIdiomEndActivity : BaseActivity<EducationActivityAiIdiomEndBinding>() {
    override fun inflateBinding() = EducationActivityAiIdiomEndBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val data = intent.getSerializableExtra(StringCipher.decrypt("")) as AIIdiomViewData
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        // A missing extra gives -1, which matches no branch, so the layout keeps its default image
        // and texts.
        val errorTimes = intent.getIntExtra(StringCipher.decrypt(""), -1)
        // Mode 3 is sent by AIIdiomActivity when the entered idiom is not in the list
        when(errorTimes) {
            1 -> {
                ImageLoader2.with(this).load(StringCipher.decrypt("")).into(binding.img)
                // Only mode 1 reads this count, and when the extra is absent the screen shows -1.
                val correctTimes = intent.getIntExtra(StringCipher.decrypt(""), -1)
                // isInvisible hides title and text but keeps the space they take in the layout.
                binding.title.isInvisible = true
                binding.text.isInvisible = true
                binding.text1.isVisible = true
                binding.index.text = correctTimes.toString()
                binding.index.isVisible = true
                binding.aaa.isVisible = true
            }
            2 -> {
                ImageLoader2.with(this).load(StringCipher.decrypt("")).into(binding.img)
            }
            3 -> {
                ImageLoader2.with(this).load(StringCipher.decrypt("")).into(binding.img)
                binding.title.text = StringCipher.decrypt("")
                binding.text.text = StringCipher.decrypt("")
            }
        }
        binding.back.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.next.setOnClickListener {
            // Opening a fresh AIIdiomActivity and then finishing this one restarts the round
            // without leaving the end screen on the back stack.
            startActivity(Intent(this, AIIdiomActivity::class.java).apply {
                putExtra(StringCipher.decrypt(""), data)
            })
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
