/*
 * Shows three computer-skills exam cards and three history shortcuts, and opens ExamActivity when
 * one is tapped. setDataJson must run before render, because render adds the inflated layout and
 * then calls initView, which reads the lateinit answerData. initView parses three question banks
 * from bundled JSON assets into Exam objects. It then wires the history buttons to query the exam
 * DAO for saved notes, starred or wrong questions, and hands the cards to a one-column
 * RecyclerView. The adapter and the history buttons read the same answerData for theme colour, the
 * detail flag and the extra argument passed to ExamActivity.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import com.torrerix.education.databinding.EducationViewXianFengExamComputerBinding
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.setSingleClickable

@SuppressLint("")
class XianFengExamComputerView : JsonBaseView {
    /**
     * One card in the list, made of the drawable shown beside it, the exam it launches, and the
     * TitleType passed to ExamActivity.
     */
    data class ExamCard(
        @DrawableRes val icon: Int,
        val exam: Exam,
        val type: TitleType
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * getActivity() runs when the view is constructed. Only the inflation is lazy, and it uses
     * that activity's LayoutInflater rather than the view's own context.
     */
    private val binding by getActivity().let { activity ->
        lazy { EducationViewXianFengExamComputerBinding.inflate(LayoutInflater.from(activity)) }
    }
    /**
     * Opened on first use, which is the first history click, since the asset banks do not touch
     * the database.
     */
    private val dao by lazy { ExamDatabase.getInstance(context).getExamDao() }
    /**
     * Shared by the asset parsing in initView and by setDataJson.
     */
    private val gson = Gson()
    private val adapter by lazy {
        // The bind lambda reads answerData at bind time, so cards take the theme and detail flag
        // from the most recent setDataJson.
        BindingAdapter<ExamCard, EducationItemXianFengExamComputerBinding>(EducationItemXianFengExamComputerBinding::inflate) { item, binding, data, i ->
            binding.icon.setImageResource(data.icon)
            binding.title.setText(data.exam.title)
            // Shows the number of questions in the card's exam as text.
            binding.subtitle.setText("" + data.exam.questions.size + "")
            binding.toAnswer.setOnClickListener { v ->
                ExamActivity.start(context, data.exam, answerData, data.type, answerData.isDetail!!)
            }

            // parseColor throws IllegalArgumentException if themeColor is null or badly formatted,
            // which would abort binding.
            val color = Color.parseColor(answerData.themeColor)
            // Alpha 25 out of 255 gives about a 10% tint. For example, "#FF0000" becomes a
            // background of 0x19FF0000 while the text stays fully opaque red.
            binding.toAnswer.setBackgroundColor(ColorUtils.setAlphaComponent(color, 25))
            binding.toAnswer.setTextColor(color)
        }
    }

    /**
     * Set only by setDataJson; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var answerData: AnswerViewData

    private fun initView() {
        this.setBackgroundColor(Color.TRANSPARENT)
        GlideUtils.loadImage(answerData.bgImgUrl, binding.root)
        this.lifecycleScope.launchWhenCreated {
            // Each asset is read fully as UTF-8 and parsed as a JSON array of JsonExamQuestion.
            // Each option is paired with null, so the questions fit ExamQuestion's pair-based
            // option list.
            val wordQuestions: List<ExamQuestion> =
                gson.fromJson<List<JsonExamQuestion>>(context.assets.open(StringCipher.decrypt("")).use { it.readBytes() }.toString(Charsets.UTF_8), object : TypeToken<List<JsonExamQuestion>>() {}.type)
                        .map { q -> ExamQuestion(q.question, q.answers, q.options.map { option -> option to null }, q.imgUrl) }
            val excelQuestions: List<ExamQuestion> =
                gson.fromJson<List<JsonExamQuestion>>(context.assets.open(StringCipher.decrypt("")).use { it.readBytes() }.toString(Charsets.UTF_8), object : TypeToken<List<JsonExamQuestion>>() {}.type)
                        .map { q -> ExamQuestion(q.question, q.answers, q.options.map { option -> option to null }, q.imgUrl) }
            val pptQuestions: List<ExamQuestion> =
                gson.fromJson<List<JsonExamQuestion>>(context.assets.open(StringCipher.decrypt("")).use { it.readBytes() }.toString(Charsets.UTF_8), object : TypeToken<List<JsonExamQuestion>>() {}.type)
                        .map { q -> ExamQuestion(q.question, q.answers, q.options.map { option -> option to null }, q.imgUrl) }
            // List order fixes the on-screen order of the cards. Each card pairs one parsed bank
            // with a fixed icon and TitleType.
            val data = listOf(
                ExamCard(
                    R.drawable.ic_word,
                    Exam(StringCipher.decrypt(""), ExamType.Computer, ExamAction.Answer, wordQuestions, true, true),
                    TitleType.TextDocuments
                ),
                ExamCard(
                    R.drawable.ic_excel,
                    Exam(StringCipher.decrypt(""), ExamType.Computer, ExamAction.Answer, excelQuestions, true, true),
                    TitleType.SpreadSheet
                ),
                ExamCard(
                    R.drawable.ic_ppt,
                    Exam(StringCipher.decrypt(""), ExamType.Computer, ExamAction.Answer, pptQuestions, true, true),
                    TitleType.Presentations
                ),
            )
            withContext(Dispatchers.Main) {
                // The history buttons open notes, starred or wrong questions, chosen by their position
                binding.historyContainer.children.forEachIndexed { index, view ->
                    view.setSingleClickable {
                        // Called on the click receiver before the async work starts; complete is
                        // called only after ExamActivity has been started.
                        this.dispose()
                        lifecycleScope.launch {
                            // Child position decides everything below: 0 is notes, 1 is starred,
                            // and any later child is wrong answers. The type, title and action
                            // whens must stay aligned with these indices.
                            val type = when (index) {
                                0 -> TitleType.TextDocuments
                                1 -> TitleType.SpreadSheet
                                2 -> TitleType.Presentations
                                else -> TitleType.None
                            }
                            val list = when (index) {
                                // Newest notes come first, and distinctBy keeps the first match,
                                // so each question keeps its newest note. For example, notes on Q1
                                // at t=5 and t=9 leave only the t=9 note.
                                0 -> dao.queryNotesByType(
                                    ExamType.Computer
                                ).sortedWith(compareByDescending { it.createdAt }).distinctBy { it.question }
                                    .map { ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt) }
                                // Starred and wrong lists are used in DAO order without
                                // deduplication.
                                1 -> dao.queryExamsByTypeAndAction(
                                    ExamType.Computer, ExamAction.Star
                                ).map { ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt) }
                                else -> dao.queryExamsByTypeAndAction(
                                    ExamType.Computer, ExamAction.Wrong
                                ).map { ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt) }
                            }
                            val title = when (index) {
                                0 -> StringCipher.decrypt("")
                                1 -> StringCipher.decrypt("")
                                else -> StringCipher.decrypt("")
                            }
                            val action = when (index) {
                                0 -> ExamAction.Note
                                1 -> ExamAction.Star
                                else -> ExamAction.Wrong
                            }
                            // Saved rows are turned back into ExamQuestion using their stored
                            // options, unlike the asset banks, which pair each option with null.
                            val nQuestions = list.map { ExamQuestion(it.question, it.answers, it.options, it.imageUrl) }
                            val exam = Exam(title, ExamType.Computer, action, nQuestions, true, true)
                            // isDetail!! throws a NullPointerException if the data JSON left it
                            // out.
                            ExamActivity.start(context, exam, answerData, type, answerData.isDetail!!)
                            this@setSingleClickable.complete()
                        }
                    }
                }
                // A span count of 1 with vertical orientation gives a plain single-column list.
                binding.list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                binding.list.adapter = adapter
                adapter.setItems(data)
            }
        }
        // These run straight away in initView, without waiting for the coroutine, so the buttons
        // are shown or hidden before their click handlers are set.
        binding.note.visibility = if (answerData.hasNote) View.VISIBLE else View.GONE
        binding.star.visibility = if (answerData.hasStar) View.VISIBLE else View.GONE
        binding.wrong.visibility = if (answerData.hasWrong.not()) View.GONE else View.VISIBLE
    }

    /**
     * Only stores the parsed data; nothing is drawn until render.
     */
    override fun setDataJson(dataJson: String) {
        answerData = gson.fromJson(dataJson, AnswerViewData::class.java)
    }

    /**
     * View JSON, list JSON and the lifecycle callbacks are ignored; this view is driven only by
     * setDataJson.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }

    override fun render() {
        // The root must be attached before initView loads the background image into it and fills
        // its list.
        this.addView(binding.root)
        initView()
    }

    override fun onResume() {

    }

    override fun onPause() {

    }
}
