/*
 * Runs one practice or exam session: it reads the exam, optional theme data and a title type from
 * the launching intent, tints the screen, and hands the question list to ExamViewModel. The view
 * model publishes the current question, the tip visibility and the starred state through LiveData,
 * and each published value redraws the question, the answer line or the star icon. Option taps go
 * through ExamListAdapter's callback back into the view model as recorded answers. The checkout
 * dialog ends the exam and opens ExamCheckoutActivity, and onPause adds the minutes spent to a
 * per-exam-type total in MMKV.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction.Answer
import com.torrerix.education.data.ExamAction.Note
import com.torrerix.education.data.ExamAction.Star
import com.torrerix.education.data.ExamAction.Wrong
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamBinding
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.ExamViewModelFactory

import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils4

/**
 * 练习/考试页面
 */
class ExamActivity :
    BaseActivity<EducationActivityExamBinding>() {
    /**
     * The DAO is created only when the view model factory first needs it, so the database is not
     * opened before the activity has a context.
     */
    private val daoLazy = lazy {
        ExamDatabase.getInstance(this).getExamDao()
    }
    private val dao by daoLazy

    private val viewModelLazy = viewModels<ExamViewModel> {
        ExamViewModelFactory(dao, this)
    }

    private val viewModel by viewModelLazy

    private val adapterLazy = lazy {
        ExamListAdapter(exam.examAction, answerViewData) { option, index, mode ->
            val answers = viewModel.answersLiveData.value ?: emptyMap()
            val question = viewModel.currentIndexLiveData.value ?: 0
            val answer = answers[question].orEmpty().toMutableList()
            // 单选：只保留当前选项
            if (mode == 1) {
                answer.clear()
                answer.add(option)
            } else {
                if (!answer.contains(option)) {
                    answer.add(option)
                } else {
                    answer.remove(option)
                }
            }
            viewModel.recordAnswer(question, answer)
        }
    }
    private val adapter by adapterLazy

    /**
     * Set in initView from the intent; the activity finishes if the extra is missing or of the
     * wrong type.
     */
    private lateinit var exam: Exam

    private var answerViewData: AnswerViewData? = null

    private lateinit var titleType: TitleType

    /**
     * Reset in onResume so that each resumed stretch is timed separately by onPause.
     */
    private var startTime = System.currentTimeMillis()

    /**
     * The checkout dialog is built on first show, after initView has set exam and answerViewData.
     */
    private val dialogLazy = lazy {
        object : BaseDialog<EducationDialogExamCheckoutBinding>(this) {
            override fun inflateBinding() =
                EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(this@ExamActivity))

            override fun onViewInflate() {
                answerViewData?.let {
                    val color = Color.parseColor(it.themeColor)
                    binding().transitionImage.setColorFilter(color)
                    binding().retry.setBackgroundColor(color)
                }
                binding().close.setOnClickListener {
                    dismiss()
                }
                // Defaults to 1, the same default that the companion start uses for its code
                // argument.
                val requestCode = intent.getIntExtra(StringDecoder.decode(""), 1)
                // Retry closes the current exam through the view model, passes the result, theme
                // data and request code to the checkout screen, then dismisses the dialog and
                // closes this activity.
                binding().retry.setOnClickListener {
                    val checkout = viewModel.finishExam(exam)
                    with(ExamCheckoutActivity) {
                        context.start(checkout, answerViewData, requestCode)
                    }
                    dismiss()
                    finish()
                }
            }
        }
    }
    private val dialog by dialogLazy

    override fun inflateBinding() = EducationActivityExamBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        initView()
        observeViewModel()
    }

    private fun initView() {
        // Theme data is optional; without it the views keep their layout colours and visibilities.
        answerViewData = intent.getSerializableExtra(StringDecoder.decode("")) as? AnswerViewData
        answerViewData?.let { it ->
            val color = Color.parseColor(it.themeColor)
            binding().checkout.setTextColor(color)
            // An alpha of 26 out of 255 gives a background tint of about 10% opacity in the theme
            // colour.
            binding().checkout.setBackgroundColor(
                ColorUtils.setAlphaComponent(color, 26)
            )
            binding().serialText.setTextColor(color)
            binding().previous.setTextColor(color)
            binding().next.setBackgroundColor(color)
            binding().answer.setTextColor(color)
            binding().divider.setBackgroundColor(color)
            binding().star.visibility = if (it.canStar) View.VISIBLE else View.GONE
            binding().tips.visibility =
                if (it.canTip) View.VISIBLE else View.GONE
        }
        exam = intent.getSerializableExtra(StringDecoder.decode("")) as? Exam ?: run {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // A missing title type falls back to TitleType.None, which is later passed along when a
        // question is starred.
        titleType = intent.getSerializableExtra(StringDecoder.decode("")) as TitleType? ?: TitleType.None
        binding().options.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        binding().options.adapter = adapter
        binding().previous.setOnClickListener {
            viewModel.previousQuestion {
                Toast.makeText(this@ExamActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding().next.setOnClickListener {
            viewModel.nextQuestion {
                Toast.makeText(this@ExamActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding().tips.setOnClickListener {
            viewModel.toggleAnswerVisible()
        }
        // The tip button is shown only when the exam allows tips and the theme data does not
        // explicitly turn them off; a missing view data object counts as allowing them. This
        // replaces the visibility set above.
        binding().tips.visibility = if (exam.canTip) {
            if (answerViewData?.canTip == false) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            View.GONE
        }
        // The star button uses the same rule, driven by canStar.
        binding().star.visibility = if (exam.canStar) {
            if (answerViewData?.canStar == false) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            View.GONE
        }
        binding().title.text = exam.title
        binding().backNav.setOnClickListener {
            finish()
        }
        binding().checkout.setOnClickListener {
            this@ExamActivity.dialog.show()
        }
        // Checkout is offered only in Answer mode. The other modes (wrong book, notes, starred)
        // only browse questions.
        binding().checkout.visibility = if (exam.examAction == Answer) {
            View.VISIBLE
        } else {
            View.GONE
        }

        when (exam.examAction) {
            Answer -> {
                binding().star.setImageResource(R.drawable.ic_star)
            }
            // In wrong-book mode the star acts as a remove button: its tint is cleared and
            // onStarredChanged shows its state through alpha.
            Wrong -> {
                binding().star.setColorFilter(0)
                binding().star.setImageResource(R.drawable.ic_exam_remove)
            }
            Note -> {
                binding().star.setImageResource(R.drawable.ic_star)
            }
            Star -> {
                binding().star.setImageResource(R.drawable.ic_star)
            }
        }

        // With no questions the navigation, question area and checkout are hidden and an empty
        // view is shown. The early return skips startExam, so no question is ever published.
        if (exam.questions.isEmpty()) {
            binding().next.visibility = View.GONE
            binding().previous.visibility = View.GONE
            binding().questionContainer.visibility = View.GONE
            binding().checkout.visibility = View.GONE
            binding().emptyContainer.visibility = View.VISIBLE
            return
        }

        viewModel.startExam(exam)
    }

    private fun observeViewModel() {
        // A null current question is ignored, which leaves the previous question on screen.
        viewModel.currentQuestionLiveData.observe(this, {
            showQuestion(it ?: return@observe)
        })
        viewModel.answerVisibleLiveData.observe(this, {
            onAnswerVisibleChanged(it)
        })

        viewModel.starredLiveData.observe(this, {
            onStarredChanged(it)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showQuestion(question: ExamQuestion) {
        binding().question.text = question.question
        adapter.setQuestion(question)
        binding().answer.visibility = View.GONE
        binding().serialText.text = buildString {
            // Chooses the question-kind prefix: one answer with two options, one answer with more
            // than two options, or several answers with more options; other combinations get no
            // prefix.
            val answerSize = question.answers?.size ?: 0
            val optionSize = question.options?.size ?: 0
            if (answerSize == 1 && optionSize == 2) {
                append(StringDecoder.decode(""))
            } else if (answerSize == 1 && optionSize > 2) {
                append(StringDecoder.decode(""))
            } else if (answerSize > 1 && optionSize > 2) {
                append(StringDecoder.decode(""))
            }
            // The index is zero-based, so with index 2 of 10 questions this gives 第3/10题.
            append("第${(viewModel.currentIndexLiveData.value ?: 0) + 1}/${exam.questions.size}题")
        }
        val answerString = question.answers.joinToString(StringDecoder.decode("")) { answerIndex ->
            buildString {
                // Each answer key is matched against the first element of each option pair, and
                // the position found becomes the label. For example, position 2 becomes 'C' for
                // letter serials or "3" for number serials; other serial types add nothing.
                val index = question.options
                    .map(Pair<String, String?>::first)
                    .indexOf(answerIndex)
                when (question.serialType) {
                    OptionSerialType.Letter -> {
                        val correctAnswer = 'A' + index
                        append(correctAnswer)
                    }
                    OptionSerialType.Number -> {
                        val startNumber = index + 1
                        append("$startNumber")
                    }
                    else -> {

                    }
                }
            }
        }
        binding().answer.text = StringDecoder.decode("") + answerString
        // The click listener is rebound for each question so that it acts on the question now
        // shown. In wrong-book mode it toggles the Wrong record, otherwise the Star record, and it
        // also updates the starred list under the current title type.
        binding().star.setOnClickListener {
            viewModel.toggleStar(exam.examType, if (exam.examAction == Wrong) {
                Wrong
            } else {
                Star
            }, question)
            viewModel.toggleStarredQuestion(this, question, titleType)
        }
        // Asks for the starred state of this question, keyed by its text; the result reaches
        // onStarredChanged through starredLiveData.
        viewModel.checkStarred(exam.examType,
            if (exam.examAction == Wrong) { Wrong } else { Star},
            question.question)
        // Clearing the image view first stops the previous question's picture from staying visible
        // while the new one loads.
        ImageLoader2.with(binding().pic).clear(binding().pic)
        ImageLoader2.with(binding().pic).load(question.imageUrl).into(binding().pic)
        val index = viewModel.currentIndexLiveData.value ?: 0
        val savedAnswer = viewModel.answersLiveData.value
        // Restores the options chosen earlier for this index, each mapped to itself, so that going
        // back to a question shows its selection again.
        savedAnswer?.let { it[index]?.let {
            val selected = it.associateWith {  it }
            adapter.setSelected(selected)
        }}
        // Each newly shown question starts with its answer hidden, whatever the tip state was for
        // the previous one.
        viewModel.hideAnswer()
    }

    /**
     * Shows or hides the answer line and tints the tip button with one of two decoded colours to
     * match.
     */
    private fun onAnswerVisibleChanged(visible: Boolean) {
        binding().answer.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding().tips.setColorFilter(if (visible) {
            Color.parseColor(StringDecoder.decode(""))
        } else {
            Color.parseColor(StringDecoder.decode(""))
        })
    }

    private fun onStarredChanged(starred: Boolean) {
        // Wrong-book mode shows its state by opacity alone: full when the question is recorded,
        // half when it is not. The other modes keep full opacity and switch between two tint
        // colours.
        if (exam.examAction == Wrong) {
            binding().star.apply {
                setColorFilter(0)
                alpha = if (starred) {
                    1f
                } else {
                    .5f
                }
            }
        } else {
            binding().star.alpha = 1f
            binding().star.setColorFilter(if (starred) {
                Color.parseColor(StringDecoder.decode(""))
            } else {
                Color.parseColor(StringDecoder.decode(""))
            })
        }
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        val endTime = System.currentTimeMillis()
        // The minute value of the time since the last resume is truncated to an Int, so short
        // stays can add nothing.
        val studyDuration = TimeUtils4.durationOf(startTime, endTime).minute.toInt()
        // Only Computer and Teacher exams have a storage key; any other type gets a blank key and
        // its time is not saved.
        val key = when (exam.examType) {
            ExamType.Computer -> StringDecoder.decode("")
            ExamType.Teacher -> StringDecoder.decode("")
            else -> ""
        }
        if (key.isBlank()) {
            return
        }
        // Adds to the running total for that exam type: a stored 30 plus a 12-minute session
        // becomes 42.
        val previousStudyDuration = MmkvManager.getInstance(this).getInt(key, 0)
        MmkvManager.getInstance(this).putInt(key, previousStudyDuration + studyDuration)
    }

    companion object {
        /**
         * Packs the exam, optional view data, title type and request code into the intent under
         * the keys that initView and the checkout dialog read back. Exam and view data are passed
         * through putExtra's Serializable overload.
         */
        fun <T : BaseJsonViewData> start(context: Context, exam: Exam, viewData: T? = null, type: TitleType? = null, code: Int? = 1) {
            val intent = Intent(context, ExamActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), exam)
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), type)
                putExtra(StringDecoder.decode(""), code)
            }
            context.startActivity(intent)
        }
    }
}
