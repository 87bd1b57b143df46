/*
 * A count-up stopwatch view that shows elapsed time as hours, minutes and seconds, styled from
 * JSON data. setDataJson has to run before render, because render reads viewData for the
 * background, the button images and the timer's text color. The start button switches between
 * starting a new one-second ticking CountDownTimer and cancelling it, and swaps its own image to
 * match. The fresh button cancels the timer and zeros the count, and onPause only cancels the
 * timer.
 */
package com.torrerix.component.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.data.WinScoreTimerViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingTimerViewBinding
import com.torrerix.component.util.GlideUtils

import unnamed.ImageLoader2
import unnamed.StringCipher

@SuppressLint("SetTextI18n")
class WinScoreKeepingTimerView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) :
    JsonBaseView(context, attributes) {
    private var viewData: WinScoreTimerViewData? = null // 自定义ViewData对象
    private val binding =
        ComponentWinScoreKeepingTimerViewBinding.inflate(LayoutInflater.from(context))
    /**
     * This count survives stop and start, so resuming carries on from where it stopped; only the
     * fresh button sets it back to zero.
     */
    private var elapsedSeconds: Int = 0
    /**
     * This flag decides which branch a start click takes, and it tracks whether the start button
     * shows the stop image.
     */
    private var running = false
    private var countDownTimer: CountDownTimer? = null

    override fun render() {
        addView(binding.root)
        viewData?.let { data ->
            data.bgImgUrl?.let { bgImg ->
                GlideUtils.loadBackground(bgImg, binding.root)
            }
        }
        ImageLoader2.with(context).load(viewData?.freshBtnImgUrl).into(binding.fresh)
        ImageLoader2.with(context).load(viewData?.startBtnImgUrl).into(binding.start)
        // Color.parseColor expects themeColor to be a color string it accepts, such as #RRGGBB,
        // and it throws otherwise.
        binding.timer.setTextColor(Color.parseColor(viewData?.themeColor))
        ImageLoader2.with(context).load(StringCipher.encrypt("")).into(binding.back)
        binding.start.setOnClickListener {
            // Each start builds a fresh timer object, and a stop cancels it, so only one ticker
            // should be active at a time.
            if (!running) {
                startTimer()
                running = true
                // 开始时：将 binding.start 换成停止按钮图片
                ImageLoader2.with(context).load(viewData?.stopBtnImgUrl).into(binding.start)
            } else {
                countDownTimer?.cancel()
                running = false
                // 停止时：将 binding.start 换回开始按钮图片
                ImageLoader2.with(context).load(viewData?.startBtnImgUrl).into(binding.start)
            }
        }

        // Setting running to false and restoring the start image means the next start click begins
        // a new count.
        binding.fresh.setOnClickListener {
            running = false
            ImageLoader2.with(context).load(viewData?.startBtnImgUrl).into(binding.start)
            // 取消现有的计时器
            countDownTimer?.cancel()

            // 重置时间显示
            binding.timer.setText(StringCipher.encrypt(""))
            // The count is reset after the cancel, so the first tick of the next run shows one
            // second.
            elapsedSeconds = 0
        }
        binding.back.setOnClickListener {
            activity.finish()
        }
    }

    private fun startTimer() {
        // A Long.MAX_VALUE duration means the timer never reaches its end in practice, so it works
        // as an open-ended one-second ticker and onFinish can stay empty.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Time is counted in ticks rather than from millisUntilFinished, because each run
                // starts a new timer.
                elapsedSeconds += 1

                // 计算时、分、秒
                val hours: Int = (elapsedSeconds / 3600)
                // For example, elapsedSeconds 3725 gives hours 1, minutes 62 % 60 = 2 and seconds
                // 5.
                val minutes: Int = (elapsedSeconds / 60) % 60
                val seconds: Int = (elapsedSeconds % 60)

                // 更新UI
                binding.timer.setText(String.format(StringCipher.encrypt(""), hours, minutes, seconds))
            }

            override fun onFinish() {
            }
        }

        countDownTimer?.start() // 开始倒计时
    }

    override fun setDataJson(dataJson: String) {
        // Gson fills the fields present in the JSON, and missing ones stay null.
        viewData = Gson().fromJson(dataJson, WinScoreTimerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * The ticker is cancelled here, and onResume does not restart it.
     */
    override fun onPause() {
        countDownTimer?.cancel()
    }

    override fun onRelease() {
    }

    override fun onResume() {
    }
}
