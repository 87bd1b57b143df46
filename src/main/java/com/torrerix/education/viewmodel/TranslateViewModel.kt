/*
 * Steps a learner through English sentences to translate and publishes the sentence, verdict,
 * hint, colour and answered flag through LiveData. loadQuestions must run first to read the
 * question model from a JSON asset. After that, showNextSentence shows the sentence at
 * currentIndex, checkAnswer compares the typed text with that sentence's translation, and
 * advanceSentence moves the index forward. Once the index passes the last sentence,
 * showNextSentence opens the finish screen instead of showing a sentence.
 */
package com.torrerix.education.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.TextHelper
import unnamed.encrypt

class TranslateViewModel : ViewModel() {
    /**
     * Null until loadQuestions runs; while it is null, showNextSentence treats the list as empty.
     */
    private var questionsModel: EnglishQuestionsModel? = null
    /**
     * Shared by showNextSentence and checkAnswer and changed only by advanceSentence, so callers
     * advance before showing the next sentence.
     */
    private var currentIndex = 0

    private val _sentence = MutableLiveData<String>()
    val sentence: LiveData<String> = _sentence

    private val _resultText = MutableLiveData<String>()
    val resultText: LiveData<String> = _resultText

    private val _translationHint = MutableLiveData<String>()
    val translationHint: LiveData<String> = _translationHint

    private val _answerColor = MutableLiveData<Int>()
    val answerColor: LiveData<Int> = _answerColor

    private val _navigationHint = MutableLiveData<String>()
    val navigationHint: LiveData<String> = _navigationHint

    private val _answered = MutableLiveData<Boolean>()
    val isAnswered: LiveData<Boolean> = _answered

    fun advanceSentence(){
        currentIndex++
    }

    fun showNextSentence(context: Context, data: StepByEnglishViewData) {
        // With three sentences, index 3 ends the run here; a null model gives size 0, so even
        // index 0 ends it.
        if (currentIndex >= (questionsModel?.englishSentences?.size ?: 0)) {
            context.startActivity(
                Intent(context, EnglishFinishAllActivity::class.java)
                    .putExtra("".encrypt(), data)
            )
            (context as Activity).finish()
            return
        }
        // Clears the previous sentence's feedback; answerColor and navigationHint keep their last
        // values.
        _resultText.value = ""
        _translationHint.value = ""
        _answered.value = false
        _sentence.value = questionsModel?.englishSentences?.get(currentIndex)?.sentence
    }


    fun checkAnswer(context: Context, answer: String) {

        // Empty input only shows a toast and leaves the answered flag unchanged.
        if (answer.length > 0) {
            val correctAnswer = questionsModel?.englishSentences?.get(currentIndex)?.translation
            // The comparison is exact, so case, spacing and punctuation must match the stored
            // translation.
            if (answer == correctAnswer) {
                _resultText.value = "".encrypt()
                _answerColor.value = ContextCompat.getColor(context, R.color.english_correct)
                _translationHint.value = "".encrypt()
                _answered.value = true
                _navigationHint.value = "".encrypt()
            } else {
                _resultText.value = "".encrypt()
                _answerColor.value = ContextCompat.getColor(context, R.color.english_error)
                // The hint for a wrong answer appends the correct translation to a label.
                _translationHint.value = ("".encrypt() + questionsModel?.englishSentences?.get(currentIndex)?.translation)
                _answered.value = true
                _navigationHint.value = "".encrypt()
            }
        } else {
            ToastUtils.showShort("".encrypt())
        }
    }

    fun loadQuestions(context: Context) {
        // Replaces the model but leaves currentIndex where it was.
        questionsModel = TextHelper.instance.loadJsonAsset(context, "".encrypt(), EnglishQuestionsModel::class.java)
    }
}
