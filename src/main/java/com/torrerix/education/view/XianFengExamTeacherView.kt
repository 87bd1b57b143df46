/*
 * Renders a teacher exam menu from JSON configuration. setDataJson parses the config into
 * answerData, and render then attaches the inflated layout and calls initView, so setDataJson must
 * run first or the lateinit read throws. initView loads six bundled question sets from assets into
 * cards shown as a list. It also wires the history entries to saved notes, starred questions and
 * wrong questions queried from the exam database. Both the cards and the history entries open
 * ExamActivity with the chosen Exam, the config and a TitleType.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemXianFengExamComputerBinding
import com.torrerix.education.databinding.EducationViewXianFengExamTeacherBinding
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.setSingleClickable

@SuppressLint("")
class XianFengExamTeacherView : JsonBaseView {

    // The host activity is taken at construction, the binding is inflated on first use
    private val bindingLazy = getActivity().let { activity ->
        lazy {
            EducationViewXianFengExamTeacherBinding.inflate(LayoutInflater.from(activity))
        }
    }

    private val binding by bindingLazy

    /**
     * The database is opened only when a history entry is first clicked, since dao is read nowhere
     * else.
     */
    private val daoLazy = lazy {
        ExamDatabase.getInstance(context).getExamDao()
    }

    private val dao by daoLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Set only by setDataJson; initView and the adapter's bind block both read it, and isDetail
     * must be non-null whenever an exam is started.
     */
    private lateinit var answerData: AnswerViewData

    private val gson = Gson()

    /**
     * Called from render after the root view is attached; the card list and history wiring happen
     * asynchronously, while the visibility flags at the end are applied immediately.
     */
    private fun initView() {
        setBackgroundColor(Color.TRANSPARENT)
        GlideUtils.loadBackground(answerData.bgImgUrl, binding.root)

        // The block runs once the lifecycle reaches at least CREATED; titleType is captured by the
        // click handlers and overwritten on each history click.
        lifecycleScope.launchWhenCreated {
            var titleType = TitleType.None
            val examPaths = arrayOf(StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""))
            // Each asset path yields one card, and its position picks both the title and the
            // TitleType, so six paths give six cards in that order.
            val examCards = examPaths.mapIndexed { index, examPath ->
                val examTitle = when(index) {
                    0 -> StringCipher.decrypt("")
                    1 -> StringCipher.decrypt("")
                    2 -> StringCipher.decrypt("")
                    3 -> StringCipher.decrypt("")
                    4 -> StringCipher.decrypt("")
                    else -> StringCipher.decrypt("")
                }
                val examType = ExamType.Teacher
                val examAction = ExamAction.Answer
                // use closes the stream even if parsing throws; a missing asset or malformed JSON
                // fails the whole coroutine, so no card is shown.
                val examQuestions: List<JsonExamQuestion> = context.assets.open(examPath).use {
                    val json = String(it.readBytes())
                    gson.fromJson(json, object : TypeToken<List<JsonExamQuestion>>() {}.type)
                }
                val exam = Exam(
                    examTitle, examType, examAction,
                    examQuestions.map { ExamQuestion(it.question, it.answers, it.options.map { it to null }, it.imgUrl) },
                    true, true
                )
                val icon = R.drawable.ic_answer
                val type = when (index) {
                    0 -> TitleType.QualityKindergarten
                    1 -> TitleType.KnowledgeKindergarten
                    2 -> TitleType.QualityPrimary
                    3 -> TitleType.KnowledgePrimary
                    4 -> TitleType.QualityMiddle
                    else -> TitleType.KnowledgeMiddle
                }
                ExamCard(icon, exam, type)
            }
            // View and adapter updates are switched to the main thread.
            withContext(Dispatchers.Main) {
                // History entries: notes, starred questions, wrong questions
                binding.historyContainer.children.forEachIndexed { index, v ->
                    v.setSingleClickable {
                        dispose()
                        lifecycleScope.launch {
                            // Index 0 loads notes, 1 starred questions and any later child wrong
                            // questions, each limited to teacher exams.
                            val titles: List<ExamTableData> = when (index) {
                                0 -> dao
                                    .queryNotesByType(ExamType.Teacher)
                                    .sortedWith { first, second -> compareValues(second.createdAt, first.createdAt) }
                                    .distinctBy { it.question }
                                    .map { ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt) }
                                1 -> dao
                                    .queryExamsByTypeAndAction(ExamType.Teacher, ExamAction.Star)
                                    .map { ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt) }
                                else -> dao
                                    .queryExamsByTypeAndAction(ExamType.Teacher, ExamAction.Wrong)
                                    .map { ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt) }
                            }
                            // The title type follows the same index table as the cards, so the
                            // notes entry passes QualityKindergarten and the starred entry
                            // KnowledgeKindergarten.
                            titleType = when (index) {
                                0 -> TitleType.QualityKindergarten
                                1 -> TitleType.KnowledgeKindergarten
                                2 -> TitleType.QualityPrimary
                                3 -> TitleType.KnowledgePrimary
                                4 -> TitleType.QualityMiddle
                                else -> TitleType.KnowledgeMiddle
                            }
                            val exam = Exam(
                                when (index) {
                                    0 -> StringCipher.decrypt("")
                                    1 -> StringCipher.decrypt("")
                                    else -> StringCipher.decrypt("")
                                }, ExamType.Teacher, when (index) { 0 -> ExamAction.Note; 1 -> ExamAction.Star; else -> ExamAction.Wrong }, titles.map { ExamQuestion(it.question, it.answers, it.options, it.imageUrl) },
                                true, true
                            )
                            // The double-bang throws NullPointerException if isDetail is absent
                            // from the config JSON.
                            ExamActivity.start(context, exam, answerData, titleType, answerData.isDetail!!)
                            this@setSingleClickable.complete()
                        }
                    }
                }

                // With one span and vertical orientation the staggered grid lays the cards out as
                // a plain single-column list.
                binding.list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                binding.list.adapter = adapter
                adapter.setItems(examCards)
            }
        }

        // Each history entry is shown only when its flag is set in the config, so a hidden entry
        // cannot be clicked.
        binding.note.visibility = if (answerData.hasNote) VISIBLE else GONE
        binding.star.visibility = if (answerData.hasStar) VISIBLE else GONE
        binding.wrong.visibility = if (answerData.hasWrong) VISIBLE else GONE
    }

    /**
     * Bundles a card's icon resource, its ready-built Exam and the TitleType passed to
     * ExamActivity when it is started.
     */
    data class ExamCard(@DrawableRes val icon: Int, val exam: Exam, val type: TitleType)

    /**
     * Built lazily on first access inside initView, after answerData is set; the block binds one
     * card per call.
     */
    private val adapterLazy = lazy { BindingAdapter<ExamCard, EducationItemXianFengExamComputerBinding>(EducationItemXianFengExamComputerBinding::inflate) { adapter, binding, item, position ->
        binding.icon.setImageResource(item.icon)
        binding.title.setText(item.exam.title)
        // Shows the question count, e.g. a set of 30 questions displays "30".
        binding.subtitle.setText("${item.exam.questions.size}")
        binding.toAnswer.setOnClickListener {
            ExamActivity.start(context, item.exam, answerData, item.type, answerData.isDetail!!)
        }
        // parseColor throws IllegalArgumentException on an unrecognised colour string, and it runs
        // again on every bind.
        val themeColor = Color.parseColor(answerData.themeColor)
        // An alpha of 25 out of 255 is roughly 10% opacity, giving a faint tint of the theme
        // colour behind text drawn in the full colour.
        binding.toAnswer.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 25))
        binding.toAnswer.setTextColor(themeColor)
    } }
    private val adapter by adapterLazy

    override fun render() {
        // The root is added before initView so the views it configures are already in this view's
        // hierarchy.
        addView(binding.root)
        initView()
    }
    override fun setDataJson(dataJson: String) {
        // Replaces the whole config; it must be called before render.
        answerData = gson.fromJson(dataJson, AnswerViewData::class.java)
    }

    /**
     * Only the data JSON drives this view; the list and view JSON are ignored.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * No lifecycle work happens in these hooks; the pending coroutines are tied to lifecycleScope
     * instead.
     */
    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onRelease() {
    }
}
