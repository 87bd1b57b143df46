/*
 * Runs a timed board-game screen. The launch intent is used to theme the text, choose the board
 * mode and size, and start a one-second counting timer. After that, piece images and labels are
 * set and the buttons are wired up. The ChessBoardView drives the rest through a GameCallback. Its
 * restart path and the new-game button both reset the board, restart the clock from zero, and
 * redraw the side images when an int extra equals 1. The timer and elapsedSeconds are shared
 * state: every restart cancels the old timer before starting a new one, and getResultText cancels
 * it to freeze the shown time.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ActivityStepFiveChessBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.ChessBoardView
import unnamed.ImageLoader2
import unnamed.StringCipher

class StepFiveChessActivity : BaseActivity<ActivityStepFiveChessBinding>() {
    /**
     * Null until startTimer first runs; kept so each reset or result request can cancel the
     * running timer.
     */
    private var timer: CountDownTimer? = null //计时器
    /**
     * Seconds counted since the last start or reset. Only onTick increments it, the restart paths
     * set it back to 0, and the display splits it into minutes and seconds.
     */
    var elapsedSeconds: Int = 0
    /**
     * Sets the fixed button and clock images first. Only when the int extra read here equals 1
     * does it also set the side piece images, their color labels and two more images. Any other
     * value, including the -1 default, leaves those views as laid out.
     */
    private fun loadImages() {
        val stepNum = intent.getIntExtra(StringCipher.encrypt(""), -1)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.backImage)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.regretImage)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.newImage)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.loseImage)
        ImageLoader2.with(this).load(StringCipher.encrypt(""))
            .into(binding.timerClockImage)
        if (stepNum == 1) {
            // When humanPlayer is 1 the first image goes to backPeopleChess1 and the second to
            // backPeopleChess2; otherwise the targets are swapped, so each side view follows which
            // player the human is.
            if (binding.chessBoard.humanPlayer == 1) {
                ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.backPeopleChess1)
                ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.backPeopleChess2)
                binding.backPeopleColor1.text = StringCipher.encrypt("")
                binding.backPeopleColor2.text = StringCipher.encrypt("")
            } else {
                ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.backPeopleChess2)
                ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.backPeopleChess1)
                binding.backPeopleColor1.text = StringCipher.encrypt("")
                binding.backPeopleColor2.text = StringCipher.encrypt("")
            }
            ImageLoader2.with(this)
                .load(StringCipher.encrypt(""))
                .into(binding.backPeopleImage)
            ImageLoader2.with(this)
                .load(StringCipher.encrypt(""))
                .into(binding.timerContainerImage)
        }
    }

    /**
     * Validates the intent, themes the text, starts the timer, installs the board callback and
     * configures board mode and size, in that order.
     */
    private fun initView() {
        val stepNum = intent.getIntExtra(StringCipher.encrypt(""), -1)
        val mode = intent.getIntExtra(StringCipher.encrypt(""), -1)
        // A missing view-data extra throws NullPointerException, and a value of another type fails
        // the cast on the next line with ClassCastException, so the screen cannot open without
        // StepFiveChessViewData.
        val viewDataObj =
            intent.getSerializableExtra(StringCipher.encrypt("")) ?: throw NullPointerException(StringCipher.encrypt(""))
        val viewData = viewDataObj as StepFiveChessViewData
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // accepts.
        binding.titleText.setTextColor(Color.parseColor(viewData.themeColor))
        binding.timerText.setTextColor(Color.parseColor(viewData.themeColor))
        startTimer()
        // 设置回调
        binding.chessBoard.setGameCallback(object : ChessBoardView.GameCallback {
            // Called by the board. It runs the same steps as the new-game button: reset, redraw
            // the sides when the extra is 1, then restart the clock from zero.
            override fun onRestart() {
                binding.chessBoard.reset()
                if (intent.getIntExtra(StringCipher.encrypt(""), -1) == 1) {
                    if (binding.chessBoard.humanPlayer == 1) {
                        ImageLoader2.with(this@StepFiveChessActivity)
                            .load(StringCipher.encrypt(""))
                            .into(binding.backPeopleChess1)
                        ImageLoader2.with(this@StepFiveChessActivity)
                            .load(StringCipher.encrypt(""))
                            .into(binding.backPeopleChess2)
                        binding.backPeopleColor1.text = StringCipher.encrypt("")
                        binding.backPeopleColor2.text = StringCipher.encrypt("")
                    } else {
                        ImageLoader2.with(this@StepFiveChessActivity)
                            .load(StringCipher.encrypt(""))
                            .into(binding.backPeopleChess2)
                        ImageLoader2.with(this@StepFiveChessActivity)
                            .load(StringCipher.encrypt(""))
                            .into(binding.backPeopleChess1)
                        binding.backPeopleColor1.text = StringCipher.encrypt("")
                        binding.backPeopleColor2.text = StringCipher.encrypt("")
                    }
                }
                // Cancel first so the old timer stops ticking; otherwise two timers would each
                // increment elapsedSeconds and the clock would run at double speed.
                timer?.cancel()
                elapsedSeconds = 0
                binding.timerText.text = StringCipher.encrypt("")
                startTimer()
            }

            override fun onExit() {
                finish()
            }

            // 获取结果文本
            override fun getResultText(): String {
                // Cancelling here freezes elapsedSeconds, so the returned time matches the moment
                // the result is requested; for example 125 seconds passes 2 minutes and 5 seconds
                // to the format.
                timer?.cancel()
                return String.format(StringCipher.encrypt(""), elapsedSeconds / 60, elapsedSeconds % 60)
            }
        })

        // Mode 1 calls setMode(true) and keeps the side labels. Any other mode, including -1 when
        // absent, hides the four labels and calls setMode(false).
        if (mode == 1) {
            binding.chessBoard.setMode(true)
            binding.titleText.text = StringCipher.encrypt("")
            // Board size is stepNum plus one for 9, 13, 15 and 19, so 15 gives a 16 by 16 board.
            // Any other stepNum leaves rows and cols at the view's own values.
            when (stepNum) {
                9 -> {
                    binding.chessBoard.rows = 10
                    binding.chessBoard.cols = 10
                }
                13 -> {
                    binding.chessBoard.rows = 14
                    binding.chessBoard.cols = 14
                }
                15 -> {
                    binding.chessBoard.rows = 16
                    binding.chessBoard.cols = 16
                }
                19 -> {
                    binding.chessBoard.rows = 20
                    binding.chessBoard.cols = 20
                }
            }
        } else {
            binding.titleText.text = StringCipher.encrypt("")
            binding.backPeopleText1.visibility = android.view.View.GONE
            binding.backPeopleText2.visibility = android.view.View.GONE
            binding.backPeopleColor1.visibility = android.view.View.GONE
            binding.backPeopleColor2.visibility = android.view.View.GONE
            binding.chessBoard.setMode(false)
            // Same size table as the mode 1 branch, so board size depends only on stepNum, not on
            // mode.
            when (stepNum) {
                9 -> {
                    binding.chessBoard.rows = 10
                    binding.chessBoard.cols = 10
                }
                13 -> {
                    binding.chessBoard.rows = 14
                    binding.chessBoard.cols = 14
                }
                15 -> {
                    binding.chessBoard.rows = 16
                    binding.chessBoard.cols = 16
                }
                19 -> {
                    binding.chessBoard.rows = 20
                    binding.chessBoard.cols = 20
                }
            }
        }
    }

    private fun startTimer() {
        // A Long.MAX_VALUE duration is never reached in practice, so the count-down timer is used
        // only for its 1000 ms ticks, which count up.
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                binding.timerText.text =
                    String.format(StringCipher.encrypt(""), elapsedSeconds / 60, elapsedSeconds % 60)
            }

            override fun onFinish() {}
        }.start()
    }

    /**
     * Wires the four buttons; each action is delegated to the board or the activity, apart from
     * the clock handling in the new-game handler.
     */
    private fun bindClickListeners() {
        // Undo is handled wholly by the board view.
        binding.regretImage.setOnClickListener {
            binding.chessBoard.undo()
        }
        binding.backImage.setOnClickListener {
            finish()
        }
        // Same sequence as onRestart, so a new game started here and one requested by the board
        // leave the screen in the same state.
        binding.newImage.setOnClickListener {
            binding.chessBoard.reset()

            if (intent.getIntExtra(StringCipher.encrypt(""), -1) == 1) {
                if (binding.chessBoard.humanPlayer == 1) {
                    ImageLoader2.with(this@StepFiveChessActivity)
                        .load(StringCipher.encrypt(""))
                        .into(binding.backPeopleChess1)
                    ImageLoader2.with(this@StepFiveChessActivity)
                        .load(StringCipher.encrypt(""))
                        .into(binding.backPeopleChess2)
                    binding.backPeopleColor1.text = StringCipher.encrypt("")
                    binding.backPeopleColor2.text = StringCipher.encrypt("")
                } else {
                    ImageLoader2.with(this@StepFiveChessActivity)
                        .load(StringCipher.encrypt(""))
                        .into(binding.backPeopleChess2)
                    ImageLoader2.with(this@StepFiveChessActivity)
                        .load(StringCipher.encrypt(""))
                        .into(binding.backPeopleChess1)
                    binding.backPeopleColor1.text = StringCipher.encrypt("")
                    binding.backPeopleColor2.text = StringCipher.encrypt("")
                }
            }
            timer?.cancel()
            elapsedSeconds = 0
            binding.timerText.text = StringCipher.encrypt("")
            startTimer()
        }
        // An int extra equal to 1 routes to surrenderPve; any other value, including the -1
        // default, routes to surrenderPvp.
        binding.loseImage.setOnClickListener {
            if (intent.getIntExtra(StringCipher.encrypt(""), -1) == 1) binding.chessBoard.surrenderPve()
            else binding.chessBoard.surrenderPvp()
        }

    }

    /**
     * Order matters: initView sets board mode and size before loadImages reads humanPlayer, and
     * click listeners are attached last, once the board is configured.
     */
    override fun onViewInflate() {
        initView()
        loadImages()
        bindClickListeners()
    }

    /**
     * Inflates the layout with no parent view, so the binding's root stands alone until it is
     * attached.
     */
    override fun inflateBinding(): ActivityStepFiveChessBinding {
        return ActivityStepFiveChessBinding.inflate(LayoutInflater.from(this))
    }
}
