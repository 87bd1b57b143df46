/*
 * Runs an idiom error-finding quiz. render reads a question list from an asset and keeps at most
 * twenty of them in shuffled order, and initView connects the view model and the four character
 * buttons. Tapping a character copies it into the next of two error boxes and records the button's
 * position. Submitting sends those positions and currentIndex to the view model, whose result
 * LiveData opens a success or failure dialog. The dialog callbacks advance currentIndex, reshuffle
 * and restart at zero after the last question, and call resetAndLoad to clear picks before the
 * next question is requested.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomFIndMistakesViewData
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.databinding.EducationViewIdiomFindMistakesBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.IdiomFindMistakesViewModel
import unnamed.StringCipher

class IdiomFindMistakesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {
    /**
     * Parsed in setDataJson and passed to the dialog builder; while it is null, initView returns
     * without wiring anything, so setDataJson must run before render.
     */
    private var viewData: IdiomFIndMistakesViewData? = null
    private lateinit var dialog: KnowledgeParkourDialog
    /**
     * Session question order, indexed by currentIndex and reshuffled whenever play wraps past the
     * last entry.
     */
    private var questions: List<KnowledgeLevelData> = listOf()
    private var currentIndex = 0

    private val viewModel by lazy { IdiomFindMistakesViewModel() }

    private val binding = EducationViewIdiomFindMistakesBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * 填入到错误框及字体框中
     */
    private val selectedIndices = mutableSetOf<Int>()
    /**
     * Counts the filled error boxes and is also the index in answerViews of the next box to write.
     */
    private var filledCount = 0
    private var answerViews: List<TextView> = listOf()


    /**
     * Ignores a position already picked and any tap once both boxes are full; e.g. tapping
     * positions 2 then 0 puts the third character in error1 and the first in error2, leaving
     * selectedIndices {2, 0}.
     */
    private fun addAnswer(text: String, index: Int) {
        if (index in selectedIndices) return // 已选中
        if (filledCount + 1>answerViews.size) return
        answerViews[filledCount].text = text
        selectedIndices.add(index)
        filledCount++
    }

    /**
     * Clearing the boxes, the count and the selection first keeps picks from the previous question
     * out of the next submission.
     */
    private fun resetAndLoad() {
        binding.error1.text = ""
        binding.error2.text = ""
        filledCount = 0
        selectedIndices.clear()
        viewModel.loadQuestion(questions[currentIndex].name, currentIndex)
    }

    /**
     * 初始化观察
     */
    private fun initView() {
        val data = viewData ?: return
        // The order of this list sets the fill order: the first pick goes to error1 and the second
        // to error2.
        answerViews = listOf(binding.error1,binding.error2)

        dialog = KnowledgeParkourDialog.Builder(context)
            .setCancelable(true)
            .setViewData(data)   // ✅ 传入 View 的数据
            .build()

        // The characters of each loaded question arrive here and are spread over the four buttons.
        viewModel.correctIdiom.observe(this) {
            showCorrectIdiom(it)
        }
        viewModel.result.observe(this) { isCorrect ->
            onResult(isCorrect)
        }

        viewModel.loadQuestion(questions[currentIndex].name, currentIndex)
        binding.first.setOnClickListener { onFirstClick(binding) }
        binding.second.setOnClickListener { onSecondClick(binding) }
        binding.third.setOnClickListener { onThirdClick(binding) }
        binding.fourth.setOnClickListener { onFourthClick(binding) }
        binding.tvSubmit.setOnClickListener { onSubmitClick() }
        binding.backNav.setOnClickListener { onBackClick() }
    }

    /**
     * 展示正确答案
     */
    private fun showCorrectIdiom(word: String) {
        // Reads exactly indices 0 to 3, so the word needs at least four characters.
        binding.first.text = word[0].toString()
        binding.second.text = word[1].toString()
        binding.third.text = word[2].toString()
        binding.fourth.text = word[3].toString()
    }

    /**
     * 当第一个按钮被点击调用
     */
    private fun onFirstClick(binding: EducationViewIdiomFindMistakesBinding) {
        // The button position rather than its text identifies the pick, so two buttons with the
        // same character stay distinct.
        addAnswer(binding.first.text.toString(), 0)
    }

    /**
     * 当第二个按钮被点击调用
     */
    private fun onSecondClick(binding: EducationViewIdiomFindMistakesBinding) {
        addAnswer(binding.second.text.toString(), 1)
    }

    /**
     * 当第三个按钮被点击调用
     */
    private fun onThirdClick(binding: EducationViewIdiomFindMistakesBinding) {
        addAnswer(binding.third.text.toString(), 2)
    }

    /**
     * 当第四个按钮被点击调用
     */
    private fun onFourthClick(binding: EducationViewIdiomFindMistakesBinding) {
        addAnswer(binding.fourth.text.toString(), 3)
    }

    /**
     * 当提交按钮被点击时调用
     */
    private fun onSubmitClick() {
        // Both boxes must be filled; with fewer picks a toast is shown and nothing is submitted.
        if (selectedIndices.size < 2) {
            ToastUtils.showShort(StringCipher.decrypt(""))
            return
        }
        // Sends the set of button positions, not the characters.
        viewModel.submitAnswer(selectedIndices, currentIndex)
    }


    /**
     * 当返回按钮被点击时调用
     */
    private fun onBackClick() {
        getActivity().finish()
    }

    /**
     * 当结果返回时调用
     */
    private fun onResult(isCorrect: Boolean) {
        // Both branches reuse the single dialog built in initView, setting its title, avatar and
        // button texts after showing it.
        if (isCorrect) {
            dialog.show()
            dialog.setTitle(StringCipher.decrypt(""))
            dialog.setCancelText(null)
            dialog.setAvatar(R.drawable.ic_correct)
            dialog.setText(null)
            dialog.setConfirmText(StringCipher.decrypt(""))
            dialog.setConfirmCallback {
                // Advances while a later question exists; e.g. with 20 questions at index 19 the
                // test fails, so the list is reshuffled and play restarts at index 0.
                if (currentIndex+1<=questions.size-1){
                    currentIndex+=1
                    resetAndLoad()
                    dialog.dismiss()
                }else{
                    currentIndex = 0
                    questions = questions.shuffled()
                    resetAndLoad()
                    dialog.dismiss()
                }

            }
        } else {
            dialog.show()
            dialog.setTitle(StringCipher.decrypt(""))
            dialog.setCancelText(StringCipher.decrypt(""))
            dialog.setAvatar(R.drawable.ic_wrong)
            dialog.setText(null)
            dialog.setConfirmText(StringCipher.decrypt(""))
            dialog.setConfirmCallback {
                dialog.dismiss()
                if (currentIndex+1<=questions.size -1){
                    currentIndex+=1
                    resetAndLoad()
                    dialog.dismiss()
                }else{
                    currentIndex = 0
                    questions = questions.shuffled()
                    resetAndLoad()
                    dialog.dismiss()
                }
            }
            // Cancel keeps currentIndex, so the same question is reloaded with cleared picks.
            dialog.setCancelCallback {
                resetAndLoad()
                dialog.dismiss()
            }
        }
    }

    /**
     * 当视图json被加载时回调
     */
    override fun setViewJson(viewJson: String) {

    }

    /**
     * 当Data数据被加载时回调
     */
    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * 当Data数据被加载时回调
     */
    override fun setDataJson(dataJson: String) {
        // Only stores the parsed data; the view is built later in render.
        viewData = Gson().fromJson(dataJson, IdiomFIndMistakesViewData::class.java)
    }

    /**
     * 当view初始化时回调
     */
    override fun render() {
        val json = context.assets.open(StringCipher.decrypt("")).use { input ->
            input.readBytes().toString(Charsets.UTF_8)
        }
        if (json.isNotEmpty()) {
            val rawData: List<KnowledgeLevelData> =
                Gson().fromJson(json, object : TypeToken<List<KnowledgeLevelData>>() {}.type)
            // take(20) keeps the first twenty entries of the asset before shuffling, so a session
            // draws from at most twenty questions.
            questions = rawData.take(20).shuffled()
        }
        // initView loads the question at currentIndex, so it runs after questions is filled.
        initView()
    }

    /**
     * 当数据被填充到页面中时回调
     */
    override fun onResume() {

    }

    /**
     * 当数据请求完成，并且数据绑定开始时回调
     */
    override fun onPause() {

    }

    /**
     * 当view附加到window上时回调
     */
    override fun onRelease() {

    }
}
