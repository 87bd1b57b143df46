package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemAnalysisBinding
import unnamed.StringCipher

class PoemAnalysisActivity : BaseActivity<EducationActivityPoemAnalysisBinding>() {
    private var poemItem: PoemsDataItem? = null
    private var bgImageUrl = ""

    private fun initView() {
        val binding = binding
        poemItem?.let { poem ->
            bgImageUrl.let { GlideUtils.loadBackground(it, binding.root) }
            binding.poemTitle.text = poem.title
            binding.author.text = poem.author
            binding.content.text = poem.content
            binding.analysisContent.text = poem.analysis

            binding.backButton.setOnClickListener {
                finish()
            }

            binding.title.setOnClickListener {
                finish()
            }
        }
    }

    override fun inflateBinding(): EducationActivityPoemAnalysisBinding {
        return EducationActivityPoemAnalysisBinding.inflate(
            layoutInflater
        )
    }

    override fun onViewInflate() {
        poemItem = intent.getSerializableExtra(StringCipher.decrypt("")) as PoemsDataItem
        bgImageUrl = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        initView()
    }
}
