/*
 * Shows one exam question in detail, with its text, image, a serial label, the correct answer and
 * a star or remove button. The exam result, theme data, question index and title type come in as
 * intent extras written by start, and onViewInflate reads them before anything else uses them.
 * ExamViewModel, built over ExamDao, owns the answer visibility and starred state, and this screen
 * observes its LiveData to update the views. The time between each onResume and onPause is added,
 * in minutes, to a counter in MmkvManager for the exam's type.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamDetailAdapter
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamDetailedBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.ExamViewModelFactory
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TimeUtils4
import java.util.LinkedHashMap

class ExamDetailedActivity : BaseActivity<EducationActivityExamDetailedBinding>() {

    companion object {
        /**
         * position becomes the index into examResult.exam.questions, and onViewInflate indexes
         * with it without a bounds check, so it must be in range. A null titleType reads back as
         * TitleType.None.
         */
        fun Context.start(exmResult: ExamResult, viewData: BaseJsonViewData, position: Int, titleType: TitleType? = null) {
            val intent = Intent(this, ExamDetailedActivity::class.java)
                .putExtra(StringCipher.mix(""), exmResult)
                .putExtra(StringCipher.mix(""), viewData)
                .putExtra(StringCipher.mix(""), position)
                .putExtra(StringCipher.mix(""), titleType)
            startActivity(intent)
        }
    }

    private lateinit var examResult: ExamResult

    private var viewData: BaseJsonViewData? = null

    private var questionIndex = 0

    private lateinit var titleType: TitleType

    private var startTime = System.currentTimeMillis()

    private val daoLazy by lazy { ExamDatabase.getInstance(this).getExamDao() }

    /**
     * The factory uses dao, so the first access to viewModel also opens the exam database.
     */
    private val viewModelLazy by viewModels<ExamViewModel> { ExamViewModelFactory(dao, this) }

    /**
     * Lazy so that it reads viewData and examResult only after onViewInflate has assigned them;
     * touching it earlier would throw because examResult is lateinit.
     */
    private val detailAdapterLazy by lazy { ExamDetailAdapter(viewData, examResult.answers) }

    private val viewModel: ExamViewModel get() = viewModelLazy

    private val detailAdapter: ExamDetailAdapter get() = detailAdapterLazy

    private val dao: ExamDao get() = daoLazy

    /**
     * Adds the minutes that TimeUtils4 reports between startTime and now to the stored value for
     * this exam type. Only Computer and Teacher exams get a key; every other type gets a blank
     * key, so nothing is written.
     */
    private fun recordStudyTime() {
        val endTime = System.currentTimeMillis()
        val minutes = TimeUtils4.durationOf(startTime, endTime).minute.toInt()

        val key =
            if (examResult.exam.examType == ExamType.Computer) {
                StringCipher.mix("")
            } else if (examResult.exam.examType == ExamType.Teacher) {
                StringCipher.mix("")
            } else {
                ""
            }

        if (key.isNotBlank()) {
            // The read and the write use the same key, so the stored counter keeps adding up
            // across visits.
            val oldMinutes = MmkvManager.getInstance(this).getInt(key, 0)
            MmkvManager.getInstance(this).putInt(key, oldMinutes + minutes)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarting the clock here means time spent paused is never counted.
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Each pause records the span since the last resume, so each foreground session is counted
        // once.
        recordStudyTime()
    }

    override fun onViewInflate() {
        // These casts are to non-null types, so a missing ExamResult or BaseJsonViewData extra
        // throws here.
        examResult = intent.getSerializableExtra(StringCipher.mix("")) as ExamResult
        viewData = intent.getSerializableExtra(StringCipher.mix("")) as BaseJsonViewData
        questionIndex = intent.getIntExtra(StringCipher.mix(""), 0)

        viewData?.let {
            // parseColor throws IllegalArgumentException when themeColor is not a valid colour
            // string.
            val mainColor = Color.parseColor(it.themeColor)

            binding.serialText.setTextColor(mainColor)
            binding.answer.setTextColor(mainColor)
            binding.divider.setBackgroundColor(mainColor)
        }

        titleType = (intent.getSerializableExtra(StringCipher.mix("")) as TitleType?) ?: TitleType.None

        // A staggered grid with one span gives a plain vertical list.
        binding.options.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        binding.options.adapter = detailAdapter
        detailAdapter.setSelectedPosition(questionIndex)
        detailAdapter.setQuestion(examResult.exam.questions[questionIndex])

        binding.star.visibility = if (examResult.exam.canStar) View.VISIBLE else View.GONE

        binding.title.text = examResult.exam.title

        binding.backNav.setOnClickListener {
            finish()
        }

        // For Wrong exams the tint is cleared and the remove icon shown, so the starred observer
        // signals state through alpha instead of tint.
        when (examResult.exam.examAction) {
            ExamAction.Star -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Answer -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Note -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Wrong -> {
                binding.star.setColorFilter(0) // reset
                binding.star.setImageResource(R.drawable.ic_exam_remove)
            }
        }

        viewModel.startExam(examResult.exam)

        // The prefix depends on the answer and option counts. For example, 1 answer and 4 options
        // takes the second branch, while 2 answers and 2 options match no branch and get no
        // prefix. The counter is 1-based, so index 2 of 10 questions shows 3 over 10.
        val serialText = buildString {

            val answerCount = examResult.exam.questions[questionIndex]?.answers?.size ?: 0
            val optionCount = examResult.exam.questions[questionIndex]?.options?.size ?: 0

            when {
                answerCount == 1 && optionCount == 2 -> append(StringCipher.mix(""))

                answerCount == 1 && optionCount > 2 -> append(StringCipher.mix(""))

                answerCount > 1 && optionCount > 2 -> append(StringCipher.mix(""))
            }

            append("第${questionIndex + 1}/${examResult.exam.questions.size}题")

        }

        binding.serialText.text = serialText

        binding.question.text = examResult.exam.questions[questionIndex].question
        binding.answer.visibility = View.GONE

        // Each answer is matched against the first element of each option pair. With Letter, index
        // 2 becomes 'C'; with Number, it becomes "3". An answer not found among the options gives
        // index -1. Any other serial type appends nothing.
        val answerString = examResult.exam.questions[questionIndex].answers.joinToString(StringCipher.mix("")) {
            buildString {
                val options = examResult.exam.questions[questionIndex].options
                val answer = options.map { it.first }.indexOf(it)

                when (examResult.exam.questions[questionIndex].serialType) {
                    OptionSerialType.Letter -> {
                        val letter = answer + 'A'.code
                        append(letter.toChar())
                    }

                    OptionSerialType.Number -> {
                        append("${answer + 1}")
                    }

                    else -> Unit
                }
            }
        }

        // The answer text is filled in now but stays hidden until answerVisibleLiveData reports
        // true.
        binding.answer.text = StringCipher.mix("") + answerString

        // The action is Wrong for wrong-question exams and Star otherwise, matching what
        // checkStarred uses below.
        binding.star.setOnClickListener {
            viewModel.toggleStar(
                examResult.exam.examType,
                if (examResult.exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star,
                examResult.exam.questions[questionIndex]
            )
            viewModel.toggleStarredQuestion(this, examResult.exam.questions[questionIndex], TitleType.None)
        }

        // The question text is the lookup key, and the result arrives through starredLiveData.
        viewModel.checkStarred(
            examResult.exam.examType,
            if (examResult.exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star,
            examResult.exam.questions[questionIndex].question
        )

        // The view is cleared first so a previously loaded image does not show while the new one
        // loads.
        ImageLoader2.with(binding.pic)
            .clear(binding.pic)
        ImageLoader2.with(binding.pic)
            .load(examResult.exam.questions[questionIndex].imageUrl)
            .into(binding.pic)

        viewModel.currentIndexLiveData.value ?: 0
        viewModel.answersLiveData.value?.get(questionIndex)?.let { answers ->
            val answerMap = LinkedHashMap<String, String>()
            for (answer in answers) {
                answerMap[answer] = answer
            }
        }
        // Called before the observer is attached, so the first value delivered hides the answer.
        viewModel.hideAnswer()

        viewModel.answerVisibleLiveData.observe(this) { visible ->
            binding.answer.visibility = if (visible) View.VISIBLE else View.GONE
        }

        viewModel.starredLiveData.observe(this) { starred ->
            if (examResult.exam.examAction == ExamAction.Wrong) {
                binding.star.setColorFilter(0)
                binding.star.alpha = if (starred) 1f else .5f
            } else {
                binding.star.setColorFilter(
                    if (starred) {
                        Color.parseColor(StringCipher.mix(""))
                    } else {
                        Color.parseColor(StringCipher.mix(""))
                    }
                )
                binding.star.alpha = 1f
            }
        }
    }

    /**
     * BaseActivity calls this to create the view binding that onViewInflate then fills.
     */
    override fun inflateBinding() = EducationActivityExamDetailedBinding.inflate(layoutInflater)
}
