/*
 * Shows one idiom passed in the intent: its characters one to a box, a pinyin syllable under each,
 * and its title, explanation, source and example. An optional background image URL is loaded
 * first. If the idiom extra is missing, only the back buttons and the background are set.
 */
package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.databinding.EducationActivityColumIdiomDetailBinding
import unnamed.StringCipher

/** 一条成语的字、拼音、释义、出处和例句 */
class ColumIdiomDetailActivity : BaseActivity<EducationActivityColumIdiomDetailBinding>() {

    override fun inflateBinding(): EducationActivityColumIdiomDetailBinding {
        return EducationActivityColumIdiomDetailBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val binding = getBinding()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvBack.setOnClickListener { finish() }
        val bgImgUrl = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (bgImgUrl.isNotBlank()) GlideUtils.loadBackground(bgImgUrl, binding.root)
        val idiom = intent.getSerializableExtra(StringCipher.encrypt("")) as? ColumnIdiomItem ?: return
        val chars = listOf(binding.idiom1, binding.idiom2, binding.idiom3, binding.idiom4)
        val pinyins = listOf(binding.pinyin1, binding.pinyin2, binding.pinyin3, binding.pinyin4)
        // Splitting on single spaces and dropping blanks keeps double spaces from shifting
        // syllables: "a  b" gives [a, b].
        val syllables = idiom.pinyin.split(' ').filter { it.isNotBlank() }
        // Four boxes take the first four characters. A shorter name leaves the remaining boxes
        // empty, and a longer one is cut off there, though the title shows it whole.
        chars.forEachIndexed { i, it -> it.text.text = idiom.name.getOrNull(i)?.toString() ?: "" }
        pinyins.forEachIndexed { i, it -> it.text = syllables.getOrNull(i) ?: "" }
        binding.tvTitle.text = idiom.name
        binding.tvExplain.text = idiom.explanation
        binding.tvFrom.text = idiom.from
        binding.tvExample.text = idiom.example
    }
}
