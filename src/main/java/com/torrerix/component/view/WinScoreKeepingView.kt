/*
 * Shows a two-team score board whose layout and clock depend on a keeping type read from JSON. A
 * host calls setDataJson before render, because render's theming and type setup both read viewData
 * and skip that work while it is still null. render attaches the inflated layout, applies colors
 * and images, switches view visibility by type, and wires the buttons. Every counter button is
 * gated by gameStarted, which the start button sets once both team names pass validation, and the
 * chosen CountDownTimer then drives the clock text until onRelease cancels it. gameOver is set
 * only when the countdown ends, after which the start button offers the exit dialog.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.SnackbarUtils
import com.google.gson.Gson
import com.torrerix.component.data.WinScoreKeepingViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingViewBinding
import com.torrerix.component.dialog.WinScoreKeepingExistDialog
import kotlin.jvm.JvmOverloads
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.ViewBackgroundBinder

/**
 * setViewJson, setDataListJson, onPause and onResume are left empty, so only setDataJson, render
 * and onRelease change any state.
 */
class WinScoreKeepingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated once at construction without a parent; render attaches its root as a child of this
     * view.
     */
    private val binding: ComponentWinScoreKeepingViewBinding =
        ComponentWinScoreKeepingViewBinding.inflate(LayoutInflater.from(context))
    private var viewData: WinScoreKeepingViewData? = null

    /**
     * Only one of these is created per game, chosen by keeping type when the game starts;
     * onRelease cancels whichever exists.
     */
    private var countDownTimer: CountDownTimer? = null
    private var countUpTimer: CountDownTimer? = null

    /**
     * Scores stay within 0 to 99 because the plus and minus handlers check the bounds before
     * changing them, so each fits the two digit views.
     */
    private var teamAScore = 0
    private var teamBScore = 0

    /**
     * Tap counters with no upper bound: the group 1 and group 2 mistakes buttons raise
     * teamATimeouts and teamAPenalties, and the group 1 and group 2 football point buttons raise
     * teamBTimeouts and teamBPenalties.
     */
    private var teamATimeouts = 0
    private var teamAPenalties = 0
    private var teamBTimeouts = 0
    private var teamBPenalties = 0

    /**
     * gameStarted gates every counter button and is set once by the start button; gameOver is set
     * only in the countdown's onFinish, which also clears gameStarted.
     */
    private var gameStarted = false
    private var gameOver = false

    /**
     * Shared by both timers; each tick adds one, and the countdown sets it back to zero when it
     * finishes.
     */
    private var elapsedSeconds = 0

    /**
     * viewData must already be set by setDataJson, or setupThemeViews and updateVisibilityByType
     * skip their data-driven work.
     */
    override fun render() {
        addView(binding.root)

        setupThemeViews()
        updateVisibilityByType()
        bindClickListeners()
    }

    override fun setDataJson(dataJson: String) {
        // Only parses and stores; nothing on screen changes until render reads viewData.
        viewData = Gson().fromJson(dataJson, WinScoreKeepingViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}

    override fun onPause() {}

    override fun onResume() {}

    /**
     * Stops the active timer so its ticks stop writing to the binding after release; both fields
     * are nullable because no timer exists before a game starts.
     */
    override fun onRelease() {
        countUpTimer?.cancel()
        countDownTimer?.cancel()
    }

    private fun setupThemeViews() {
        // The timer and score images load whether or not viewData is set, unlike the rest of this
        // method.
        ImageLoader2.with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.winScoreKeepingTimer)
        ImageLoader2.with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.winScoreKeepingScore)

        viewData?.let { ViewBackgroundBinder.applyBackground(it, binding.root) }

        viewData?.let { data ->
            val color = Color.parseColor(data.themeColor)
            ViewBackgroundBinder.applyBackground(viewData!!, binding.root)

            // One theme color fills the name fields, all four score buttons and the start button,
            // and also tints the versus text.
            binding.winScoreKeepingGroup1.setBackgroundColor(color)
            binding.winScoreKeepingGroup2.setBackgroundColor(color)
            binding.winScoreKeepingGroup1Minus.setBackgroundColor(color)
            binding.winScoreKeepingGroup2Minus.setBackgroundColor(color)
            binding.winScoreKeepingGroup1Plus.setBackgroundColor(color)
            binding.winScoreKeepingGroup2Plus.setBackgroundColor(color)
            binding.winScoreKeepingStart.setBackgroundColor(color)

            binding.winScoreKeepingVs.setTextColor(color)
        }
    }

    private fun updateVisibilityByType() {
        // Any keepingType other than 1, 2 or 3, or a null viewData, leaves titles, images and
        // visibilities as inflated.
        val type = viewData?.keepingType

        // Type 1 is score-only: both mistake and football point buttons and their count labels are
        // hidden.
        if (type == 1) {
            binding.winScoreKeepingTitle.text = StringCipher.encrypt("")
            binding.winScoreKeepingTimerText.text = StringCipher.encrypt("")

            binding.winScoreKeepingGroup1FootballPoint.visibility = View.GONE
            binding.winScoreKeepingGroup2FootballPoint.visibility = View.GONE

            binding.winScoreKeepingGroup1Mistakes.visibility = View.GONE
            binding.winScoreKeepingGroup2Mistakes.visibility = View.GONE
            binding.winScoreKeepingGroup1FootballPointText.visibility = View.GONE
            binding.winScoreKeepingGroup2FootballPointText.visibility = View.GONE

            binding.winScoreKeepingGroup1MistakesText.visibility = View.GONE
            binding.winScoreKeepingGroup2MistakesText.visibility = View.GONE
        } else if (type == 2) {
            binding.winScoreKeepingTitle.text = StringCipher.encrypt("")
            binding.winScoreKeepingTimerText.text = StringCipher.encrypt("")

            ImageLoader2.with(context)
                .load(StringCipher.encrypt(""))
                .into(binding.winScoreKeepingGroup1Mistakes)
            ImageLoader2.with(context)
                .load(StringCipher.encrypt(""))
                .into(binding.winScoreKeepingGroup2Mistakes)

            binding.winScoreKeepingGroup1FootballPoint.visibility = View.GONE
            binding.winScoreKeepingGroup2FootballPoint.visibility = View.GONE
            binding.winScoreKeepingGroup1FootballPointText.visibility = View.GONE
            binding.winScoreKeepingGroup2FootballPointText.visibility = View.GONE

            binding.winScoreKeepingGroup1Mistakes.visibility = View.VISIBLE
            binding.winScoreKeepingGroup2Mistakes.visibility = View.VISIBLE
            binding.winScoreKeepingGroup1MistakesText.visibility = View.VISIBLE
            binding.winScoreKeepingGroup2MistakesText.visibility = View.VISIBLE
        } else if (type == 3) {
            binding.winScoreKeepingTitle.text = StringCipher.encrypt("")
            binding.winScoreKeepingTimerText.text = StringCipher.encrypt("")

            ImageLoader2.with(context)
                .load(StringCipher.encrypt(""))
                .into(binding.winScoreKeepingGroup1Mistakes)
            ImageLoader2.with(context)
                .load(StringCipher.encrypt(""))
                .into(binding.winScoreKeepingGroup2Mistakes)
            ImageLoader2.with(context)
                .load(StringCipher.encrypt(""))
                .into(binding.winScoreKeepingGroup1FootballPoint)
            ImageLoader2.with(context)
                .load(StringCipher.encrypt(""))
                .into(binding.winScoreKeepingGroup2FootballPoint)

            binding.winScoreKeepingGroup1FootballPoint.visibility = View.VISIBLE
            binding.winScoreKeepingGroup2FootballPoint.visibility = View.VISIBLE
            binding.winScoreKeepingGroup1Mistakes.visibility = View.VISIBLE
            binding.winScoreKeepingGroup2Mistakes.visibility = View.VISIBLE
            binding.winScoreKeepingGroup1MistakesText.visibility = View.VISIBLE
            binding.winScoreKeepingGroup2MistakesText.visibility = View.VISIBLE
            binding.winScoreKeepingGroup1FootballPointText.visibility = View.VISIBLE
            binding.winScoreKeepingGroup2FootballPointText.visibility = View.VISIBLE
        }
    }

    private fun bindClickListeners() {
        binding.winScoreKeepingStart.setOnClickListener {
            // Once the countdown has finished, the button only offers the exit dialog, whose
            // confirm callback dismisses any snackbar and finishes the hosting activity.
            if (gameOver) {
                WinScoreKeepingExistDialog(context) {
                    SnackbarUtils.dismiss()
                    getActivity().finish()
                }.show()
                return@setOnClickListener
            }

            val team1Str = binding.winScoreKeepingGroup1.text
            val team2Str = binding.winScoreKeepingGroup2.text

            // A blank first name gives one toast; a blank second name or either name longer than
            // five characters gives the other. For example 'Lions' against 'Tigers' is rejected
            // because 'Tigers' has six characters.
            if (team1Str!!.isNotBlank()) {
                if (team2Str!!.isNotBlank() && team1Str.length <= 5 && team2Str.length <= 5) {
                    // The first valid press starts the game and locks both name fields so they
                    // cannot change mid-game; any later press while running shows the exit dialog
                    // instead.
                    if (!gameStarted) {
                        gameStarted = true
                        binding.winScoreKeepingStart.text = StringCipher.encrypt("")

                        binding.winScoreKeepingGroup1.isEnabled = false
                        binding.winScoreKeepingGroup1.isFocusable = false
                        binding.winScoreKeepingGroup1.isClickable = false

                        binding.winScoreKeepingGroup2.isEnabled = false
                        binding.winScoreKeepingGroup2.isFocusable = false
                        binding.winScoreKeepingGroup2.isClickable = false

                        // Type 2 counts down, every other type counts up
                        when (viewData?.keepingType) {
                            2 -> startCountDown()
                            else -> startCountUp()
                        }
                    } else {
                        WinScoreKeepingExistDialog(context) {
                            SnackbarUtils.dismiss()
                            getActivity().finish()
                        }.show()
                    }
                } else {
                    Toast.makeText(
                        context,
                        StringCipher.encrypt(""),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(
                    context,
                    StringCipher.encrypt(""),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        binding.winScoreKeepingGroup1Plus.setOnClickListener {
            if (!gameStarted) return@setOnClickListener
            if (gameOver) return@setOnClickListener
            // The cap of 99 keeps the tens digit to one character; for a score of 37 the ones view
            // shows 37 % 10 = 7 and the tens view 37 / 10 = 3.
            if (teamAScore < 99) {
                teamAScore++
                binding.winScoreKeepingGroup1OneScoreText.text = (teamAScore % 10).toString()
                binding.winScoreKeepingGroup1TenScoreText.text = (teamAScore / 10).toString()
            }
        }

        binding.winScoreKeepingGroup2Plus.setOnClickListener {
            if (!gameStarted) return@setOnClickListener
            if (gameOver) return@setOnClickListener
            if (teamBScore < 99) {
                teamBScore++
                binding.winScoreKeepingGroup2OneScoreText.text = (teamBScore % 10).toString()
                binding.winScoreKeepingGroup2TenScoreText.text = (teamBScore / 10).toString()
            }
        }

        binding.winScoreKeepingGroup1Minus.setOnClickListener {
            if (!gameStarted) return@setOnClickListener
            if (gameOver) return@setOnClickListener
            // The floor of zero stops the digits going negative; going from 10 to 9 shows tens 0
            // and ones 9.
            if (teamAScore > 0) {
                teamAScore--
                binding.winScoreKeepingGroup1OneScoreText.text = (teamAScore % 10).toString()
                binding.winScoreKeepingGroup1TenScoreText.text = (teamAScore / 10).toString()
            }

        }

        binding.winScoreKeepingGroup2Minus.setOnClickListener {
            if (!gameStarted) return@setOnClickListener
            if (gameOver) return@setOnClickListener
            if (teamBScore > 0) {
                teamBScore--
                binding.winScoreKeepingGroup2OneScoreText.text = (teamBScore % 10).toString()
                binding.winScoreKeepingGroup2TenScoreText.text = (teamBScore / 10).toString()
            }

        }

        binding.winScoreKeepingGroup1Mistakes.setOnClickListener {
            if (!gameStarted) return@setOnClickListener
            if (gameOver) return@setOnClickListener
            // No cap applies here; the label is a fixed prefix followed by the running count.
            teamATimeouts++
            binding.winScoreKeepingGroup1MistakesText.text =
                StringCipher.encrypt("") + teamATimeouts
        }

        binding.winScoreKeepingGroup2Mistakes.setOnClickListener {
            if (!gameStarted) return@setOnClickListener
            if (gameOver) return@setOnClickListener
            teamAPenalties++
            binding.winScoreKeepingGroup2MistakesText.text =
                StringCipher.encrypt("") + teamAPenalties
        }

        // Unlike the mistake buttons, the football point buttons check only gameStarted, which the
        // countdown's onFinish clears, so they are also blocked once that timer ends.
        binding.winScoreKeepingGroup1FootballPoint.setOnClickListener {
            if (!gameStarted) return@setOnClickListener
            teamBTimeouts++
            binding.winScoreKeepingGroup1FootballPointText.text =
                StringCipher.encrypt("") + teamBTimeouts
        }

        binding.winScoreKeepingGroup2FootballPoint.setOnClickListener {
            if (!gameStarted) return@setOnClickListener
            teamBPenalties++
            binding.winScoreKeepingGroup2FootballPointText.text =
                StringCipher.encrypt("") + teamBPenalties
        }
    }

    private fun startCountUp() {
        // With Long.MAX_VALUE as the length the timer runs until onRelease cancels it, so onFinish
        // stays empty; elapsedSeconds counts ticks, not wall-clock time.
        countUpTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                val hrs = elapsedSeconds / 3600
                val min = (elapsedSeconds / 60)
                val sec = elapsedSeconds % 60
                binding.winScoreKeepingTimerText.text =
                    StringCipher.encrypt("").format(hrs, min, sec)
            }

            override fun onFinish() {}
        }.start()
    }

    private fun startCountDown() {
        // 24 * 60 * 1000 is 1,440,000 ms, a 24 minute period ticking once a second.
        val timeRemain = 24 * 60 * 1000L
        countDownTimer = object : CountDownTimer(timeRemain, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                binding.winScoreKeepingTimerText.text = StringCipher.encrypt("").format(
                    (24 * 60 - elapsedSeconds) / 60,
                    (24 * 60 - elapsedSeconds) % 60
                )
            }

            // Ending the countdown clears gameStarted and sets gameOver, so every counter button
            // stops responding and the start button only shows the exit dialog; elapsedSeconds and
            // the listed counters go back to zero.
            override fun onFinish() {
                Toast.makeText(
                    this@WinScoreKeepingView.context,
                    StringCipher.encrypt(""),
                    Toast.LENGTH_LONG
                ).show()
                gameStarted = false
                gameOver = true
                binding.winScoreKeepingTimerText.text = StringCipher.encrypt("")
                elapsedSeconds = 0
                teamAScore = 0
                teamBScore = 0
                teamATimeouts = 0
                teamAPenalties = 0
            }
        }.start()
    }
}
