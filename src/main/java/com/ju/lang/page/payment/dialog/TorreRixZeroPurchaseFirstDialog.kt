/*
 * Runs two main-thread timers once the view is inflated: a clock starting at fifteen minutes that
 * ticks down each second into the minute and second views, and a shorter countdown shown on the
 * reward button. When that countdown reaches zero, or the reward is tapped, both pending callbacks
 * are removed and the caller's dismiss callback runs; onDestroy removes them again so no tick
 * outlives the view.
 */
package com.ju.lang.page.payment.dialog

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.databinding.JlZeroPurchaseFirstDialogBinding
import com.torrerix.component.fragment.BaseFragment
import com.relax.game.business.config.CommonConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.OnceRunner
import unnamed.StringCipher
import unnamed.TimeUtils4

class TorreRixZeroPurchaseFirstDialog(
    private val dismiss: () -> Unit
) : BaseFragment<JlZeroPurchaseFirstDialogBinding>() {

    /**
     * Seconds shown on the clock; 15 * 60 = 900, so the first display reads fifteen minutes.
     */
    private var remainingTime = 15 * 60

    private val handler = Handler(Looper.getMainLooper())

    private val tickRunnable = object : Runnable {
        override fun run() {
            remainingTime--
            updateTimeViews()
            // Reposts itself, so the clock keeps ticking until one of the removeCallbacks calls
            // stops it.
            handler.postDelayed(this, 1000)
        }
    }
    private var countDownTime = TorreRixPaymentDataManager.COUNT_DOWN_TIME
    private val countDownHandler = Handler(Looper.getMainLooper())

    private val countDownRunnable = object : Runnable {
        override fun run() {
            countDownTime--
            binding.reward.text = StringCipher.decrypt("") + countDownTime + StringCipher.decrypt("")
            // With a start value of 3, ticks show 2, 1, then 0 and dismiss, so dismissal comes
            // COUNT_DOWN_TIME seconds after the countdown starts.
            if (countDownTime > 0) {
                countDownHandler.postDelayed(this, 1000)
            } else {
                handler.removeCallbacks(tickRunnable)
                dismiss.invoke()
            }
        }
    }

    private fun initView() {
        startTimer()
        startCountDown()
        binding.reward.setOnClickListener {
            // Tap handling goes through OnceRunner keyed on the button id, and both timers are
            // stopped before dismissing.
            OnceRunner.runOnce(binding.reward.id, {
                handler.removeCallbacks(tickRunnable)
                countDownHandler.removeCallbacks(countDownRunnable)
                dismiss.invoke()
            }, {})
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        updateCityText()
    }

    private fun startCountDown() {
        binding.reward.text = StringCipher.decrypt("") + countDownTime + StringCipher.decrypt("")
        countDownHandler.postDelayed(countDownRunnable, 1000)
    }

    private fun updateCityText() {
        val city = CommonConfig.getCity()
        val tag = city.ifBlank { StringCipher.decrypt("") }
        binding.region.text = tag + StringCipher.decrypt("")
    }

    private fun updateTimeViews() {
        // Minutes and seconds are taken from the second and third fields of the split formatted
        // value.
        val parts = TimeUtils4.formatHms(remainingTime).split(StringCipher.decrypt(""))
        binding.minute.text = parts[1]
        binding.second.text = parts[2]
    }

    private fun startTimer() {
        updateTimeViews()
        handler.postDelayed(tickRunnable, 1000)
    }

    override fun onViewInflate() {
        initView()
    }

    override fun inflateBinding(): JlZeroPurchaseFirstDialogBinding {
        return JlZeroPurchaseFirstDialogBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(tickRunnable)
        countDownHandler.removeCallbacks(countDownRunnable)
    }

}
