/*
 * Runs a timed exercise on a grid of 25 shuffled numbered cells, in one of two modes chosen by the
 * mode value of the passed view data. Mode 1 counts elapsed time upward in minutes and seconds;
 * mode 2 counts down from 60 and shows a failure dialog when time runs out. The adapter reports
 * reaction time, hand speed and wrong clicks, and these are packed with the seconds counter into
 * score data for the end screen. The refresh button rebuilds the grid and restarts the timer for
 * the current mode, and both timers are cancelled when the activity is destroyed.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import com.blankj.utilcode.util.SnackbarUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ReactionTrainAdapter
import com.torrerix.education.data.ReactionTrainAdapterViewData
import com.torrerix.education.data.ReactionTrainScoreData
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.databinding.EducationReactionTrainViewBinding
import com.torrerix.education.dialog.ReactionTrainFailDialog
import unnamed.ImageLoader2
import unnamed.StringDecoder
import unnamed.ViewBackgroundBinder

class ReactionTrainActivity : BaseActivity<EducationReactionTrainViewBinding>() {
    private lateinit var viewData: ReactionTrainViewData
    private lateinit var adapter: ReactionTrainAdapter
    private var startTime: Long? = null
    private var failTimer: CountDownTimer? = null
    private var countUpTimer: CountDownTimer? = null
    /**
     * Tick counter shared by both timers and later used as the score; refresh resets it to 0.
     */
    var seconds = 0
    /**
     * Rebuilt on every setupGame call, so it always matches the adapter currently attached.
     */
    private lateinit var cellIndexMap: Map<Int, Int>
    private fun initView() {
        ImageLoader2.with(this)
            .load(StringDecoder.decode(""))
            .into(getBinding().tvTimer)
        ImageLoader2.with(this)
            .load(StringDecoder.decode(""))
            .into(getBinding().reactionTrainRefresh)
        ImageLoader2.with(this)
            .load(StringDecoder.decode(""))
            .into(getBinding().reactionTrainFinish)

        GlideUtils.loadBackground(StringDecoder.decode(""), getBinding().layout)
        ViewBackgroundBinder.applyBackground(viewData, getBinding().root)

        getBinding().reactionTrainFinish.setOnClickListener {
            finish()
        }
        // Only the current mode's timer is cancelled before restarting; without the cancel, two
        // timers would both increment seconds.
        getBinding().reactionTrainRefresh.setOnClickListener {
            when (viewData.exeType) {
                1 -> {
                    countUpTimer?.cancel()
                    seconds = 0
                    getBinding().reactionTrainTime.text = String.format(StringDecoder.decode(""), 0, 0)
                    setupGame()
                    startCountUp()
                }

                2 -> {
                    failTimer?.cancel()
                    seconds = 0
                    getBinding().reactionTrainTime.text = String.format(StringDecoder.decode(""), 60)
                    startFailTimer()
                    setupGame()
                }
            }
        }
    }

    private fun setupGame() {
        // Builds numbers 1 to 25 from indices 0 to 24.
        val numbers = MutableList(25) { ReactionTrainAdapterViewData(it + 1) }
        numbers.shuffle()

// 创建数字到索引的映射
        cellIndexMap = numbers.mapIndexed { index, data ->
            data.number to index
        }.toMap()
        // The adapter's callback ends the round with its three measurements.
        adapter = ReactionTrainAdapter(numbers) { reactTime, handSpeed, clickWrong ->
            openEndScreen(reactTime, handSpeed, clickWrong)
        }
        // For example, if shuffling puts 1 at position 7, the map holds 1 to 7.
        adapter.updateNumberMap(cellIndexMap)
        // Setting a new adapter replaces the previous grid entirely.
        getBinding().reactionTrainRecycler.adapter = adapter

        startTime = System.currentTimeMillis()
    }

    private fun startCountUp() {
        // A Long.MAX_VALUE duration means the timer effectively never finishes, so onFinish is
        // empty.
        countUpTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Formatted as minutes and remaining seconds; for example, 125 ticks gives 2 and
                // 5.
                seconds++
                getBinding().reactionTrainTime.text =
                    String.format(StringDecoder.decode(""), seconds / 60, seconds % 60)
            }

            override fun onFinish() {}
        }.start()
    }

    private fun startFailTimer() {
        // 60 one-second ticks in a 60000 ms window.
        failTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The label shows what remains; for example, after 15 ticks it shows 45.
                seconds++
                getBinding().reactionTrainTime.text = String.format(StringDecoder.decode(""), (60 - seconds))
            }

            // When time expires, the dialog callback starts a fresh instance with the same view
            // data and closes this one.
            override fun onFinish() {
                ReactionTrainFailDialog(
                    this@ReactionTrainActivity,
                    callback = {
                        val intent = Intent(
                            this@ReactionTrainActivity,
                            ReactionTrainActivity::class.java
                        )
                        intent.putExtra(
                            StringDecoder.decode(""),
                            viewData
                        )
                        startActivity(intent)
                        SnackbarUtils.dismiss()
                        finish()
                    }
                ).show()
            }
        }.start()
    }

    /**
     * The score is the seconds counter as text, so in mode 2 it is the ticks elapsed rather than
     * the time remaining.
     */
    private fun openEndScreen(reactTime: Double, handSpeed: Double, clickWrong: Int) {
        val intent = Intent(this, ReactionTrainEndActivity::class.java)

        when (viewData.exeType) {
            2 -> {
                val scoreData = ReactionTrainScoreData(
                    reactTime = reactTime,
                    handSpeed = handSpeed,
                    wrongTimes = clickWrong,
                    score = seconds.toString()
                )
                intent.putExtra(StringDecoder.decode(""), scoreData)
                intent.putExtra(StringDecoder.decode(""), viewData)
            }

            else -> {
                val scoreData = ReactionTrainScoreData(
                    reactTime = reactTime,
                    handSpeed = handSpeed,
                    wrongTimes = clickWrong,
                    score = seconds.toString()
                )
                intent.putExtra(StringDecoder.decode(""), scoreData)
                intent.putExtra(StringDecoder.decode(""), viewData)
            }
        }

        finish()
        startActivity(intent)
    }

    override fun onViewInflate() {
// 初始化viewData
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as ReactionTrainViewData
        initView()
        // Any other mode value starts neither a timer nor a grid.
        when (viewData.exeType) {
            1 -> {
                startCountUp()
                setupGame()
            }

            2 -> {
                startFailTimer()
                setupGame()
            }
        }
    }

    override fun onDestroy() {
        // Stops ticks from touching views or opening the dialog after destroy.
        failTimer?.cancel()
        countUpTimer?.cancel()
        super.onDestroy()
    }

    override fun inflateBinding(): EducationReactionTrainViewBinding {
        return EducationReactionTrainViewBinding.inflate(
            LayoutInflater.from(this)
        )
    }
}
