/*
 * Renders an answering screen for a list of exam questions, configured by a JSON string parsed
 * into AnswerScaffoldViewData. setDataJson must run before render, because render reads that data
 * to apply theme colors and wire the buttons, then binds observers to AnswerScaffoldViewModel.
 * When questions arrive in viewModel.jsonQuestions, an Exam is built once and handed to the view
 * model, and further observers redraw the serial text, question, options, answer key and icons as
 * index, currentQuestion, showAnalysis and loading change. Option taps flow from ExamListAdapter
 * into viewModel.saveAnswer keyed by question index, and the checkout dialog submits the exam to
 * ExamCheckoutActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.ExamCheckoutActivity
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.AnswerScaffoldViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import unnamed.AppInitializer
import unnamed.ImageLoader2
import unnamed.StringCipher

//答题底板
class AnswerScaffoldView: JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated without a parent; render attaches its root to this view.
     */
    private val binding by lazy {
        EducationViewAnswerScaffoldBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Assigned only by setDataJson; applyTheme, the adapter and the dialog all read it, so reading
     * it before that call throws.
     */
    private lateinit var viewData: AnswerScaffoldViewData
    /**
     * Assigned only on the first jsonQuestions emission, so later emissions reuse the same Exam.
     */
    private lateinit var exam: Exam
    private val viewModel: AnswerScaffoldViewModel by lazy {
        AnswerScaffoldViewModel()
    }

    private val jsonViewModel: JsonViewModel by lazy {
        JsonViewModel()
    }

    /**
     * Reads exam.examAction on first access, so it must not be touched before exam is assigned;
     * bindObservers first uses it right after that.
     */
    private val adapter: ExamListAdapter by lazy {
        ExamListAdapter(exam.examAction, viewData) { optionName, action,type ->

            val answerTempList = (viewModel.answers.value ?: emptyMap())
            // A missing index falls back to the first question.
            val index = viewModel.index.value ?: 0
            val answer = answerTempList[index] ?: emptyList()
            val tempAnswer = answer.toMutableList()
            when (type) {
                //单选
                1 ->{
                    // Single choice replaces the selection, e.g. ["B"] then tapping "C" gives
                    // ["C"].
                    tempAnswer.clear()
                    tempAnswer.add(optionName)

                }
                 else ->{
                    // Other types toggle the tapped option, e.g. ["A","B"] then tapping "B" gives
                    // ["A"].
                    if (!tempAnswer.contains(optionName))
                        tempAnswer.add(optionName)
                    else
                        tempAnswer.remove(optionName)
                }
            }

            // Saves a fresh list under the current index rather than mutating the stored one.
            viewModel.saveAnswer(index, tempAnswer)

        }
    }
    /**
     * Created on first show; the theme color and listeners are set once when it inflates.
     */
    private val dialog by lazy {
        object : BaseDialog<EducationDialogExamCheckoutBinding>(context) {

            override fun inflateBinding() =
                EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(context))

            override fun onViewInflate() {

                val color = Color.parseColor(viewData.themeColor)
                binding.transitionImage.setColorFilter(color)
                binding.retry.setBackgroundColor(color)
                binding.close.setOnClickListener {
                    dismiss()
                }

                binding.retry.setOnClickListener {
                    // submitExam runs before reset, so it sees the view model as it stood when
                    // retry was tapped.
                    with(ExamCheckoutActivity) { context.start(viewModel.submitExam(exam), viewData) }
                    viewModel.reset()

                    dismiss()
                }
            }
        }
    }

    /**
     * Order matters: the root must be attached before applyTheme styles it, and observers are
     * bound last.
     */
    override fun render() {
        addView(binding.root)
        applyTheme()
        bindObservers()
    }
    override fun setDataJson(dataJson: String) {
        // Gson throws on malformed JSON, leaving viewData unassigned.
        viewData = Gson().fromJson(dataJson, AnswerScaffoldViewData::class.java)
    }
    override fun setDataListJson(dataListJson: String) {

    }
    override fun setViewJson(viewJson: String) {

    }
    override fun onResume() {
    }
    override fun onRelease() {
    }
    override fun onPause() {
    }

    private fun applyTheme() {
        val color = Color.parseColor(viewData.themeColor)
        binding.apply {
            checkout.setTextColor(color)

            checkoutSecond.setTextColor(color)

            // Same hue with its alpha replaced by 26 of 255, about 10% opacity, as a light tint
            // behind the colored text.
            checkout.setBackgroundColor(ColorUtils.setAlphaComponent(color, 26))

            checkoutSecond.setBackgroundColor(ColorUtils.setAlphaComponent(color, 26))

            serialText.setTextColor(color)
            previous.setTextColor(color)
            next.setBackgroundColor(color)
            answer.setTextColor(color)
            divider.setBackgroundColor(color)

            // Top bar and its spacer appear only when hasBack is true.
            topBar.isVisible = viewData.hasBack
            spacer1.isVisible = viewData.hasBack

            GlideUtils.loadBackground(viewData.bgImgUrl, root)


            // Replaces only the top padding and keeps the other three sides.
            questionContainer.setPadding(
                questionContainer.paddingLeft,
                AppInitializer.dp(viewData.paddingTop),
                questionContainer.paddingRight,
                questionContainer.paddingBottom,
            )


            // One span vertically, so options form a single column.
            options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)



            previous.setOnClickListener {

                // The lambda shows a short toast; when it is invoked is decided by
                // previousQuestion.
                viewModel.previousQuestion{
                    Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                }
            }
            next.setOnClickListener {
                viewModel.nextQuestion{
                    Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                }
            }

            tips.setOnClickListener {
                viewModel.toggleAnalysis()
            }

            backNav.setOnClickListener {
                getActivity().finish()
            }
            checkout.setOnClickListener {
                dialog.show()
            }

            checkoutSecond.setOnClickListener {
                dialog.show()
            }

            // With no answersKey no request is made from here.
            viewData.answersKey?.let { answersKey ->
                val value = viewModel.jsonQuestions.value
                // Requests only while jsonQuestions is empty, passing that LiveData, which
                // bindObservers observes.
                if (value.isNullOrEmpty()) {
                    jsonViewModel.requestList(answersKey, 1, Int.MAX_VALUE, JsonExamQuestion::class.java, viewModel.jsonQuestions)
                }
            }
        }
    }

    private fun bindObservers() {
        // Hidden before any observer runs; the icon and filter updates below still change its
        // look.
        binding.star.isVisible = false
        viewModel.jsonQuestions.observe(this) { examJsonsList ->
            if (!::exam.isInitialized) {
                // Each option is paired with null as its second value.
                exam = Exam(
                    viewData.title,
                    ExamType.None,
                    questions = examJsonsList.map{
                        ExamQuestion(it.question, it.answers, it.options.map{ option -> option to null}, it.imgUrl)
                    },
                    canTip = viewData.canTip
                )
            }

            // Called on every emission, with the Exam built the first time.
            viewModel.start(exam)
            binding.options.adapter = adapter


            // Shown only when both exam.canTip and viewData.canTip are true; exam.canTip is copied
            // from viewData.canTip.
            binding.tips.isVisible = if(exam.canTip) viewData.canTip else false

            // Checkout buttons appear only for the Answer action.
            binding.checkout.isVisible = when(exam.examAction) {
                ExamAction.Answer -> true
                else -> false
            }

            binding.checkoutSecond.isVisible = when(exam.examAction) {
                ExamAction.Answer -> true
                else -> false
            }

            when (exam.examAction) {
                ExamAction.Answer -> binding.star.setImageResource(R.drawable.ic_star)
                ExamAction.Note -> binding.star.setImageResource(R.drawable.ic_star)
                ExamAction.Star -> binding.star.setImageResource(R.drawable.ic_star)
                // For Wrong the filter is cleared so the remove icon keeps its own colors.
                ExamAction.Wrong -> {
                    binding.star.setColorFilter(0)
                    binding.star.setImageResource(R.drawable.ic_exam_remove)
                }
                else -> {}
            }

            // No questions hides navigation, the question and checkout, and shows the empty state
            // instead.
            if (exam.questions.isEmpty()) {
                binding.next.isVisible = false
                binding.previous.isVisible = false
                binding.questionContainer.isVisible = false
                binding.checkout.isVisible = false
                binding.checkoutSecond.isVisible = false
                binding.emptyContainer.isVisible = true
            }
            binding.title.text = exam.title
            viewModel.index.observe(this) {
                // The prefix is chosen from the first question's answer and option counts, not the
                // current one.
                binding.serialText.text = buildString {
                    val question = exam.questions.firstOrNull()
                    if (question?.answers?.size == 1 && (question?.options?.size ?: 0) == 2) {
                        append(StringCipher.encrypt(""))

                    } else if (question?.answers?.size == 1 && (question?.options?.size ?: 0) > 2) {
                        append(StringCipher.encrypt(""))

                    } else if ((question?.answers?.size ?: 0) > 1 && (question?.options?.size ?: 0) > 2) {
                        append(StringCipher.encrypt(""))
                    }

                    // Index is zero-based, so index 0 of 10 questions shows 第1/10题.
                    append("第${it + 1}/${exam.questions.size}题")
                }
            }
            viewModel.currentQuestion.observe(this) {
                binding.question.text = it.question
                adapter.setQuestion(it)
                // Each new question starts with its answer hidden.
                binding.answer.isVisible = false
                val answerText = it.answers.joinToString( StringCipher.encrypt("")) { answer ->
                    // 字母 A 或数字 1，其他类型不输出
                    StringBuilder().also { sb ->
                        val indexOf = it.options.map { it.first }.indexOf(answer)
                        when (it.serialType) {
                            OptionSerialType.Letter -> {
                                // Position 2 maps to 'A' plus 2, which is C.
                                sb.append(('A'.code + indexOf).toChar())
                            }
                            OptionSerialType.Number -> {
                                // Position 2 maps to 3, since numbering starts at 1.
                                sb.append("${indexOf + 1}")
                            }
                            else -> {}
                        }
                    }.toString()
                }
                binding.answer.text = StringCipher.encrypt("") + answerText

                // Clears the previous image before loading the new one.
                ImageLoader2.with(binding.pic).clear(binding.pic)
                ImageLoader2.with(binding.pic).load(it.imageUrl).into(binding.pic)
                //获得选择项
                val index1 = viewModel.index.value ?: 0
                // Restores the selection saved for this index, e.g. ["A","C"] becomes {A=A, C=C}.
                viewModel.answers.value?.get(index1)?.also { curSelected ->
                    adapter.setSelected(
                        curSelected.associateBy { it }
                            .toMutableMap()
                    )
                }
                // Analysis is hidden on every question change.
                viewModel.hideAnalysis()
            }
            viewModel.showAnalysis.observe(this) {
                binding.answer.isVisible = it

                // The tips icon tint switches between two colors as analysis is shown or hidden.
                binding.tips.colorFilter =
                    if (it)
                        PorterDuffColorFilter(Color.parseColor(StringCipher.encrypt("")), PorterDuff.Mode.SRC_ATOP)
                    else PorterDuffColorFilter(Color.parseColor(StringCipher.encrypt("")), PorterDuff.Mode.SRC_ATOP)
            }

            viewModel.loading.observe(this) {
                // Outside Wrong mode loading changes the star's tint at full opacity.
                if (exam.examAction != ExamAction.Wrong) {
                    binding.star.alpha = 1f
                    binding.star.colorFilter = if (it) {
                        PorterDuffColorFilter(Color.parseColor(StringCipher.encrypt("")), PorterDuff.Mode.SRC_ATOP)
                    } else {
                        PorterDuffColorFilter(Color.parseColor(StringCipher.encrypt("")), PorterDuff.Mode.SRC_ATOP)
                    }

                } else {
                    binding.star.setColorFilter(0)
                    // In Wrong mode loading changes only opacity: 1 while true, 0.5 otherwise.
                    binding.star.alpha = if (it) 1f else 0.5f
                }
            }


        }

    }

}
