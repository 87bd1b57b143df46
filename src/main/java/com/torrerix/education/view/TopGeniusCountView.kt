/*
 * Runs a timed quiz of two-digit additions inside a JSON-configured view, styled from a
 * TopGeniusCountViewData that setDataJson parses. render builds the quiz: five random questions, a
 * click handler that moves currentStep from 0 through 5, and a 31-second CountDownTimer whose
 * ticks write remainingSeconds. A wrong answer, the timer running out or a correct final answer
 * ends play and shows TopGeniusGameDialog. The dialog's callbacks either finish the activity or
 * call restartGame, which resets the step, the questions and the timer. onRelease cancels the
 * timer and adds the minutes since construction to a per-day total kept in MmkvManager.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.TopGeniusCountViewData
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TravelLiveData

class TopGeniusCountView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * One addition problem; ans is always num1 + num2 as built by generateQuestions.
     */
    data class Question(
        val num1: Int,
        val num2: Int,
        val ans: Int
    )

    val binding: EducationActivityCountTopGeniusBinding =
        EducationActivityCountTopGeniusBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds exactly five questions after generateQuestions, and restartGame clears it first so
     * indices 0 to 4 always refer to the current round.
     */
    private val questions = mutableListOf<Question>()

    /**
     * Step 0 is the tip screen, steps 1 to 4 are checked by checkAnswer, and step 5 is the final
     * answer, checked against questions[4].
     */
    private var currentStep = 0
    /**
     * Whole seconds left, set on each tick and passed to every dialog; it stays 0 until the first
     * tick after a start or restart.
     */
    private var remainingSeconds = 0L

    var data = TopGeniusCountViewData()

    override fun render() {
        initView()
        applyThemeAndImages()
    }

    override fun onRelease() {
        // Cancelling first keeps onFinish from opening a dialog after the view is released.
        timer.cancel()
        recordPlayTime()
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // A blank string keeps the default data instead of going to Gson.
            data = Gson().fromJson(dataJson, TopGeniusCountViewData::class.java)
        }
    }

    override fun onResume() {
        // no-op
    }

    override fun onPause() {
        // no-op
    }

    override fun setDataListJson(dataListJson: String) {
        // no-op
    }

    override fun setViewJson(viewJson: String) {
        // no-op
    }

    init {
        addView(binding.root)
    }

    /**
     * Taken when the view is constructed, so recordPlayTime counts from creation rather than from
     * the first render.
     */
    private val startTime = System.currentTimeMillis()

    private val timer: CountDownTimer = object : CountDownTimer(31_000, 1000) {
        override fun onFinish() {
            // Timing out uses the same result code 2 as a wrong answer, with the same finish and
            // restart callbacks.
            TopGeniusGameDialog(
                context,
                2,
                remainingSeconds,
                {
                    getActivity().finish()
                },
                {
                    restartGame()
                }
            ).show()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so a tick with 30 500 ms left shows 30.
            remainingSeconds = millisUntilFinished / 1000
            binding.timerText.text = StringCipher.decrypt("") + remainingSeconds.toString() + ""
        }
    }

    private fun initView() {
        // exeImage is made invisible here, so its finish handler in bindClickListeners can't be
        // tapped while it stays hidden.
        binding.exeImage.visibility = View.INVISIBLE
        generateQuestions()
        bindClickListeners()
        updateUi()
        timer.start()
    }

    private fun bindClickListeners() {
        binding.bottomButton.setOnClickListener {
            val inputAnswer = binding.answerEdit.text.toString()

            when (currentStep) {

                // Step 0 → 点击提交 → Step1
                0 -> {
                    // Step 0 ignores the input and only moves on to the first question.
                    currentStep = 1
                    updateUi()
                }

                5 -> {
                    // Blank input is ignored, so toInt is never called on an empty field.
                    if (inputAnswer.isBlank()) return@setOnClickListener

                    if (inputAnswer.toInt() == questions[4].ans) {

                        TopGeniusGameDialog(
                            context,
                            1,
                            remainingSeconds,
                            {
                                TravelLiveData.done.postValue(true)
                                getActivity().finish()
                            },
                            {
                                TravelLiveData.done.postValue(true)
                                restartGame()
                            }
                        ).show()

                        // Cancelling after the dialog opens keeps onFinish from showing a second
                        // dialog over it.
                        timer.cancel()

                    } else {

                        TopGeniusGameDialog(
                            context,
                            2,
                            remainingSeconds,
                            {
                                getActivity().finish()
                            },
                            {
                                restartGame()
                            }
                        ).show()

                        timer.cancel()
                    }
                }

                // Step1-4 → 需要输入答案
                else -> {
                    if (inputAnswer.isBlank()) return@setOnClickListener
                    // checkAnswer reads and converts the field itself, then either advances
                    // currentStep or ends the round with a dialog.
                    checkAnswer()
                }
            }
        }

        binding.exeImage.setOnClickListener {
            getActivity().finish()
        }
    }

    private fun updateUi() {

        when (currentStep) {

            // This step shows only the answer area and returns before the question lookup below,
            // because questions has no index 5.
            5 -> {
                binding.bottomButton.text = StringCipher.decrypt("")

                binding.tipText.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.INVISIBLE
                binding.answerLayout.visibility = View.VISIBLE

                binding.answerEdit.setText("")
                return
            }

            0 -> {
                // 初始页面
                binding.bottomButton.text = StringCipher.decrypt("")

                binding.tipText.visibility = View.VISIBLE
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.INVISIBLE
            }

            else -> {
                // 正常答题阶段
                binding.bottomButton.text = StringCipher.decrypt("")

                binding.tipText.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.VISIBLE

                binding.answerEdit.setText("")
            }
        }

        // Only reached for steps 0 to 4, all of which are valid indices into the five questions.
        val currentQuestion = questions[currentStep]

        binding.number1Button.text = currentQuestion.num1.toString()
        binding.number2Button.text = currentQuestion.num2.toString()
    }

    private fun checkAnswer() {
        val answer = binding.answerEdit.text.toString().toInt()
        if (answer == questions[currentStep - 1].ans) {
            currentStep++
            updateUi()
        } else {
            TopGeniusGameDialog(
                context,
                2,
                remainingSeconds,
                {
                    getActivity().finish()
                },
                {
                    restartGame()
                }
            ).show()
            timer.cancel()
        }
    }

    private fun generateQuestions() {
        repeat(5) {
            // Both addends have two digits, so sums range from 20 (10 + 10) to 198 (99 + 99).
            val number1 = (10..99).random()
            val number2 = (10..99).random()
            questions.add(
                Question(
                    num1 = number1,
                    num2 = number2,
                    ans = number1 + number2
                )
            )
        }
    }

    private fun restartGame() {
        currentStep = 0
        questions.clear()
        generateQuestions()
        // Reset so that a dialog opened before the first new tick does not reuse the previous
        // round's value.
        remainingSeconds = 0

        updateUi()

        // Cancel followed by start restarts the full 31-second countdown whether or not the timer
        // was still running.
        timer.cancel()
        timer.start()
    }

    private fun recordPlayTime() {
        // The key joins a decrypted prefix with the start-of-day timestamp, so totals are kept per
        // calendar day, and getTime must build the same key to read them back.
        val key = CalendarUtil.getDayStart(System.currentTimeMillis())
        // Integer division keeps whole minutes only: 150 000 ms becomes 2, which is added to
        // today's stored total, while a session under a minute adds nothing.
        val newTime = (System.currentTimeMillis() - startTime) / 60000 + getTime()
        MmkvManager.getInstance(context).putInt(StringCipher.decrypt("") + key, newTime.toInt())
    }

    private fun getTime(): Int {
        val key = CalendarUtil.getDayStart(System.currentTimeMillis())
        return MmkvManager.getInstance(context).getInt(StringCipher.decrypt("") + key, 0)
    }

    private fun applyThemeAndImages() {
        ImageLoader2.with(this)
            .load(StringCipher.decrypt(""))
            .into(binding.exeImage)

        ImageLoader2.with(this)
            .load(data.docImgUrl)
            .into(binding.docImage)

        ImageLoader2.with(this)
            .load(data.countContainerImgUrl)
            .into(binding.containerImage)

        GlideUtils.loadBackground(data.bgImgUrl, binding.root)

        // parseColor throws IllegalArgumentException unless themeColor and countItemColor are
        // color strings such as "#RRGGBB".
        val themeColor = Color.parseColor(data.themeColor)
        val itemColor = Color.parseColor(data.countItemColor)

        binding.timerText.setTextColor(themeColor)
        binding.number1Button.setTextColor(themeColor)
        binding.number2Button.setTextColor(themeColor)
        binding.answerEdit.setTextColor(themeColor)
        binding.titleText.setTextColor(themeColor)

        binding.number1Button.setBackgroundColor(itemColor)
        binding.number2Button.setBackgroundColor(itemColor)
        binding.number3Button.setBackgroundColor(itemColor)
        binding.answerEdit.setBackgroundColor(itemColor)
    }

}
