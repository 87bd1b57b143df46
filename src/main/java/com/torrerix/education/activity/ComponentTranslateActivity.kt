/*
 * Runs a translation exercise screen styled from a step object passed in the launching intent, and
 * tracks time spent on the screen. onViewInflate connects the binding to the view model, loads the
 * questions, and applies a background image or gradient plus the theme colour to both buttons. The
 * next button advances the sentence, clears the input field, and shows the next sentence from the
 * same step data. The check button passes the trimmed input to the view model. onResume starts a
 * timing window and onPause adds its minutes to a stored total.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityTranslateBinding
import com.torrerix.education.viewmodel.TranslateViewModel
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TimeUtils4 as TimeUtils

class ComponentTranslateActivity :
    BaseActivity<EducationActivityTranslateBinding>() {

    private var stepData: StepByEnglishViewData? = null
    private val viewModel by lazy { TranslateViewModel() }
    /**
     * onResume overwrites this value, so only visible time is measured.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    override fun inflateBinding(): EducationActivityTranslateBinding {
        return EducationActivityTranslateBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        recordStudyDuration()
    }

    override fun onViewInflate() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.loadQuestions(this)
        stepData = intent.getSerializableExtra(StringCipher.decrypt("")) as? StepByEnglishViewData
        
        // If the intent carried no step object of this type, the styling and the sentence display
        // are skipped, and the next button gets no listener.
        stepData?.let { data ->
            if (!data.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadImage(data.bgImgUrl!!, binding.root)
            } else {
                val start = Color.parseColor(data.bgColorStart ?: StringCipher.decrypt(""))
                val end = Color.parseColor(data.bgColorEnd ?: StringCipher.decrypt(""))
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(start, end)
                )
                binding.root.background = drawable
            }
            binding.checkButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCipher.decrypt("")))
            binding.nextButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCipher.decrypt("")))
            viewModel.showNextSentence(this, data)
            binding.nextButton.setOnClickListener {
                viewModel.advanceSentence()
                // The field is cleared before the next sentence is shown, so the previous answer
                // is not left in the input.
                binding.translate.editText.setText("")
                viewModel.showNextSentence(this, data)
            }
        }

        GlideUtils.loadImage(StringCipher.decrypt(""), binding.people)
        binding.checkButton.setOnClickListener {
            // Trimming removes surrounding whitespace, so "  hello " is checked as "hello".
            val input = binding.translate.editText.text.toString().trim()
            viewModel.checkAnswer(this, input)
        }
        binding.translateBack.setOnClickListener {
            finish()
        }
    }

    // Adds the minutes spent on this screen to the stored study time.
    private fun recordStudyDuration() {
        val endTimeMillis = System.currentTimeMillis()
        // Only the minute component of the elapsed duration is taken, converted to Int.
        val minutes = TimeUtils.durationOf(startTimeMillis, endTimeMillis).minute.toInt()
        // The previous total defaults to 0 when absent, and the new sum is written back under the
        // same key.
        val previous = MmkvManager.getInstance(this).getInt(StringCipher.decrypt(""), 0)
        MmkvManager.getInstance(this).putInt(StringCipher.decrypt(""), previous + minutes)
    }
}
