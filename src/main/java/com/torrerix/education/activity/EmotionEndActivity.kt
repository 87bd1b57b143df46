/*
 * Shows the result of an emotion test. The intent carries theme data, a score and a model index,
 * and the score selects one of three result levels. Each level loads its own image, stores its
 * level (2, 1 or 0) through EmotionTestViewModel.saveEmotion, and sets one of five tip texts
 * picked by the model index. The theme colour then tints the first line and the result text.
 */
package com.torrerix.education.activity

import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityEmotionEndBinding
import com.torrerix.education.viewmodel.EmotionTestViewModel
import unnamed.ImageLoader2
import unnamed.StringCipher

class EmotionEndActivity : BaseActivity<EducationActivityEmotionEndBinding>() {
    override fun inflateBinding(): EducationActivityEmotionEndBinding {
        return EducationActivityEmotionEndBinding.inflate(layoutInflater)
    }

    private val emotionLabels = listOf(
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt("")
    )

    override fun onViewInflate() {
        val data = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData
        // Both extras default to 0 when absent, so a missing score falls into the lowest level and
        // a missing model uses the first tip.
        val score = intent.getIntExtra(StringCipher.decrypt(""),0)
        val model = intent.getIntExtra(StringCipher.decrypt(""),0)
        // Branches are tried top down. A score of 40 fails the first test, passes score >= 35 and
        // saves level 1. A score of 50 or above saves 2, and anything below 35, negatives
        // included, saves 0.
        when {
             score >= 50->{
                 ImageLoader2.with(this@EmotionEndActivity).load(StringCipher.decrypt("")).into(binding.image)
                 EmotionTestViewModel().saveEmotion(this@EmotionEndActivity,2)
                 // A model outside 0 to 4 matches no branch, leaving tipText as the layout set it.
                 when(model){
                     0-> binding.tipText.text = StringCipher.decrypt("")
                     1-> binding.tipText.text = StringCipher.decrypt("")
                     2-> binding.tipText.text = StringCipher.decrypt("")
                     3-> binding.tipText.text = StringCipher.decrypt("")
                     4-> binding.tipText.text = StringCipher.decrypt("")
                 }
             }
            score >= 35->{
                ImageLoader2.with(this@EmotionEndActivity).load(StringCipher.decrypt("")).into(binding.image)
                EmotionTestViewModel().saveEmotion(this@EmotionEndActivity,1)
                when(model){
                    0-> binding.tipText.text = StringCipher.decrypt("")
                    1-> binding.tipText.text = StringCipher.decrypt("")
                    2-> binding.tipText.text = StringCipher.decrypt("")
                    3-> binding.tipText.text = StringCipher.decrypt("")
                    4-> binding.tipText.text = StringCipher.decrypt("")
                }
            }
            else->{
                ImageLoader2.with(this@EmotionEndActivity).load(StringCipher.decrypt("")).into(binding.image)
                EmotionTestViewModel().saveEmotion(this@EmotionEndActivity,0)
                when(model){
                    0-> binding.tipText.text = StringCipher.decrypt("")
                    1-> binding.tipText.text = StringCipher.decrypt("")
                    2-> binding.tipText.text = StringCipher.decrypt("")
                    3-> binding.tipText.text = StringCipher.decrypt("")
                    4-> binding.tipText.text = StringCipher.decrypt("")
                }
            }
        }
        binding.backIcon.setOnClickListener {
            finish()
        }
        // The colour is parsed after the level branches, so it is applied whatever the score was.
        val color = Color.parseColor(data.themeColor)
        binding.firstLine.setBackgroundColor(color)
        binding.resultText.setTextColor(color)
    }
}
