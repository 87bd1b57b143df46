/*
 * Runs a word-ordering English exercise. loadData reads distractor words and sentences from JSON
 * assets, and buildWordOptions mixes the current sentence's words with up to six distractors. The
 * user's picks build up in selectedWords and composedSentence. showResult publishes feedback text,
 * color and flags through LiveData; nextSentence clears them and advances currentIndex, or opens
 * the finish screen after the last sentence. Questions and distractors come only from loadData, so
 * it has to run first.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.DisruptiveModel
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.StringCipher
import unnamed.TextHelper

class StepByEnglishViewModel : ViewModel() {
    private var questionsModel: EnglishQuestionsModel? = null
    private var currentIndex = 0
    private var disruptiveModel: DisruptiveModel? = null
    private var disruptiveWords: List<String> = emptyList()
    /**
     * Set by loadData to the sentence count; nextSentence compares currentIndex + 1 against it to
     * detect the last sentence.
     */
    private var sentenceCount: Int? = 0
    /**
     * Overwritten by each buildWordOptions call with the current sentence's correct words.
     */
    var answerWords: List<String> = emptyList()
    val selectedWords: MutableList<String> = mutableListOf()

    private val composedSentenceData = MutableLiveData<String>()
    val composedSentence: LiveData<String> = composedSentenceData
    private val hintData = MutableLiveData<String>()
    val hint: LiveData<String> = hintData
    private val translationData = MutableLiveData<String>()
    val translation: LiveData<String> = translationData

    private val feedbackData = MutableLiveData<String>()
    val feedbackText: LiveData<String> = feedbackData
    private val sentenceData = MutableLiveData<String>()
    val sentenceText: LiveData<String> = sentenceData
    private val colorData = MutableLiveData<Int>()
    val colorState: LiveData<Int> = colorData
    private val resultData = MutableLiveData<Boolean>()
    val resultState: LiveData<Boolean> = resultData
    private val statusData= MutableLiveData<String>()
    val statusText: LiveData<String> = statusData

    init {
        // Starts as an empty string so the first append in updateComposedSentence builds on ""
        // instead of a null value, which string concatenation would render as "null".
        composedSentenceData.value = ""

    }

    fun addSelectedWord(words: String) {
        selectedWords.add(words)
    }

    fun loadTranslation() {
        translationData.value = questionsModel?.englishSentences?.get(currentIndex)?.translation
    }

    fun nextSentence(context: Context, data: StepByEnglishViewData): Boolean {
        // With 5 sentences and currentIndex 4, 4 + 1 >= 5, so the finish screen opens, false is
        // returned and the index stays at 4.
        if (currentIndex + 1 >= sentenceCount!!) {
            context.startActivity(
                Intent(context, EnglishFinishAllActivity::class.java)
                    .putExtra(StringCipher.encrypt(""), data)
            )
            return false
        }
        // Clears the previous sentence's feedback and result flag before moving on, so the new
        // sentence starts unanswered.
        feedbackData.value = ""
        sentenceData.value = ""
        resultData.value = false
        currentIndex++
        return true
    }

    fun updateComposedSentence(isClear: Boolean, beSelectedWord: String) {
        if (isClear) {
            composedSentenceData.value = ""
        } else {
            composedSentenceData.value = (composedSentenceData.value + beSelectedWord + " ")
        }
    }

    fun showResult(context: Context, isWrong: Boolean) {
        if (isWrong) {
            feedbackData.value =  StringCipher.encrypt("")
            colorData.value = ContextCompat.getColor(context, R.color.english_error)
            resultData.value = true
            statusData.value = StringCipher.encrypt("")
            // On a wrong answer the current sentence's text is appended after the prefix, and the
            // error color is set.
            sentenceData.value =  StringCipher.encrypt("") + questionsModel?.englishSentences?.get(currentIndex)?.sentence
        } else {
            feedbackData.value = StringCipher.encrypt("")
            colorData.value = ContextCompat.getColor(context, R.color.english_correct)
            sentenceData.value = StringCipher.encrypt("")
            resultData.value = true
            statusData.value = StringCipher.encrypt("")
        }
    }

    fun buildWordOptions(): List<String> {
        answerWords = questionsModel?.englishSentences?.get(currentIndex)?.words ?: emptyList()
        // Distractors exclude every answer word, then at most six are kept. For example, 4 answer
        // words and 10 distractors, 2 of which overlap, leave 8 candidates; 6 are taken, giving 10
        // options. With fewer candidates, all of them are used.
        val extraWords = (disruptiveWords - answerWords.toSet()).shuffled().take(6)
        // A second shuffle keeps the answer words from always appearing first.
        return (answerWords + extraWords).shuffled()
    }

    fun clearSelectedWords() {
        selectedWords.clear()
    }

    fun loadData(context: Context) {
        disruptiveModel = TextHelper.loadJsonAsset(context, StringCipher.encrypt(""), DisruptiveModel::class.java)
        questionsModel = TextHelper.loadJsonAsset(context, StringCipher.encrypt( ""), EnglishQuestionsModel::class.java)
        // Falls back to an empty list, so buildWordOptions then adds no distractors.
        disruptiveWords = disruptiveModel?.disruptive_words ?: emptyList()
        sentenceCount = questionsModel?.englishSentences?.size
    }

}
