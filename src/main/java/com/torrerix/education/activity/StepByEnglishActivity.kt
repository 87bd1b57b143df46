/*
 * Runs a sentence-building English exercise in which word buttons are laid out in a flexbox and
 * each tap moves a word into the view model's selection. Once as many words are chosen as the
 * answer holds, the selection is compared in order and the result is shown. The Next button then
 * either rebuilds this screen for the following sentence or closes it, depending on what the view
 * model's nextSentence returns. Styling comes from serializable view data in the launching Intent,
 * and the time between onResume and onPause is added to a stored minute total.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityStepByEnglishBinding
import com.torrerix.education.viewmodel.StepByEnglishViewModel
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TimeUtils4

class StepByEnglishActivity : BaseActivity<EducationActivityStepByEnglishBinding>() {
    private var viewData: StepByEnglishViewData? = null
    /**
     * Created on first access through the viewModel getter, which first happens in onViewInflate.
     */
    private val viewModelLazy = lazy {
        StepByEnglishViewModel()
    }

    /**
     * Reset in onResume, so the initial value only covers the time before the first resume.
     */
    private var startTime = System.currentTimeMillis()


    // 选满单词后逐个与答案比对，并展示结果
    private fun checkAnswer() {
        // Does nothing until the selection is full, so earlier taps only add words. For example,
        // answer [I, am, fine] with selection [am, I, fine] passes containsAll but differs at
        // index 0, so it is judged wrong; only the identical order reaches showResult(false).
        if (viewModel.selectedWords.size == viewModel.answerWords.size) {
            if (!viewModel.answerWords.containsAll(viewModel.selectedWords)) {
                showResult(true)
            } else {
                for (index in 0 until viewModel.answerWords.size) {
                    if (viewModel.answerWords[index] != viewModel.selectedWords[index]) {
                        showResult(true)
                        return
                    }
                }
                showResult(false)
            }
        }
    }

    /**
     * Rebuilds the whole screen for the current sentence and is called again from the Next
     * handler, so every step must be repeatable: the flexbox is emptied before new buttons are
     * added, and the scroll view returns to the top. The background uses bgImgUrl when it is
     * non-blank, otherwise a top-to-bottom gradient of the two colours. Missing colours fall back
     * to fixed strings, and Color.parseColor throws on values it cannot parse.
     */
    @SuppressLint("")
    private fun initView() {
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as? StepByEnglishViewData
        viewData?.let {
            if (!it.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadImage(it.bgImgUrl!!, binding.root)
            } else {
                val bgColorStart = Color.parseColor(it.bgColorStart ?: StringCipher.encrypt(""))
                val bgColorEnd = Color.parseColor(it.bgColorEnd ?: StringCipher.encrypt(""))
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(bgColorStart, bgColorEnd)
                )
                binding.root.background = drawable
            }
            binding.nextButton.setBackgroundColor(
                Color.parseColor(
                    it.themeColor ?: StringCipher.encrypt("")
                )
            )
        }

        binding.people.let {
            GlideUtils.loadImage(StringCipher.encrypt(""), it)
        }
        binding.stepByBack.setOnClickListener {
            finish()
        }

        binding.svContainer.scrollTo(0, 0)
        viewModel.loadTranslation()


        binding.flexboxLayout.removeAllViews()
        viewModel.buildWordOptions().forEach { word ->
            val button = Button(this).apply {
                text = word
                layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        dpToPx(3),
                        dpToPx(8),
                        dpToPx(3),
                        dpToPx(8)
                    )
                }
                val paddingValue = dpToPx(5)
                setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
                this.apply {
                    // The word is handed to the view model before text is blanked. The button is
                    // then disabled so each word can be chosen only once.
                    setOnClickListener {
                        viewModel.updateComposedSentence(false, text.toString())
                        background = ContextCompat.getDrawable(
                            this@StepByEnglishActivity,
                            R.drawable.component_bg_step_by_english_selected_words
                        )
                        isClickable = false
                        viewModel.addSelectedWord(text.toString())
                        text = ""
                        // Runs after every tap but acts only when the selection count reaches the
                        // answer length.
                        checkAnswer()
                    }
                }
                background = ContextCompat.getDrawable(
                    this@StepByEnglishActivity,
                    R.drawable.component_bg_step_by_english_select_words
                )
                setTextColor(ContextCompat.getColor(this@StepByEnglishActivity, R.color.black))
                textSize = 12f
                isAllCaps = false
            }
            binding.flexboxLayout.addView(button)
        }
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        recordStudyDuration()
    }

    // 累加本次停留的分钟数
    private fun recordStudyDuration() {
        val endTime = System.currentTimeMillis()
        // The minute count is added to the stored total under one key, so each pause accumulates
        // rather than overwriting.
        val length = TimeUtils4.durationOf(startTime, endTime).minute.toInt()
        val currentDuration =
            MmkvManager.getInstance3(this).getInt(StringCipher.encrypt(""), 0)
        MmkvManager.getInstance3(this)
            .putInt(StringCipher.encrypt(""), currentDuration + length)
    }

    private fun dpToPx(dp: Int): Int {
        // toInt truncates: for example, 3 dp at density 2.75 gives 8.25, which becomes 8 px.
        return (dp * resources.displayMetrics.density).toInt()
    }


    private val viewModel: StepByEnglishViewModel get() = viewModelLazy.value

    /**
     * Locks every word button so the answer cannot change after judging, then installs the Next
     * handler. nextSentence returning true rebuilds the screen through initView, and false
     * finishes the activity. When viewData is null the result is null, so the tap only clears the
     * selection and the composed sentence.
     */
    private fun showResult(isWrong: Boolean) {
        binding.flexboxLayout.children.forEach { view ->
            view.isClickable = false
        }
        viewModel.showResult(this, isWrong)
        binding.nextButton.setOnClickListener {
            viewModel.clearSelectedWords()
            viewModel.updateComposedSentence(true, "")
            val shouldStayOnPage = viewData?.let { viewModel.nextSentence(this, it) }
            if (shouldStayOnPage == true) {
                initView()
            } else if (shouldStayOnPage == false) {
                finish()
            }
        }
    }

    override fun inflateBinding() =
        EducationActivityStepByEnglishBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The binding gets the view model and this lifecycle owner so layout expressions can
        // observe it. loadData is called before initView, which then calls loadTranslation and
        // buildWordOptions.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.loadData(this)
        initView()
    }
}
