/*
 * Runs a question-by-question practice session over a 500-question pool. It exposes each
 * question's text, options, type label and colour, explanation and running tallies as LiveData for
 * a screen to observe. loadProgress restores the correct and wrong tallies from MmkvManager under
 * one of four key sets, chosen by isFourRandom and isFour. submitAnswer grades an answer, marks
 * the item, and writes back the tallies, the furthest position, the whole list as JSON and a
 * position-to-answer map under the same branch. showQuestion renders a position or signals
 * completion, and startResultActivity hands the counts to DriverTypeResultActivity; correctCount
 * and wrongCount are shared by all of these.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.RoundImageView
import com.torrerix.traffic.activity.DriverTypeResultActivity
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

/**
 * Each backing MutableLiveData is private, and observers get only the read-only LiveData view
 * beside it, so every state change goes through this class's methods.
 */
class PracticeViewModel : ViewModel() {

    private val _question = MutableLiveData<String>()
    val question: LiveData<String> = _question

    private val _optionA = MutableLiveData<String>()
    val optionA: LiveData<String> = _optionA

    private val _optionB = MutableLiveData<String>()
    val optionB: LiveData<String> = _optionB

    private val _optionC = MutableLiveData<String>()
    val optionC: LiveData<String> = _optionC

    private val _optionD = MutableLiveData<String>()
    val optionD: LiveData<String> = _optionD

    private val _choiceVisible = MutableLiveData<Boolean>()
    val choiceVisible: LiveData<Boolean> = _choiceVisible

    private val _typeLabel = MutableLiveData<String>()
    val typeLabel: LiveData<String> = _typeLabel

    private val _typeColor = MutableLiveData<Int>()
    val typeColor: LiveData<Int> = _typeColor

    private val _explainVisible = MutableLiveData<Boolean>()
    val explainVisible: LiveData<Boolean> = _explainVisible

    private val _explain = MutableLiveData<String>()
    val explain: LiveData<String> = _explain

    private val _selectedAnswer = MutableLiveData<String>()
    val selectedAnswer: LiveData<String> = _selectedAnswer

    private val _finished = MutableLiveData<Boolean>()
    val finished: LiveData<Boolean> = _finished

    /**
     * The tallies are held as strings, not ints, so readers such as getAnsweredCount must parse
     * them back.
     */
    private val _correctCount = MutableLiveData<String>()
    val correctCountLiveData: LiveData<String> = _correctCount
    private val _wrongCount = MutableLiveData<String>()
    val wrongCountLiveData: LiveData<String> = _wrongCount
    private val _answeredCount = MutableLiveData<String>()
    val answeredCountLiveData: LiveData<String> = _answeredCount

    private val _progressText = MutableLiveData<String>()
    val progressText: LiveData<String> = _progressText

    /**
     * Set only through setExamViewData and passed unchanged into the result screen's intent; it
     * stays null if that setter is never called.
     */
    private var examViewData: DriverTypeExamViewData? = null
    /**
     * Running totals for the session. loadProgress overwrites them from storage, and submitAnswer
     * increments one of them per call; the remaining count and the completion checks are all 500
     * minus their sum.
     */
    var correctCount = 0
    var wrongCount = 0

    /**
     * Seeds the visible labels before any question is loaded. The colour constant must be text
     * that Color.parseColor accepts, or construction throws IllegalArgumentException.
     */
    init {
        _correctCount.value = StringCipher.encrypt("")
        _wrongCount.value = StringCipher.encrypt("")
        _progressText.value = StringCipher.encrypt("")
        _typeLabel.value = StringCipher.encrypt("")
        _typeColor.value = Color.parseColor(StringCipher.encrypt(""))
    }

    /**
     * Parses the string kept in _answeredCount. Only submitAnswer sets it, so after loadProgress
     * alone this still returns 0, even when tallies were restored. Text that is not a number
     * throws NumberFormatException.
     */
    fun getAnsweredCount(): Int = _answeredCount.value?.toInt() ?: 0

    // Questions left out of 500
    private fun getRemainingText(): String {
        // For example, 120 correct and 30 wrong give "350". The result goes negative if the
        // tallies add up to more than 500.
        return (500 - correctCount - wrongCount).toString()
    }

    /**
     * Restores the tallies for one of four practice modes. Call it before submitAnswer in a
     * resumed session, otherwise the counters start at 0 and the first submission overwrites the
     * stored totals.
     */
    fun loadProgress(context: Context, isFourRandom:Boolean, isFour: Boolean) {
        val correctText: String
        val wrongText: String

        // Each of the four flag combinations reads its own pair of keys. The fallback is used when
        // the stored value is null.
        if (isFourRandom){
            if (isFour){
                wrongText = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), StringCipher.encrypt("")) ?: StringCipher.encrypt("")
                correctText = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), StringCipher.encrypt("")) ?: StringCipher.encrypt("")
            }else{
                wrongText = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), StringCipher.encrypt("")) ?: StringCipher.encrypt("")
                correctText = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), StringCipher.encrypt("")) ?: StringCipher.encrypt("")
            }
        }else{
            if (isFour){
                wrongText = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), StringCipher.encrypt("")) ?: StringCipher.encrypt("")
                correctText = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), StringCipher.encrypt("")) ?: StringCipher.encrypt("")
            }else{
                wrongText = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), StringCipher.encrypt("")) ?: StringCipher.encrypt("")
                correctText = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), StringCipher.encrypt("")) ?: StringCipher.encrypt("")
            }
        }

        // The stored or fallback text must be an integer string, or toInt throws
        // NumberFormatException before any LiveData is updated.
        wrongCount = wrongText.toInt()
        correctCount = correctText.toInt()
        // Observers receive the stored text as it was read, not a reformatted number.
        _wrongCount.value = wrongText
        _correctCount.value = correctText
        // The progress label is the number answered followed by a constant suffix; for example, 12
        // wrong and 88 correct give "100" plus the suffix.
        _progressText.value = (wrongCount + correctCount).toString() + StringCipher.encrypt("")
    }





    /**
     * Grades one answer and persists the session. currentPosition must be a valid index into
     * oneData, or the first lookup throws IndexOutOfBoundsException. Calling it twice for the same
     * position counts the answer twice, because it does not check whether the position was already
     * answered.
     */
    fun submitAnswer(
        context: Context,
        currentPosition: Int,
        currentAnswer: String,
        isFourRandom: Boolean,
        isFour: Boolean,
        oneData: List<DriverOneAndFourData>
    ) {
        // The explanation is hidden first, so a correct answer leaves it hidden and only the wrong
        // branch shows it again through showExplanation.
        _explainVisible.value = false
        // Grading is exact string equality against answerTrue, so case or whitespace differences
        // count as wrong.
        if (currentAnswer == oneData[currentPosition].answerTrue) {
            correctCount++
            _correctCount.value = correctCount.toString()
            // result 0 marks a correct answer and 1 a wrong one. showAnsweredQuestion later uses
            // result == 1 to decide whether to show the explanation again.
            oneData[currentPosition].result = 0
        } else {
            wrongCount++
            _wrongCount.value = wrongCount.toString()
            oneData[currentPosition].result = 1
            showExplanation(currentPosition, oneData)
        }
        // Recording the selection on the item lets showQuestion notice later that this position
        // was already answered.
        oneData[currentPosition].selectAnswer = currentAnswer
        // Because the sum includes tallies restored by loadProgress, this is the session-wide
        // count, not the number of answers given since the view model was created.
        _answeredCount.value = (correctCount + wrongCount).toString()
        // Reads back the value just set on the line above; with 4 correct and 1 wrong the label
        // becomes "5" plus the constant suffix.
        _progressText.value = answeredCountLiveData.value + StringCipher.encrypt("")

        // Stores the tallies as decimal strings under the branch's keys, which are the same forms
        // that loadProgress reads back with toInt.
        when {
            isFourRandom -> {
                if (isFour) {
                    MmkvManager.getInstance(context).putString(
                        StringCipher.encrypt(""),
                        correctCount.toString()
                    )
                    MmkvManager.getInstance(context).putString(
                        StringCipher.encrypt(""),
                        wrongCount.toString()
                    )
                } else {
                    MmkvManager.getInstance(context).putString(
                        StringCipher.encrypt(""),
                        correctCount.toString()
                    )
                    MmkvManager.getInstance(context).putString(
                        StringCipher.encrypt(""),
                        wrongCount.toString()
                    )
                }
            }

            else -> {
                if (isFour) {
                    MmkvManager.getInstance(context).putString(
                        StringCipher.encrypt(""),
                        correctCount.toString()
                    )
                    MmkvManager.getInstance(context).putString(
                        StringCipher.encrypt(""),
                        wrongCount.toString()
                    )
                } else {
                    MmkvManager.getInstance(context).putString(
                        StringCipher.encrypt(""),
                        correctCount.toString()
                    )
                    MmkvManager.getInstance(context).putString(
                        StringCipher.encrypt(""),
                        wrongCount.toString()
                    )
                }
            }
        }

        // For each mode this writes three things: the furthest position reached, the full question
        // list as JSON, and a map of position to chosen answer.
        when (isFourRandom) {
            false -> {
                when (isFour) {
                    true -> {
                        // The stored position is only ever raised. With 7 stored, answering
                        // position 5 leaves it at 7, while answering 9 stores 9. Because the
                        // default is 0, position 0 is never written on its own.
                        if (currentPosition > MmkvManager.getInstance(context,).getInt(StringCipher.encrypt(""), 0)) {
                            MmkvManager.getInstance(context)
                                .putInt(StringCipher.encrypt(""), currentPosition)
                        }
                        // The whole list is serialised, including each item's result and
                        // selectAnswer, so graded state survives a restart.
                        val examJsonOther = Gson().toJson(oneData)
                        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), examJsonOther)
                        // This is a read-modify-write of a JSON map keyed by the position as text.
                        // When nothing is stored, the default "" makes it start from an empty map.
                        var  examSavedData = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "")
                        var answerSS: MutableMap<String, String> = mutableMapOf()
                        if (examSavedData != ""){
                            answerSS = Gson().fromJson(examSavedData, object : TypeToken<MutableMap<String, String>>() {}.type)
                        }
                        // An earlier answer at the same position is replaced; for example,
                        // {"3":"A"} becomes {"3":"B"} when position 3 is answered with "B".
                        answerSS[currentPosition.toString()] = currentAnswer
                        val examJson = Gson().toJson(answerSS)
                        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), examJson)
                    }

                    false -> {
                        // Same high-water, list and answer-map steps as the other branches, using
                        // this mode's keys.
                        if (currentPosition > MmkvManager.getInstance(context,).getInt(StringCipher.encrypt(""), 0)) {
                            MmkvManager.getInstance(context)
                                .putInt(StringCipher.encrypt(""), currentPosition)
                        }
                        val examJsonOther = Gson().toJson(oneData)
                        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), examJsonOther)
                        var  examSavedData = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "")
                        var answerSS: MutableMap<String, String> = mutableMapOf()
                        if (examSavedData != ""){
                            answerSS = Gson().fromJson(examSavedData, object : TypeToken<MutableMap<String, String>>() {}.type)
                        }
                        answerSS[currentPosition.toString()] = currentAnswer
                        val examJson = Gson().toJson(answerSS)
                        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), examJson)
                    }
                }
            }

            true -> {
                when (isFour) {
                    true -> {
                        // Same three writes again, keyed for the random mode with isFour set.
                        if (currentPosition > MmkvManager.getInstance(context,).getInt(StringCipher.encrypt(""), 0)) {
                            MmkvManager.getInstance(context)
                                .putInt(StringCipher.encrypt(""), currentPosition)
                        }
                        val examJsonOther = Gson().toJson(oneData)
                        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), examJsonOther)
                        var  examSavedData = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "")
                        var answerSS: MutableMap<String, String> = mutableMapOf()
                        if (examSavedData != ""){
                            answerSS = Gson().fromJson(examSavedData, object : TypeToken<MutableMap<String, String>>() {}.type)
                        }
                        answerSS[currentPosition.toString()] = currentAnswer
                        val examJson = Gson().toJson(answerSS)
                        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), examJson)
                    }

                    false -> {
                        // Same three writes, keyed for the random mode with isFour cleared.
                        if (currentPosition > MmkvManager.getInstance(context,).getInt(StringCipher.encrypt(""), 0)) {
                            MmkvManager.getInstance(context)
                                .putInt(StringCipher.encrypt(""), currentPosition)
                        }
                        val examJsonOther = Gson().toJson(oneData)
                        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), examJsonOther)
                        var  examSavedData = MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "")
                        var answerSS: MutableMap<String, String> = mutableMapOf()
                        if (examSavedData != ""){
                            answerSS = Gson().fromJson(examSavedData, object : TypeToken<MutableMap<String, String>>() {}.type)
                        }
                        answerSS[currentPosition.toString()] = currentAnswer
                        val examJson = Gson().toJson(answerSS)
                        MmkvManager.getInstance(context).putString(StringCipher.encrypt(""), examJson)
                    }
                }
            }
        }

    }

    /**
     * Re-renders a question the user already answered, restoring their selection and, if it was
     * wrong, the explanation. It reads the answer map that submitAnswer wrote for the same mode.
     */
    fun showAnsweredQuestion(
        context: Context,
        practiceImage: RoundImageView,
        currentPosition: Int,
        isFourRandom: Boolean,
        isFour: Boolean,
        oneData: List<DriverOneAndFourData>
    ) {
        val answerS: String
        // The four mode combinations each read their own stored answer map, matching the keys
        // submitAnswer writes.
        when (isFourRandom) {
            false -> {
                answerS = when (isFour) {
                    true -> {
                        MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "").toString()
                    }

                    false -> {
                        MmkvManager.getInstance(context).getString(StringCipher.encrypt(""), "").toString()
                    }
                }
            }

            true -> {
                answerS = when (isFour) {
                    true -> {
                        MmkvManager.getInstance(context).getString(StringCipher.encrypt(""),"").toString()
                    }

                    false -> {
                        MmkvManager.getInstance(context).getString(StringCipher.encrypt(""),"").toString()
                    }
                }
            }
        }

        val item: DriverOneAndFourData
        // With no stored map, the item is rendered with no selection, and explanation visibility
        // is left as it was.
        if (answerS == "") {
            item = oneData[currentPosition]
        } else {
            val answerSS: Map<String, String> =
                Gson().fromJson(
                    answerS,
                    object : TypeToken<MutableMap<String, String>>() {}.type
                )
            // If the position is not in the map, it shows a toast and returns before any question
            // field is updated, so the screen keeps whatever was rendered before.
            if (!answerSS.containsKey(currentPosition.toString())) {
                ToastUtils.showShort(StringCipher.encrypt(""))
                return
            }
            // getValue is safe here, because containsKey was checked just above.
            val selectedAnswer = answerSS.getValue(currentPosition.toString())
            item = oneData[currentPosition]
            _selectedAnswer.value = selectedAnswer
            // The explanation visibility follows the item's own result, not a comparison of the
            // stored answer with answerTrue.
            if (oneData[currentPosition].result == 1) {
                showExplanation(currentPosition, oneData)
            }else{
                _explainVisible.value = false
            }
        }


        _question.value = item.question
        // When the type matches this constant, the option rows are hidden and the four option
        // values are not updated, so they keep their previous text.
        if (item.type == StringCipher.encrypt("")) {
            _choiceVisible.value = false
            _typeLabel.value = StringCipher.encrypt("")
            _typeColor.value = Color.parseColor(StringCipher.encrypt(""))
        } else {
            _choiceVisible.value = true
            _typeLabel.value = StringCipher.encrypt("")
            _typeColor.value = Color.parseColor(StringCipher.encrypt(""))
            _optionA.value = StringCipher.encrypt("") + item.an1
            _optionB.value = StringCipher.encrypt("") + item.an2
            _optionC.value = StringCipher.encrypt("") + item.an3
            _optionD.value = StringCipher.encrypt("") + item.an4
        }

        // The image is loaded and shown only for a non-blank URL; otherwise the view is removed
        // from layout with GONE rather than left as blank space.
        if (oneData[currentPosition].imageUrl.isNotBlank()) {
            ImageLoader2.with(practiceImage).load(oneData[currentPosition].imageUrl).into(practiceImage)
            practiceImage.visibility = View.VISIBLE
        } else {
            practiceImage.visibility = View.GONE
        }
    }




    /**
     * Fills the explanation text and makes it visible. It is shared by the wrong-answer path in
     * submitAnswer and by answered-question review.
     */
    private fun showExplanation(
        currentPosition: Int,
        oneData: List<DriverOneAndFourData>
    ) {
        val item = oneData[currentPosition]
        _explain.value = item.explain
        _explainVisible.value = true
    }

    /**
     * Shows the question at currentPosition, or reports the end of the session. It hands off to
     * showAnsweredQuestion when the item already carries a selection.
     */
    fun showQuestion(
        context: Context,
        practiceImage: RoundImageView,
        currentPosition: Int,
        isFourRandom: Boolean,
        isFour: Boolean,
        oneData: List<DriverOneAndFourData>
    ) {

        _explainVisible.value = false
        // Past the end of the list it stops either way. With 480 tallied, 500 - 480 = 20 is still
        // positive, so a toast is shown; at 500 or more, finished is set.
        if (currentPosition > oneData.size - 1) {
            if (500 - correctCount - wrongCount > 0) {
                ToastUtils.showShort(StringCipher.encrypt(""))
                return
            }
            _finished.value = true
            return
        }
        // Once all 500 are tallied, the session finishes even when currentPosition is still inside
        // the list.
        if (500 - correctCount - wrongCount <= 0) {
            _finished.value = true
            return
        }

        val item = oneData[currentPosition]
        _question.value = item.question
        // Rendering here mirrors showAnsweredQuestion's, so both paths set the same fields in the
        // same way.
        if (item.type == StringCipher.encrypt("")) {
            _choiceVisible.value = false
            _typeLabel.value = StringCipher.encrypt("")
            _typeColor.value = Color.parseColor(StringCipher.encrypt(""))
        } else {
            _choiceVisible.value = true
            _typeLabel.value = StringCipher.encrypt("")
            _typeColor.value = Color.parseColor(StringCipher.encrypt(""))
            _optionA.value = StringCipher.encrypt("") + item.an1
            _optionB.value = StringCipher.encrypt("") + item.an2
            _optionC.value = StringCipher.encrypt("") + item.an3
            _optionD.value = StringCipher.encrypt("") + item.an4
        }
        if (oneData[currentPosition].imageUrl.isNotBlank()) {
            ImageLoader2.with(practiceImage).load(oneData[currentPosition].imageUrl).into(practiceImage)
            practiceImage.visibility = View.VISIBLE
        } else {
            practiceImage.visibility = View.GONE
        }

        // The delegated call renders the same fields again, then applies the stored selection and
        // explanation on top.
        if (oneData[currentPosition].selectAnswer != StringCipher.encrypt("")){
            showAnsweredQuestion(context, practiceImage, currentPosition, isFourRandom, isFour, oneData)
        }
    }

    /**
     * This must be called before startResultActivity, or the result screen receives null for this
     * extra.
     */
    fun setExamViewData(data: DriverTypeExamViewData) {
        examViewData = data
    }

    /**
     * Sends the remaining, correct and wrong counts as strings, the exam data, two fixed true
     * flags and the two caller flags, then starts DriverTypeResultActivity from the given context.
     */
    fun startResultActivity(context: Context, isOpen: Boolean, isSubject1: Boolean) {
        val remainingCount = getRemainingText()
        val intent = Intent(context, DriverTypeResultActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), remainingCount)
        intent.putExtra(StringCipher.encrypt(""), correctCount.toString())
        intent.putExtra(StringCipher.encrypt(""), wrongCount.toString())
        intent.putExtra(StringCipher.encrypt(""), examViewData)
        intent.putExtra(StringCipher.encrypt(""), true)
        intent.putExtra(StringCipher.encrypt(""), true)
        intent.putExtra(StringCipher.encrypt(""), isOpen)
        intent.putExtra(StringCipher.encrypt(""), isSubject1)
        context.startActivity(intent)
    }

}
