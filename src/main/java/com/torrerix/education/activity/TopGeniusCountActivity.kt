/*
 * Runs a timed mental-addition game: five random pairs of two-digit numbers are generated, and the
 * player is always asked for the sum of the pair shown one step earlier. A single bottom button
 * drives `stepIndex` from 0 to 5, and `updateViewState` redraws the layout for each step. A
 * 31-second `CountDownTimer` runs alongside and updates the timer label. A `TopGeniusGameDialog`
 * ends each round after a wrong answer, the final check or a timeout, and its callbacks either
 * close the screen or call `restartGame`.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.ImageLoader2
import unnamed.StringCipher

class TopGeniusCountActivity : BaseActivity<EducationActivityCountTopGeniusBinding>() {
    /**
     * One generated pair with its sum stored in `ans`, which the answer checks compare against.
     */
    data class question(val num1: Int, val num2: Int, val ans: Int)

    /**
     * Ranges from 0 to 5: step 0 only shows pair 0, steps 1 to 4 show pair `stepIndex` and ask for
     * the sum of pair `stepIndex - 1`, and step 5 asks only for the sum of pair 4.
     */
    private var stepIndex = 0
    /**
     * Whole seconds left as of the latest tick, which are passed to every result dialog; a restart
     * sets it to 0 until the next tick.
     */
    private var remainingSeconds = 0L
    private val questions = mutableListOf<question>()

    private fun restartGame() {
        stepIndex = 0
        // Clearing must come first because `generateQuestions` appends, and without it the list
        // would grow to ten pairs and index 0 would still hold the old pair.
        questions.clear()
        generateQuestions()
        remainingSeconds = 0L
        updateViewState()

        // Cancelling before starting makes the countdown begin again from the full 31 seconds.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    /**
     * Ticks once per second over 31000 ms.
     */
    private val countDownTimer = object : CountDownTimer(31000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 30500 ms shows as 30.
            remainingSeconds = millisUntilFinished / 1000
            getBinding().timerText.text = "${StringCipher.decrypt("")}$remainingSeconds"
        }

        // At timeout the dialog gets 2 and the last ticked seconds, the same values passed after a
        // wrong answer.
        override fun onFinish() {
            TopGeniusGameDialog(
                this@TopGeniusCountActivity,
                2,
                remainingSeconds,
                { finish() },
                { restartGame() }
            ).show()
        }
    }

    override fun inflateBinding() = EducationActivityCountTopGeniusBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        // Reads the screen's images and colours from the `TopGeniusGameViewData` passed in the
        // launching intent.
        val gameData = intent.getSerializableExtra(StringCipher.decrypt("")) as TopGeniusGameViewData
        with(getBinding()) {
            ImageLoader2.with(this@TopGeniusCountActivity).load(StringCipher.decrypt("")).into(exeImage)
            ImageLoader2.with(this@TopGeniusCountActivity).load(gameData.docImgUrl).into(docImage)
            ImageLoader2.with(this@TopGeniusCountActivity).load(gameData.countContainerImgUrl).into(containerImage)
            GlideUtils.loadBackground(gameData.bgImgUrl, root)
            // Both colour fields must be strings that `Color.parseColor` accepts, or it throws
            // `IllegalArgumentException`.
            val themeColor = Color.parseColor(gameData.themeColor)
            val itemBgColor = Color.parseColor(gameData.countItemColor)

            timerText.setTextColor(themeColor)
            number1Button.setTextColor(themeColor)
            number2Button.setTextColor(themeColor)
            answerEdit.setTextColor(themeColor)
            titleText.setTextColor(themeColor)
            number1Button.setBackgroundColor(itemBgColor)
            number2Button.setBackgroundColor(itemBgColor)
            number3Button.setBackgroundColor(itemBgColor)
            answerEdit.setBackgroundColor(itemBgColor)
        }
    }

    /**
     * 交互流程：
     * 第一步：展示第一组两个数字，点击提交按钮进入下一步
     * 第二步至第五步：展示下一组数字和口算输入框，在输入框中输入上一组两个数字的相加结果，点击提交按钮
     * 第六步：隐藏数字，只需输入最后一组两个数字的相加结果
     * 底部显示倒计时秒数
     */
    private fun initView() {
        // Questions must exist before `updateViewState`, which reads `questions[stepIndex]`.
        generateQuestions()
        bindClickListeners()
        updateViewState()

        countDownTimer.start()
    }

    private fun updateViewState() {
        when (stepIndex) {
            // Step 5 returns early because no pair is shown there, and `questions[5]` would be out
            // of range for the five generated pairs.
            5 -> {
                getBinding().bottomButton.text = StringCipher.decrypt("")
                getBinding().tipText.visibility = View.INVISIBLE
                getBinding().questionLayout.visibility = View.INVISIBLE
                getBinding().answerLayout.visibility = View.VISIBLE
                getBinding().answerEdit.setText("")
                return
            }
            0 -> {
                getBinding().bottomButton.text = StringCipher.decrypt("")
                getBinding().tipText.visibility = View.VISIBLE
                getBinding().questionLayout.visibility = View.VISIBLE
                getBinding().answerLayout.visibility = View.INVISIBLE
            }
            else -> {
                getBinding().bottomButton.text = StringCipher.decrypt("")
                getBinding().tipText.visibility = View.INVISIBLE
                getBinding().questionLayout.visibility = View.VISIBLE
                getBinding().answerLayout.visibility = View.VISIBLE
                getBinding().answerEdit.setText("")
            }
        }
        // Every step from 0 to 4 shows its own pair, while the answer field asks for the previous
        // pair's sum.
        getBinding().number1Button.text = questions[stepIndex].num1.toString()
        getBinding().number2Button.text = questions[stepIndex].num2.toString()
    }

    private fun bindClickListeners() {
        getBinding().bottomButton.setOnClickListener {
            val userInput = getBinding().answerEdit.text.toString()
            when (stepIndex) {
                0 -> {
                    // Step 0 needs no input and only moves on to show the second pair.
                    stepIndex++
                    updateViewState()
                }
                5 -> {
                    if (userInput.isBlank()) {
                        return@setOnClickListener
                    }
                    // The last step checks against the final pair, index 4, which was hidden once
                    // step 5 was reached.
                    val correctAnswer = questions[4].ans
                    if (userInput.toInt() == correctAnswer) {
                        TopGeniusGameDialog(
                            this@TopGeniusCountActivity,
                            1,
                            remainingSeconds,
                            { finish() },
                            { restartGame() }
                        ).show()
                        // Cancelling stops the timer, so `onFinish` cannot show a second dialog
                        // after this one.
                        countDownTimer.cancel()
                    } else {
                        TopGeniusGameDialog(
                            this@TopGeniusCountActivity,
                            2,
                            remainingSeconds,
                            { finish() },
                            { restartGame() }
                        ).show()
                        countDownTimer.cancel()
                    }
                }
                else -> {
                    if (userInput.isBlank()) {
                        return@setOnClickListener
                    }
                    checkAnswer()
                }
            }
        }
        getBinding().exeImage.setOnClickListener { finish() }
    }

    /**
     * Adds five pairs to the existing list; each number lies in 10..99, so each sum lies in
     * 20..198.
     */
    private fun generateQuestions() {
        repeat(5) {
            val firstNumber = (10..99).random()
            val secondNumber = (10..99).random()
            questions.add(question(firstNumber, secondNumber, firstNumber + secondNumber))
        }
    }

    // The input is checked against the previous step's pair of numbers.
    private fun checkAnswer() {
        val userInput = getBinding().answerEdit.text.toString()
        // Checks against the previous pair: at step 2 with pair 1 being 23 and 45, the input must
        // be 68 to move on to step 3.
        val correctAnswer = questions[stepIndex - 1].ans
        if (userInput.toInt() == correctAnswer) {
            stepIndex++
            updateViewState()
        } else {
            TopGeniusGameDialog(this, 2, remainingSeconds, { finish() }, { restartGame() }).show()
            countDownTimer.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks, which would otherwise keep writing to this activity's binding after
        // it is destroyed.
        countDownTimer.cancel()
    }
}
