/*
 * Runs a cloze exercise screen whose look and question come from a step object passed in the
 * launching intent, and tracks time spent on the screen. onViewInflate connects the binding to the
 * view model and reads the step. It paints either a background image or a top-to-bottom gradient,
 * tints both buttons with the theme colour, and has the view model fill the options container. The
 * check button asks the view model to judge the answer. onResume and onPause bracket a timing
 * window whose minutes are added to a stored total.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityClozeQuestionBinding
import com.torrerix.education.viewmodel.ClozaQuestionViewModel
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TimeUtils4 as TimeUtils

class ComponentClozeQuestionActivity :
    BaseActivity<EducationActivityClozeQuestionBinding>() {

    private var stepData: StepByEnglishViewData? = null
    private val viewModel by lazy { ClozaQuestionViewModel() }
    /**
     * This value is set when the activity is built, but onResume resets it, so each window starts
     * when the screen becomes visible.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    override fun inflateBinding(): EducationActivityClozeQuestionBinding {
        return EducationActivityClozeQuestionBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // onPause runs every time the screen leaves the foreground, so each resume–pause pair adds
        // its own minutes to the total.
        recordStudyDuration()
    }

    override fun onViewInflate() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.loadData(this)
        // The safe cast yields null when the extra is missing or of another type. In that case the
        // whole styling and question block below is skipped, while the check and back buttons are
        // still wired.
        stepData = intent.getSerializableExtra(StringCipher.decrypt("")) as? StepByEnglishViewData
        stepData?.let { data ->
            if (!data.bgImgUrl.isNullOrBlank()) {
                // A non-blank image URL takes priority, and the gradient colours are then not read
                // at all.
                GlideUtils.loadImage(data.bgImgUrl!!, binding.root)
            } else {
                val start = Color.parseColor(data.bgColorStart ?: StringCipher.decrypt(""))
                val end = Color.parseColor(data.bgColorEnd ?: StringCipher.decrypt(""))
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(start, end)
                )
                binding.root.background = gradient
            }
            binding.checkButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCipher.decrypt("")))
            binding.nextButton.setBackgroundColor(Color.parseColor(data.themeColor ?: StringCipher.decrypt("")))
            // The same step object is captured by the next-button listener, so each press advances
            // the view model and then reloads the options from that data.
            viewModel.loadQuestion(this, binding.optionsContainer, data)
            binding.nextButton.setOnClickListener {
                viewModel.advance()
                viewModel.loadQuestion(this, binding.optionsContainer, data)
            }
        }
        GlideUtils.loadImage(StringCipher.decrypt(""), binding.peopleView)
        binding.checkButton.setOnClickListener {
            val correct = viewModel.checkAnswer(this)
            if (correct) {
                // On a correct answer, every child currently in the options container is made
                // unclickable, which locks the chosen answer.
                repeat(binding.optionsContainer.childCount) { idx ->
                    binding.optionsContainer.getChildAt(idx).isClickable = false
                }
            } else {
                ToastUtils.showShort(StringCipher.decrypt(""))
            }
        }
        binding.clozeBackView.setOnClickListener {
            finish()
        }
    }

    // Adds the minutes spent on this screen to the stored study time.
    private fun recordStudyDuration() {
        val endTimeMillis = System.currentTimeMillis()
        // Only the minute component of the duration between the two timestamps is added, converted
        // to Int.
        val minutes = TimeUtils
            .durationOf(startTimeMillis, endTimeMillis)
            .minute.toInt()
        // This is a read-then-write on one stored key, with 0 used when nothing is stored yet.
        val previous = MmkvManager.getInstance(this).getInt(StringCipher.decrypt(""), 0)
        MmkvManager.getInstance(this).putInt(StringCipher.decrypt(""), previous + minutes)
    }
}
