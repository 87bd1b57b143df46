/*
 * Shows the outcome of a finished exam: a grid of numbered question badges coloured by whether
 * each answer was right, wrong or blank, plus the earned score and a progress bar. Callers launch
 * it through the companion's start extension, which packs the exam result and display options into
 * intent extras. initView reads those extras, themes the views, computes per-question correctness
 * and the score in a coroutine, and then hands the list to the adapter on the main thread. Badge
 * taps open ExamDetailedActivity only when the code extra is 2, and retry reopens ExamActivity
 * only when newAnswerPage is true.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamCheckoutBinding
import com.torrerix.education.databinding.EducationItemExamCheckoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.StringCipher

@SuppressLint("")
class ExamCheckoutActivity :
    BaseActivity<EducationActivityExamCheckoutBinding>() {
    companion object {
        /**
         * Defaults are code 1 and newAnswerPage true; nullable viewData and titleType are stored
         * as extras even when null.
         */
        fun Context.start(
            examResult: ExamResult,
            viewData: BaseJsonViewData? = null,
            code: Int? = 1,
            titleType: TitleType? = null,
            newAnswerPage: Boolean = true
        ) {
            val intent = Intent(this, ExamCheckoutActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), examResult)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            intent.putExtra(StringCipher.encrypt(""), code)
            intent.putExtra(StringCipher.encrypt(""), titleType)
            intent.putExtra(StringCipher.encrypt(""), newAnswerPage)
            startActivity(intent)
        }
    }

    private var viewData: BaseJsonViewData? = null
    private lateinit var examResult: ExamResult

    /**
     * Wrapped in lazy so the six colours are parsed once, on the first access to adapter, which
     * happens when initView assigns it to the RecyclerView.
     */
    private val adapterLazy = lazy {
        val defaultOutlineColor = Color.parseColor(StringCipher.encrypt(""))
        val defaultBgColor = Color.parseColor(StringCipher.encrypt(""))
        val errorOutlineColor = Color.parseColor(StringCipher.encrypt(""))
        val errorBgColor = Color.parseColor(StringCipher.encrypt(""))
        val successOutlineColor = Color.parseColor(StringCipher.encrypt(""))
        val successBgColor = Color.parseColor(StringCipher.encrypt(""))
        // Each item is a question's correctness and i is its zero-based position, shown as a
        // 1-based label: position 0 reads "1".
        BindingAdapter<Boolean?, EducationItemExamCheckoutBinding>(EducationItemExamCheckoutBinding::inflate) { adapter, itemBinding, isCorrect, i ->
            itemBinding.text.text = (i + 1).toString()
            // null means unanswered and gets the default colours, true the success colours, and
            // false the error colours.
            when (isCorrect) {
                null -> {
                    itemBinding.background.setBackgroundColor(defaultBgColor)
                    itemBinding.background.setStrokeColor(defaultOutlineColor)
                    itemBinding.text.setTextColor(defaultOutlineColor)
                }

                true -> {
                    itemBinding.background.setBackgroundColor(successBgColor)
                    itemBinding.background.setStrokeColor(successOutlineColor)
                    itemBinding.text.setTextColor(successOutlineColor)
                }

                else -> {
                    itemBinding.background.setBackgroundColor(errorBgColor)
                    itemBinding.background.setStrokeColor(errorOutlineColor)
                    itemBinding.text.setTextColor(errorOutlineColor)
                }
            }
            // Only code 2 makes badges clickable; an absent extra falls back to 1, so no listener
            // is set.
            if (intent.getIntExtra(StringCipher.encrypt(""), 1) == 2) {
                itemBinding.root.setOnClickListener {
                    val type = intent.getSerializableExtra(StringCipher.encrypt("")) as? TitleType
                    // The tapped position i is passed on as the question index, together with the
                    // same result and view data this screen received.
                    with(ExamDetailedActivity) { this@ExamCheckoutActivity.start(examResult, viewData!!, i, type) }
                }
            }
        }
    }

    private val adapter by adapterLazy

    /**
     * The lazy is read immediately, so every call inflates a fresh binding.
     */
    override fun inflateBinding(): EducationActivityExamCheckoutBinding {
        return lazy {
            EducationActivityExamCheckoutBinding.inflate(LayoutInflater.from(this))
        }.value
    }

    /**
     * Replaced in initView by the launch extra, which itself defaults to true.
     */
    private var newAnswerPage = true

    override fun onViewInflate() {
        initView()
    }

    @SuppressLint("DefaultLocale")
    private fun initView() {
        // viewData is optional; the theme colour is applied only when it is present.
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as? BaseJsonViewData
        newAnswerPage = intent.getBooleanExtra(StringCipher.encrypt(""), true)
        viewData?.let {
            val theme = Color.parseColor(it.themeColor)
            binding.retry.setBackgroundColor(theme)
            binding.progress.setFgColor(theme)
            binding.fen.setTextColor(theme)
            binding.score.setTextColor(theme)
        }
        // The exam result is required: a missing extra throws NullPointerException before any
        // scoring starts.
        examResult = (intent.getSerializableExtra(StringCipher.encrypt(""))
            ?: throw NullPointerException(StringCipher.encrypt(""))) as ExamResult
        lifecycleScope.launchWhenCreated {
            // null marks a question that was left unanswered
            val result = examResult.exam.questions.mapIndexed { index, question ->
                val userAnswers = examResult.answers[index]
                // Answers are looked up by question position, so a missing or empty entry counts
                // as unanswered rather than wrong.
                if (userAnswers.isNullOrEmpty()) {
                    null
                } else {
                    question.answers.hasSameElements(userAnswers)
                }
            }
            // Only fully correct answers earn a question's score. With scores 2.0, 3.0 and 5.0
            // answered right, wrong and blank, this sums to 2.0.
            val score = examResult.exam.questions.mapIndexed { index, question ->
                val userAnswers = examResult.answers[index]
                if (userAnswers.isNullOrEmpty()) {
                    0.0
                } else {
                    if (question.answers.hasSameElements(userAnswers)) {
                        question.score
                    } else {
                        0.0
                    }
                }
            }.sum()
            // The total counts every question, including unanswered ones, so in the example above
            // it is 10.0.
            val total = examResult.exam.questions.sumOf { it.score }
            // Adapter and view updates are switched onto the main thread.
            withContext(Dispatchers.Main) {
                adapter.setItems(result)
                binding.score.text = String.format(StringCipher.encrypt(""), score)
                    .replace(StringCipher.encrypt(""), "")
                // The bar shows the earned fraction: 2.0 / 10.0 gives 0.2.
                binding.progress.setProgress((score / total).toFloat())
            }
        }
        // Badges flow left to right and wrap onto new rows instead of scrolling sideways.
        binding.questions.layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.questions.adapter = adapter

        binding.close.setOnClickListener {
            finish()
        }
        // Read once here and forwarded unchanged to ExamActivity on retry.
        val code = intent.getIntExtra(StringCipher.encrypt(""), 1)
        // The screen finishes whether or not a new exam page is opened.
        binding.retry.setOnClickListener {
            if (newAnswerPage) {
                with(ExamActivity) {
                    start(this@ExamCheckoutActivity,
                        examResult.exam,
                        viewData =     viewData,
                        code = code
                    )
                }
            }
            finish()
        }
        binding.backNav.setOnClickListener {
            finish()
        }
    }
}
