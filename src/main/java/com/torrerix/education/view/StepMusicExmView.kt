/*
 * Shows an entry panel for step-music exams and opens ExamActivity in four modes: deduplicated
 * notes, starred records, wrong-answer records, or a new 50-question test drawn at random from a
 * downloaded question bank. Configuration JSON is parsed into viewData by setDataJson, which must
 * run before render, because render and the click handlers read the lateinit viewData. render
 * attaches the layout, starts the bank request, wires the buttons and loads the button images.
 * Each onResume re-queries the exam database off the main thread and writes today's counts and
 * overall percentages back on the main thread.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicExmViewData
import com.torrerix.education.databinding.EducationViewStepMusicExmBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.ViewBackgroundBinder

class StepMusicExmView : JsonBaseView {
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    /**
     * Inflated without a parent, so nothing is visible until render adds binding.root to this
     * view.
     */
    private val binding = EducationViewStepMusicExmBinding
        .inflate(LayoutInflater.from(context))

    /**
     * Accessing this before setDataJson throws UninitializedPropertyAccessException, and render,
     * loadStatusImages and every button handler read it.
     */
    private lateinit var viewData: StepMusicExmViewData
    /**
     * Starts empty and is replaced as a whole by the bank observer in loadQuestions; the random
     * test draws its questions from this list.
     */
    private var questions: List<StepMusicExmQueData> = ArrayList()

    /**
     * The DAO is fetched on first use, by a click or by paintView, rather than at construction.
     * Kotlin's default lazy is synchronized, so the IO coroutine in paintView and the main-thread
     * clicks share one instance.
     */
    private val daoLazy = lazy {
        ExamDatabase.getInstance(context).getExamDao()
    }

    private fun getDao() = daoLazy.value

    private fun initClickListeners() {
        binding.history.setOnClickListener {

            // The DAO query runs inside a coroutine in lifecycleScope, so it is cancelled along
            // with that lifecycle.
            lifecycleScope.launch {
                val dao = getDao()

                // 1. 获取笔记并去重（按 question 字段）
                val historyExamTableData = dao.queryNotesByType(ExamType.StepMusic)
                    .sortedByDescending { it.createdAt }.distinctBy {
                        it.question
                    }.map {
                        ExamTableData(
                            it.id,
                            it.type,
                            it.action,
                            it.question,
                            it.answer,
                            it.option,
                            it.imageUrl,
                            it.createdAt
                        )
                    }


                // Every button builds its Exam with canTip, canStar and shuffle set to true; only
                // examAction and the source records differ between them.
                ExamActivity.start(
                    context = context,
                    exam = Exam(
                        title = StringCipher.encrypt(""),
                        examType = ExamType.StepMusic,
                        examAction = ExamAction.Note,
                        questions = historyExamTableData.map {
                            ExamQuestion(
                                it.question, it.answers, it.options, it.imageUrl
                            )
                        },
                        canTip = true,
                        canStar = true,
                        shuffle = true
                    ),
                    viewData
                )
            }

        }

        binding.collect.setOnClickListener {
            lifecycleScope.launch {
                val dao = getDao()
                // Unlike the history button, starred records are not deduplicated, so repeated
                // stars of one question each become a separate ExamQuestion.
                val starExamTableData = dao.queryExamsByTypeAndAction(
                    ExamType.StepMusic,
                    ExamAction.Star
                ).map {
                    ExamTableData(
                        it.id,
                        it.type,
                        it.action,
                        it.question,
                        it.answer,
                        it.option,
                        it.imageUrl,
                        it.createdAt
                    )
                }

                ExamActivity.start(
                    context = context,
                    exam = Exam(
                        title = StringCipher.encrypt(""),
                        examType = ExamType.StepMusic,
                        examAction = ExamAction.Star,
                        questions = starExamTableData.map {
                            ExamQuestion(
                                it.question, it.answers, it.options, it.imageUrl
                            )
                        },
                        canTip = true,
                        canStar = true,
                        shuffle = true
                    ),
                    viewData
                )
            }
        }

        binding.mistakes.setOnClickListener {
            lifecycleScope.launch {
                val dao = getDao()

                // Same mapping as the starred list, filtered on ExamAction.Wrong instead of Star.
                val wrongExamTableData = dao.queryExamsByTypeAndAction(
                    ExamType.StepMusic,
                    ExamAction.Wrong
                ).map {
                    ExamTableData(
                        it.id,
                        it.type,
                        it.action,
                        it.question,
                        it.answer,
                        it.option,
                        it.imageUrl,
                        it.createdAt
                    )
                }


                ExamActivity.start(
                    context = context,
                    exam = Exam(
                        title = StringCipher.encrypt(""),
                        examType = ExamType.StepMusic,
                        examAction = ExamAction.Wrong,
                        questions = wrongExamTableData.map {
                            ExamQuestion(
                                it.question, it.answers, it.options, it.imageUrl
                            )
                        },
                        canTip = true,
                        canStar = true,
                        shuffle = true
                    ),
                    viewData
                )
            }
        }

        binding.toExm.setOnClickListener {
            // Used only as a set of bank indices already drawn; the stored value 0 is never read.
            var randomQuestions = mutableMapOf<Int, Int>()
            val questions = mutableListOf<StepMusicExmQueData>()

            // Draws indices until 50 distinct questions are collected, skipping any index that was
            // already taken.
            while (true) {
                if (questions.size == 50) {
                    break
                }

                val random = (0 until this.questions.size).random()

                if (randomQuestions.containsKey(random)) {
                    continue
                }

                questions.add(this.questions[random])
                randomQuestions[random] = 0
            }

            val exam = Exam(
                title = StringCipher.encrypt(""),
                examType = ExamType.StepMusic,
                examAction = ExamAction.Answer,
                questions = questions.map {
                    // The bank's single answer is wrapped in a one-element list, and each option
                    // is paired with null. At 2.0 points per question, the 50 questions total 100
                    // points.
                    ExamQuestion(
                        it.question,
                        mutableListOf(it.answer),
                        it.options.map { Pair(it, null) },
                        it.imgUrl,
                        score = 2.0,
                        shuffle = true,
                        serialType = OptionSerialType.Letter
                    )
                },
                canTip = true,
                canStar = true,
                shuffle = true
            )

            ExamActivity.start(context, exam, viewData)
        }
    }

    private fun loadQuestions() {
        val viewModel = JsonEducationViewModel()

        // The view is the lifecycle owner here, and each emission replaces questions wholesale.
        viewModel.stepMusicExmQue.observe(this) {
            questions = it
        }

        // The request runs on a separate JsonEducationViewModel instance, but it delivers into the
        // first instance's stepMusicExmQue, which is the LiveData observed above.
        JsonEducationViewModel().requestSplitData(
            StringCipher.encrypt(""),
            1, 1000,
            StepMusicExmQueData::class.java,
            viewModel.stepMusicExmQue
        )
    }

    /**
     * Each button image comes from the URL in viewData, and the background from viewData is
     * applied to topLayout.
     */
    private fun loadStatusImages() {
        ImageLoader2.with(context)
            .load(viewData.history)
            .into(binding.history)

        ImageLoader2.with(context)
            .load(viewData.collect)
            .into(binding.collect)

        ImageLoader2.with(context)
            .load(viewData.mistakes)
            .into(binding.mistakes)

        ViewBackgroundBinder.applyBackground(viewData, binding.topLayout)
    }

    private fun paintView() {
        // The database reads run on Dispatchers.IO, and the view updates are then moved to Main
        // via withContext.
        lifecycleScope.launch(Dispatchers.IO) {
            val dao = getDao()
            val list =
                dao.queryNotesByType(ExamType.StepMusic).toMutableList()

            val wrongExams = dao.queryNotesByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong)

            // A note counts as today's when the day start of its createdAt equals the day start of
            // the current time.
            val twNotes = dao.queryNotesByType(ExamType.StepMusic)
                .filter {
                    CalendarUtil.getDayStart(it.createdAt) ==
                            CalendarUtil.getDayStart(System.currentTimeMillis())
                }

            val twWrongExams = dao.queryNotesByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong)
                .filter {
                    CalendarUtil.getDayStart(it.createdAt) ==
                            CalendarUtil.getDayStart(System.currentTimeMillis())
                }

            val row = list.size
            val twRow = twNotes.size
            val wt = wrongExams.size
            val twWt = twWrongExams.size

            withContext(Dispatchers.Main) {
                binding.run {
                    count.text = twRow.toString()
                    // Today's correct count is today's notes minus today's wrong notes. For
                    // example, 20 notes with 5 wrong gives 15.
                    correctCount.text = (twRow - twWt).toString()

                    // With 20 notes and 5 wrong, this is 0.75 and the label shows "75%". When
                    // twRow is 0 the result is NaN, and NaN.toInt() in Kotlin is 0, so the label
                    // reads "0%".
                    val correctProgress = (twRow - twWt).toFloat() / twRow

                    correctWeightCount.text = (correctProgress * 100).toInt().toString() + "%"

                    // With 118 notes in total, 118/472 is 0.25 and the label shows "25%".
                    val numberProgress = row.toFloat() / 472 //总题数
                    // With 118 notes and 18 wrong, 100/118 is about 0.847, and toInt truncates it
                    // to "84%". When row is 0 the value is NaN.
                    val numberTime = (row - wt).toFloat() / row

                    number.text = (numberProgress * 100).toInt().toString() + "%"
                    correct.text = (numberTime * 100).toInt().toString() + "%"

                    // NaN is replaced with 0f before reaching the progress views; numberTime is
                    // NaN whenever there are no notes.
                    this.numberProgress.setProgress(if (numberProgress.isNaN()) 0f else (numberProgress))
                    this.correctProgress.setProgress(if (numberTime.isNaN()) 0f else numberTime)
                }
            }
        }
    }

    /**
     * The order matters: the root is attached before the bank request starts, and both the
     * listeners and loadStatusImages dereference viewData.
     */
    override fun render() {
        addView(binding.root)
        loadQuestions()
        initClickListeners()
        loadStatusImages()
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces viewData entirely with a fresh Gson parse of the JSON.
        viewData = Gson().fromJson(dataJson, StepMusicExmViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }

    /**
     * Each resume re-queries the database, so the counts include records written since the panel
     * was last shown.
     */
    override fun onResume() {
        paintView()
    }

    override fun onPause() {

    }
}
