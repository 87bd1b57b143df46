/*
 * Runs a timed driving-exam session for a screen: a one-hour countdown publishes the remaining
 * time, questions from a supplied list are pushed into LiveData fields, and each submitted answer
 * updates correct, wrong and answered counts. The screen calls startTimer, then alternates
 * showQuestion and checkAnswer by index, and finally calls openResultActivity. That last call
 * reads the time left from the most recent timer tick and the counts from checkAnswer, and passes
 * them with the stored exam data to the result screen.
 */
package com.torrerix.traffic.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.component.view.RoundImageView
import com.torrerix.traffic.activity.DriverTypeResultActivity
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import unnamed.ImageLoader2
import unnamed.StringCipher

public class SimulateExamViewModel : ViewModel() {

    /**
     * Set once in init to 3,600,000 ms, which is one hour. The 3600-second total in
     * openResultActivity must stay in step with this value.
     */
    private val examDurationMillis: Long
    private var countDownTimer: CountDownTimer? = null

    /**
     * These plain counters are the source of truth. The matching LiveData fields only publish them
     * as text.
     */
    private var correctCount = 0
    private var wrongCount = 0

    /**
     * Overwritten on every tick with the formatted minutes and seconds. openResultActivity parses
     * it back into numbers.
     */
    private var remainingTime = ""

    private var examViewData: DriverTypeExamViewData? = null

    private val timeTextMutable = MutableLiveData<String>()
    public val timeText: LiveData<String> = timeTextMutable

    private val finishedMutable = MutableLiveData<Boolean>()
    public val finished: LiveData<Boolean> = finishedMutable

    private val questionMutable = MutableLiveData<String>()
    public val question: LiveData<String> = questionMutable

    private val answerAMutable = MutableLiveData<String>()
    public val answerA: LiveData<String> = answerAMutable

    private val answerBMutable = MutableLiveData<String>()
    public val answerB: LiveData<String> = answerBMutable

    private val answerCMutable = MutableLiveData<String>()
    public val answerC: LiveData<String> = answerCMutable

    private val answerDMutable = MutableLiveData<String>()
    public val answerD: LiveData<String> = answerDMutable

    private val choiceMutable = MutableLiveData<Boolean>()
    public val choice: LiveData<Boolean> = choiceMutable

    private val hintMutable = MutableLiveData<String>()
    public val hint: LiveData<String> = hintMutable

    private val colorMutable = MutableLiveData<Int>()
    public val color: LiveData<Int> = colorMutable

    private val correctCountMutable = MutableLiveData<String>()
    public val correctCountText: LiveData<String> = correctCountMutable

    private val wrongCountMutable = MutableLiveData<String>()
    public val wrongCountText: LiveData<String> = wrongCountMutable

    private val answeredCountMutable = MutableLiveData<String>()
    public val answeredCount: LiveData<String> = answeredCountMutable

    private val resultMutable = MutableLiveData<String>()
    public val result: LiveData<String> = resultMutable

    init {
        examDurationMillis = 3600000L
        correctCountMutable.value = StringCipher.encrypt("")
        wrongCountMutable.value = StringCipher.encrypt("")
        hintMutable.value = StringCipher.encrypt("")
        colorMutable.value = Color.parseColor(StringCipher.encrypt(""))
    }

    public fun getAnsweredNumber(): Int {
        // Parses the published answered-count text. It yields 0 before the first checkAnswer,
        // because the value is still null then.
        return answeredCountMutable.value?.toInt() ?: 0
    }

    public fun openResultActivity(context: Context, isOne: Boolean) {
        // Requires at least one timer tick first. The split is expected to give minutes at index 0
        // and seconds at index 1, because those are the arguments onTick formats.
        val list = remainingTime.split(StringCipher.encrypt(""))
        // seconds used so far out of the hour-long exam
        val time = 3600L - (list[0].toLong() * 60L + list[1].toLong())
        // Example: 45 min 30 s left gives 3600 − 2730 = 870 s used, so minute 14 and second 30 are
        // joined as "1430". Under a minute, only the seconds are sent.
        val withZeroTime = if (time < 60L) {
            "${time}"
        } else {
            val minute = time / 60L
            val second = time % 60L
            "${minute}${second}"
        }

        val incorrectNumber = getRemainingCount(isOne)

        val intent = Intent(context, DriverTypeResultActivity::class.java).apply {
            putExtra(StringCipher.encrypt(""), withZeroTime)
            putExtra(StringCipher.encrypt(""), incorrectNumber)
            putExtra(StringCipher.encrypt(""), correctCount.toString())
            putExtra(StringCipher.encrypt(""), wrongCount.toString())
            putExtra(StringCipher.encrypt(""), examViewData)
            putExtra(StringCipher.encrypt(""), false)
            putExtra(StringCipher.encrypt(""), false)
            putExtra(StringCipher.encrypt(""), isOne)
        }
        context.startActivity(intent)
    }

    /**
     * The question total is 100 when isOne is true and 50 otherwise, minus the answered count. For
     * example, 30 answered with isOne gives "70".
     */
    public fun getRemainingCount(isOne: Boolean): String {
        if (isOne) {
            return (100 - getAnsweredNumber()).toString()
        }
        return (50 - getAnsweredNumber()).toString()
    }

    public fun setExamViewData(data: DriverTypeExamViewData) {
        examViewData = data
    }

    public fun startTimer() {
        // Fires onTick every 1000 ms until the hour runs out. onFinish then raises finished, the
        // same signal showQuestion raises when the questions run out.
        countDownTimer = object : CountDownTimer(examDurationMillis, 1000L) {

            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // Example: 2,730,000 ms left gives 2730 s, which is 45 minutes and 30 seconds.
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                val time = String.format(StringCipher.encrypt(""), minutes, seconds)
                timeTextMutable.value = StringCipher.encrypt("") + time
                remainingTime = time
            }

            override fun onFinish() {
                timeTextMutable.value = StringCipher.encrypt("")
                finishedMutable.value = true
            }
        }
        (countDownTimer as CountDownTimer).start()
    }

    public fun cancelTimer() {
        // Stops further ticks and onFinish. It does nothing if startTimer was never called.
        countDownTimer?.cancel()
    }

    public fun showQuestion(img: RoundImageView, index: Int, questionsList: List<DriverOneAndFourData>) {
        // An index past the last question ends the exam through finished instead of throwing.
        if (index > questionsList.size - 1) {
            finishedMutable.value = true
            return
        }

        val question = questionsList[index]
        questionMutable.value = question.question

        // When the type matches this value, choice is set false and the four answer fields are not
        // updated, so they keep the previous question's text.
        if (question.type == StringCipher.encrypt("")) {
            choiceMutable.value = false
            hintMutable.value = StringCipher.encrypt("")
            colorMutable.value = Color.parseColor(StringCipher.encrypt(""))
        } else {
            choiceMutable.value = true

            hintMutable.value = StringCipher.encrypt("")
            colorMutable.value = Color.parseColor(StringCipher.encrypt(""))

            answerAMutable.value = StringCipher.encrypt("") + question.an1
            answerBMutable.value = StringCipher.encrypt("") + question.an2
            answerCMutable.value = StringCipher.encrypt("") + question.an3
            answerDMutable.value = StringCipher.encrypt("") + question.an4
        }

        // A blank URL hides the image view. Otherwise the image is loaded and the view is made
        // visible.
        if (questionsList[index].imageUrl.isBlank()) {
            img.visibility = View.GONE
        } else {
            ImageLoader2.with(img)
                .load(questionsList[index].imageUrl)
                .into(img)
            img.visibility = View.VISIBLE
        }
    }

    public fun checkAnswer(index: Int, answerStr: String, isOne: Boolean, questionsList: List<DriverOneAndFourData>) {
        // An exact string match against answerTrue counts as correct, and any other value counts
        // as wrong. The counter is incremented before its text is published.
        if (answerStr == questionsList[index].answerTrue) {
            correctCountMutable.value = (++correctCount).toString()
        } else {
            wrongCountMutable.value = (++wrongCount).toString()
        }
        // The answered count is always correct plus wrong, so answering the same index twice
        // counts it twice.
        answeredCountMutable.value = (correctCount + wrongCount).toString()

        if (isOne) {
            // answeredCount has just been set above, so the result text reflects this answer. The
            // suffix is chosen by isOne.
            resultMutable.value = answeredCount.value + StringCipher.encrypt("")
        } else {
            resultMutable.value = answeredCount.value + StringCipher.encrypt("")
        }
    }

    /**
     * Replaces the result text with a value that depends on isOne. The counts are left unchanged.
     */
    public fun clearResult(isOne: Boolean) {
        if (isOne) {
            resultMutable.value = StringCipher.encrypt("")
        } else {
            resultMutable.value = StringCipher.encrypt("")
        }
    }
}
