/*
 * Displays a poem's title, author, text and analysis from a serialized item passed in the intent,
 * over a background image whose URL also comes from the intent.
 */
package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemAnalysisBinding
import unnamed.StringCipher

class PoemAnalysisActivity : BaseActivity<EducationActivityPoemAnalysisBinding>() {
    /**
     * Nullable, but onViewInflate casts the extra to a non-null type, so a missing extra throws
     * there before initView runs.
     */
    private var poemItem: PoemsDataItem? = null
    private var bgImageUrl = ""

    private fun initView() {
        val binding = getBinding()
        poemItem?.let { poem ->
            bgImageUrl.let { GlideUtils.loadBackground(it, binding.root) }
            binding.poemTitle.text = poem.title
            binding.poemAuthor.text = poem.author
            binding.poemContent.text = poem.content
            binding.tvAnalysisContent.text = poem.analysis

            // Both the back icon and the title close the screen; these listeners are set only when
            // a poem is present.
            binding.ivBack.setOnClickListener {
                finish()
            }

            binding.tvTitle.setOnClickListener {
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
