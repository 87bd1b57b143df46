/*
 * Runs a fill-in-the-blank English exercise: loadData reads the sentence list and the distractor
 * words from JSON assets, and loadQuestion takes the sentence at currentIndex, blanks one random
 * word and stores a shuffled option list in questionState. renderSentence then publishes the
 * blanked sentence through LiveData and draws one button per option into a FlexboxLayout; tapping
 * a button records selectedWord, fills the blank and redraws. checkAnswer compares selectedWord
 * with the stored answer and publishes result, color, answer and tip values. The caller must call
 * advance and then loadQuestion to move on; once the index passes the last sentence, loadQuestion
 * opens EnglishFinishAllActivity.
 */
package com.torrerix.education.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.flexbox.FlexboxLayout
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.DisruptiveModel
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.ClozeQuestion
import unnamed.StringCipher
import unnamed.TextHelper

class ClozaQuestionViewModel : ViewModel() {
    private val sentenceText = MutableLiveData<String>()
    val sentenceLive: LiveData<String> get() = sentenceText
    private val resultText = MutableLiveData<String>()
    val resultLive: LiveData<String> get() = resultText
    private val answerText = MutableLiveData<String>()
    val answerLive: LiveData<String> get() = answerText
    private val colorValue = MutableLiveData<Int>()
    val colorLive: LiveData<Int> get() = colorValue
    private val answerChecked = MutableLiveData<Boolean>()
    val answerCheckedLive: LiveData<Boolean> get() = answerChecked
    private val tipText = MutableLiveData<String>()
    val tipLive: LiveData<String> get() = tipText
    private var currentIndex = 0 //当前题目索引
    private var questionsModel: EnglishQuestionsModel? = null
    private var disruptiveModel: DisruptiveModel? = null
    /**
     * Only assigned by loadQuestion, so calling checkAnswer or renderSentence before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var questionState: ClozeQuestion
    /**
     * Null and empty both count as no choice in checkAnswer.
     */
    private var selectedWord: String? = null
    private var disruptiveWords: List<String> = emptyList()
    /**
     * Rebuilds every button on each call, so the selected state shown always matches selectedWord.
     */
    private fun renderOptions(context: Context,flexBoxLayout: FlexboxLayout,options: List<String>?){
        flexBoxLayout.removeAllViews()
        // Multiplies by screen density and truncates, e.g. 3dp at density 2.75 gives 8.25, which
        // becomes 8px.
        fun dpToPx(dp: Int,context: Context): Int{
            return (dp *  context.resources.displayMetrics.density).toInt()
        }
        options?.forEach { question ->
            val optionButton = Button(context).apply {
                text = question
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(dpToPx(3,context), dpToPx(8,context), dpToPx(3,context),dpToPx(8,context))  // 设置左右间距为 3dp，上下间距为 8dp
                this.setPadding(dpToPx(5,context),dpToPx(5,context),dpToPx(5,context), dpToPx(5,context))
                layoutParams = params
                setOnClickListener {
                    selectedWord = question
                    fillBlank(question)
                    // Redraws with the same options list so the newly chosen word switches to the
                    // selected style and the previous one reverts.
                    renderOptions(context,flexBoxLayout,options)
                }
                isAllCaps = false
                // The chosen word now appears in the sentence, so its button is left blank rather
                // than showing the word twice.
                if (selectedWord == question){
                    text = ""
                    background = ContextCompat.getDrawable(context, com.torrerix.education.R.drawable.component_bg_step_by_english_selected_words)
                }else{
                    text = question
                    background = ContextCompat.getDrawable(context, com.torrerix.education.R.drawable.component_bg_step_by_english_select_words)
                }
                setTextColor(ContextCompat.getColor(context, com.torrerix.education.R.color.black))
                textSize = 14f
            }
            //添加到布局
            flexBoxLayout.addView(optionButton)
        }
    }
    private fun renderSentence(context: Context,flexBoxLayout: FlexboxLayout){
        // Splits on single spaces, the same split loadQuestion used to pick blankIndex, so the
        // index lands on the same word.
        val words = questionState.originalSentence?.split(" ")?.toMutableList()
        questionState.blankIndex?.let { idx ->
            if (words != null) {
                words[idx] = StringCipher.encrypt("")
            }
        }
        sentenceText.value = words?.joinToString(" ")
        renderOptions(context,flexBoxLayout,questionState.options)
    }
    /**
     * Starts again from originalSentence each time, so a new choice replaces the previous one
     * instead of adding to it.
     */
    private fun fillBlank(selectedOption: String) {
        val words = questionState.originalSentence?.split(" ")?.toMutableList()
        questionState.blankIndex?.let { idx ->
            if (words != null) {
                words[idx] = selectedOption // 用用户选择的单词填充空格
            }
        }
        sentenceText.value = words?.joinToString(" ")
    }
    fun loadQuestion(context: Context,flexBoxLayout: FlexboxLayout,bundleStr: StepByEnglishViewData){
        // A null model counts as zero sentences, so calling this before loadData ends the exercise
        // at once, since 0 >= 0.
        if (currentIndex >= questionsModel?.englishSentences?.size ?: 0) {
            // 全部题目已完成，跳转到完成页
            val intent = Intent(context, EnglishFinishAllActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), bundleStr)
            context.startActivity(intent)
            (context as Activity).finish()
            return
        }
        // Clears the previous question's feedback before the new one is shown.
        resultText.value = ""
        answerText.value = ""
        answerChecked.value = false
        val question: EnglishQuestionsModel.EnglishSentence? = questionsModel?.englishSentences?.get(currentIndex)
        val words = question?.sentence?.split(" ")
        val excludedWords = listOf(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),)
        // 过滤掉排除的单词，并确保随机挖空不挖掉第一个单词
        val filteredWords = words?.mapIndexedNotNull { index, word ->
            // 找出不在排除列表中的单词，并返回其索引
            if (word !in excludedWords && index != 0) index else null
        }
        // If no position is left, such as for a one-word sentence, random() throws
        // NoSuchElementException.
        val index = filteredWords?.random()
        val correctAnswer = index?.let {
            words!![it]
        }
        // Removes the correct word from the distractors, keeps the first 8, appends the answer and
        // shuffles, so there are at most 9 options and the answer appears exactly once.
        val opt = disruptiveModel?.disruptive_words?.filter { it != correctAnswer }?.take(8)?.plus(listOfNotNull(correctAnswer))?.shuffled()
        // A null sentence becomes the text "null" through toString().
        questionState = ClozeQuestion(question?.sentence.toString(), index, correctAnswer, opt)
        renderSentence(context,flexBoxLayout)
    }
    /**
     * Only moves the index; loadQuestion must be called afterwards to show the next sentence.
     */
    fun advance() {
        currentIndex++
    }
    fun loadData(context: Context){
        disruptiveModel = TextHelper.instance.loadJsonAsset(context, StringCipher.encrypt(""), DisruptiveModel::class.java)
        questionsModel = TextHelper.instance.loadJsonAsset(context, StringCipher.encrypt(""), EnglishQuestionsModel::class.java)
        disruptiveWords = disruptiveModel?.disruptive_words ?: emptyList()
    }
    /**
     * Returns true only when a word was chosen; both paths reset selectedWord, so a second call
     * without a new tap returns false.
     */
    fun checkAnswer(context: Context): Boolean {
        if (selectedWord?.isNotEmpty() == true) {
            if (selectedWord == questionState.correctAnswer) {
                resultText.value = StringCipher.encrypt("")
                colorValue.value = ContextCompat.getColor(context, com.torrerix.education.R.color.english_correct)
                answerText.value = StringCipher.encrypt("")
                answerChecked.value = true
                tipText.value = StringCipher.encrypt("")
            }else {
                resultText.value = StringCipher.encrypt("")
                colorValue.value = ContextCompat.getColor(context, com.torrerix.education.R.color.english_error)
                // On a wrong answer the full original sentence is shown after the prefix.
                answerText.value = StringCipher.encrypt("") + questionState.originalSentence
                answerChecked.value = true
                tipText.value = StringCipher.encrypt("")
            }
            selectedWord = ""
            return true
        }else {
            selectedWord = ""
            return false
        }
    }

}
