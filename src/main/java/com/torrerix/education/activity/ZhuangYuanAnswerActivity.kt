/*
 * Runs a one-question-at-a-time quiz screen over a ZhuangYuanAnswersSet passed in through the
 * launching Intent. start() packs the set, optional view data, a TitleType and a numbering flag
 * into extras, and initView() reads them back, tints the screen and hands the set to the view
 * model. The view model's current question and stored answer rows are observed and pushed into the
 * options adapter. The adapter's click callback grades the pick, saves wrong picks as mistakes,
 * stores an answer row and then shows a result dialog that reads answerCorrect, so grading must
 * finish before the dialog is shown.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.ZhuangYuanAnswerListAdapter
import com.torrerix.education.data.MistakesData
import com.torrerix.education.data.TitleType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationActivityZhuangYuanAnswerBinding
import com.torrerix.education.databinding.EducationDialogZhuangYuanAnswerCheckoutBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModelFactory
import unnamed.ImageLoader2
import unnamed.StringCipher

class ZhuangYuanAnswerActivity : BaseActivity<EducationActivityZhuangYuanAnswerBinding>() {

    /**
     * Assigned in initView before the lazy adapter is first touched, because the adapter captures
     * it when it is built.
     */
    private lateinit var answerSet: ZhuangYuanAnswersSet
    private var viewData: BaseJsonViewData? = null
    /**
     * When true, the question text gets a 1-based number prefix.
     */
    private var hasNumber = false

    /**
     * Lazy, so the database is looked up only when the view model factory first runs.
     */
    private val dao by lazy {
        ExamDatabase.getInstance(this).getZhuangYuanAnswerDao()
    }

    private val viewModel by viewModels<ZhuangYuanAnswersViewModel> {
        ZhuangYuanAnswersViewModelFactory(dao)
    }
    /**
     * Written by the adapter callback and read by the dialog's retry button and show listener; it
     * holds the result of the most recent pick only.
     */
    private var answerCorrect = false
    private lateinit var titleType: TitleType

    private val adapter by lazy {
        // The callback uses only the chosen value; grading compares it with the first entry of
        // answers, so any further accepted answers are never matched.
        ZhuangYuanAnswerListAdapter(answerSet) { check, _, _ ->
            val writableDatabase = SkillIdiomDataBase(this).writableDatabase

            // With no current question, nothing is recorded and the dialog stays hidden.
            viewModel.currentQuestionLiveData.value?.let {
                answerCorrect = it.answers.first() == check

                // Wrong answers are saved to the mistake list
                if (!answerCorrect) {
                    // order is the 1-based position, so current index 2 gives order 3, and a null
                    // index gives 1.
                    val mistakesData = MistakesData(
                        titleType = answerSet.label,
                        question = it.question,
                        options = it.options.map { it.first },
                        answer = it.answers.first(),
                        time = System.currentTimeMillis(),
                        order = (viewModel.currentIndexLiveData.value ?: 0) + 1
                    )
                    SkillIdiomDao.insertMisTake(writableDatabase, mistakesData)
                }

                // Every pick inserts a row, right or wrong; the allAnswerTables observer then
                // passes the updated list to the adapter.
                viewModel.insert(
                    ZhuangYuanAnswerTable.build(
                        titleType = answerSet.label,
                        question = it.question,
                        answer = it.answers.first(),
                        options = it.options.map { it.first },
                        isAnswerCorrect = answerCorrect
                    )
                )
                // Shown only after answerCorrect is set, so the show listener styles the dialog
                // for this pick.
                dialog.show()
            }
        }
    }
    private val dialog by lazy {
        object : BaseDialog<EducationDialogZhuangYuanAnswerCheckoutBinding>(this) {

            override fun inflateBinding(): EducationDialogZhuangYuanAnswerCheckoutBinding {
                return EducationDialogZhuangYuanAnswerCheckoutBinding.inflate(
                    LayoutInflater.from(this@ZhuangYuanAnswerActivity)
                )
            }

            override fun onViewInflate() {

                binding.retryButton.setOnClickListener {
                    // Advances only on a correct answer that is not the last question; a wrong
                    // answer just dismisses, leaving the same question for another try.
                    if (!viewModel.isLastQuestion() && answerCorrect) {
                        viewModel.nextQuestion()
                    }
                    dismiss()
                }

                // The styling runs on every show rather than once at inflate, because the lazily
                // built dialog is reused and answerCorrect changes between showings.
                setOnShowListener {
                    // answerSet.color must be a string that Color.parseColor accepts, or it throws
                    // IllegalArgumentException.
                    val color = Color.parseColor(answerSet.color)
                    // An alpha of 125 out of 255 gives a roughly half-transparent tint of the
                    // set's color.
                    binding.transitionImage.setColorFilter(
                        ColorUtils
                            .setAlphaComponent(color, 125)
                    )
                    binding.retryButton.setBackgroundColor(
                        if (answerCorrect) color else Color.parseColor(StringCipher.decode(""))
                    )
                    binding.retryButton.setTextColor(
                        if (answerCorrect) Color.WHITE else color
                    )
                    binding.retryButton.text = StringCipher.decode(if (answerCorrect) "" else "")
                    ImageLoader2.with(binding.badgeImage).load(
                        if (answerCorrect) answerSet.finishBadgeImgUrl
                        else StringCipher.decode("")
                    )
                        .into(binding.badgeImage)
                }
            }
        }
    }

    override fun inflateBinding(): EducationActivityZhuangYuanAnswerBinding {
        return EducationActivityZhuangYuanAnswerBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
        observeViewModel()
    }

    private fun initView() {
        // If the extra is missing or of the wrong type, the user gets a toast, the activity
        // finishes and the rest of initView is skipped.
        answerSet = intent.getSerializableExtra(StringCipher.decode("")) as? ZhuangYuanAnswersSet ?: run {
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        viewData = intent.getSerializableExtra(StringCipher.decode("")) as? BaseJsonViewData

        hasNumber = intent.getBooleanExtra(StringCipher.decode(""), false)

        // The view data only switches the theming on; its contents are not read here.
        viewData?.let {
            val color = Color.parseColor(answerSet.color)
            binding.previous.setTextColor(color)
            binding.next.setBackgroundColor(color)
            // With four evenly spaced stops, the tint fades to white over the top third and the
            // rest stays white.
            val color2 = ColorUtils.setAlphaComponent(color, 125)
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(color2, Color.WHITE, Color.WHITE, Color.WHITE)
            )
            binding.root.background = gradientDrawable
        }

        (intent.getSerializableExtra(StringCipher.decode("")) as TitleType?)?.run {
            // A missing or null extra falls through to TitleType.None.
            titleType = this
        } ?: run {
            titleType = TitleType.None
        }

        // A one-span staggered grid lays the options out as a single vertical column.
        binding.options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.options.adapter = adapter
        binding.previous.setOnClickListener {
            // The toast lambda is handed to the view model, which decides when to invoke it.
            viewModel.previousQuestion {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding.next.setOnClickListener {
            viewModel.nextQuestion {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding.backNav.setOnClickListener {
            finish()
        }
        // An empty set shows the empty placeholder and skips initQuestions, so no question is ever
        // emitted.
        if (answerSet.answers.isEmpty()) {
            binding.next.visibility = View.GONE
            binding.previous.visibility = View.GONE
            binding.questionContainer.visibility = View.GONE
            binding.emptyContainer.visibility = View.VISIBLE
        } else {
            viewModel.initQuestions(answerSet)
        }
    }

    private fun observeViewModel() {
        viewModel.currentQuestionLiveData.observe(this) {
            binding.question.text = buildString {
                if (hasNumber) {
                    // The index is 0-based, so index 4 is shown as 5 and then the separator
                    // string.
                    append((viewModel.currentIndexLiveData.value ?: 0).plus(1))
                    append(StringCipher.decode(""))
                }
                append(it.question)
            }

            adapter.setQuestion(it)
        }
        viewModel.allAnswerTables.observe(this) {
            adapter.setAnswered(it)
        }
    }

    companion object {
        /**
         * The extra keys written here must match those read in initView; a null type is read back
         * as TitleType.None, and hasNumber defaults to no numbering.
         */
        fun start(
            context: Context,
            answerSet: ZhuangYuanAnswersSet,
            viewData: BaseJsonViewData? = null,
            type: TitleType? = null,
            hasNumber: Boolean = false
        ) {
            val intent = Intent(context, ZhuangYuanAnswerActivity::class.java)
            intent.putExtra(StringCipher.decode(""), answerSet)
            intent.putExtra(StringCipher.decode(""), viewData)
            intent.putExtra(StringCipher.decode(""), type)
            intent.putExtra(StringCipher.decode(""), hasNumber)
            context.startActivity(intent)
        }
    }
}
