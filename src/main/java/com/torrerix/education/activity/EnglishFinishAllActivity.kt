/*
 * Shows the screen for finishing the English practice. It takes the theme background and button
 * colour from the passed view data, loads a picture through GlideUtils, and gives two controls
 * that both close the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityEnglishFinishAllBinding
import unnamed.StringCipher
import unnamed.ViewBackgroundBinder

/**
 * 英语练习全部完成：主题背景和返回
 */
class EnglishFinishAllActivity : BaseActivity<EducationActivityEnglishFinishAllBinding>() {

    override fun inflateBinding(): EducationActivityEnglishFinishAllBinding {
        return EducationActivityEnglishFinishAllBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as? StepByEnglishViewData
        // Without view data, the layout keeps its own background and button colour. With it,
        // themeColor must parse, or parseColor throws.
        viewData?.let {
            ViewBackgroundBinder.applyBackground(it, binding.mainLayout)
            binding.backButton.setBackgroundColor(Color.parseColor(it.themeColor))
        }
        GlideUtils.loadImage(StringCipher.encrypt(""), binding.peopleImage)
        binding.backIcon.setOnClickListener { finish() }
        binding.backButton.setOnClickListener { finish() }
    }
}
