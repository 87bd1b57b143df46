/*
 * Shows a chest image; tapping it while no cooldown is running requests a reward. The reward
 * observer then opens a dialog, and confirming it publishes the reward and restarts a 300-second
 * cooldown. The cooldown is a coroutine that ticks once a second, updates the time label and stops
 * itself once the count drops below zero. The remaining seconds are saved to MMKV when the
 * fragment is destroyed and read back in initData, so a cooldown resumes on the next visit. The
 * observer and the click listener are registered before initData restores that state.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.CrashRedPacketData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentCrashRedPacketBinding
import com.torrerix.page_step.dialog.CrashCountDownDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.RewardStore
import unnamed.RewardViewModel
import unnamed.TimeUtils4
import unnamed.ToastHelper2
import unnamed.encrypt

class CrashRedPacketFragment : BaseFragment<CommonSdkFunFragmentCrashRedPacketBinding>() {
    /**
     * True while a cooldown coroutine is active; it blocks chest taps and tells the loop to exit.
     */
    private var running = false
    private var countJob: Job? = null
    /**
     * Remaining cooldown seconds; 300 is five minutes.
     */
    private var countdown = 300
    private val viewModel = RewardViewModel()
    private var data = CrashRedPacketData()

    override fun inflateBinding(): CommonSdkFunFragmentCrashRedPacketBinding = CommonSdkFunFragmentCrashRedPacketBinding.inflate(LayoutInflater.from(this.requireContext()))

    override fun onViewInflate() {
        // The dialog's confirm callback is the only place that posts the reward and starts a fresh
        // cooldown.
        viewModel.actionReward.observe(this) { data ->
            val point = viewModel.getOptionPointAmount(data)
            CrashCountDownDialog(
                requireContext(),
                this.data.bgUrl,
                this.data.conUrl,
                this.data.themeColor,
                point
            ) {
                RewardStore.instance.rewardData.postValue(data)
                // Reset to full length before restarting, because the count is 0 after a finished
                // cooldown.
                countdown = 300
                startCountdown()
            }.show()
        }
        initView()
        initData()
    }

    private fun initData() {
        restoreCountdown()
        val defaultChestUrl = "".encrypt()
        val defaultBgUrl = "".encrypt()
        val defaultConUrl = "".encrypt()
        data.run {
            this.chestUrl = defaultChestUrl
            this.bgUrl = defaultBgUrl
            this.conUrl = defaultConUrl
        }
        // When argument JSON is present it replaces the whole data object, so the defaults are
        // reapplied below to any blank image URL.
        val dataStr = arguments?.getString("".encrypt()) ?: ""
        if (dataStr.isNotBlank()) {
            val gson = Gson()
            data = gson.fromJson(dataStr, CrashRedPacketData::class.java)
            data.run {
                if (chestUrl.isNullOrBlank()) {
                    chestUrl = defaultChestUrl
                }

                if (bgUrl.isNullOrBlank()) {
                    bgUrl = defaultBgUrl
                }

                if (conUrl.isNullOrBlank()) {
                    conUrl = defaultConUrl
                }
            }
        }
        GlideUtils.loadBackground(data.bgImgUrl, this.getBinding().layout)
        ImageLoader2.with(this.requireContext().applicationContext).load(data.chestUrl).into(getBinding().chestIv)
    }

    private fun initView() {
        this.getBinding().chestIv.setOnClickListener {
            // A tap during a cooldown only shows a toast and requests nothing.
            if (running) {
                ToastHelper2.showToast(this.requireContext(), "".encrypt(), 1000L)
                return@setOnClickListener
            }
            viewModel.loadActionReward(isDouble = false)
        }
    }

    /**
     * 保存倒计时
     */
    private fun saveCountdown() {
        MmkvManager.getInstance3(requireContext()).putInt("".encrypt(), countdown)
    }

    /**
     * 恢复状态
     */
    private fun restoreCountdown() {
        // A missing key reads as 0, which means no cooldown is pending.
        countdown = MmkvManager.getInstance3(requireContext()).getInt("".encrypt(), 0)
        if (countdown > 0) {
            startCountdown()
        } else {
            getBinding().time.text = "".encrypt()
        }
    }

    /**
     * 启动倒计时
     */
    private fun startCountdown() {
        // Any earlier job is cancelled first so two loops never decrement the same counter.
        stopCountdown()
        running = true
        getBinding().time.text = TimeUtils4.formatSecondsMs(countdown)
        countJob = lifecycleScope.launch(Dispatchers.IO) {
            if (!running) return@launch
            delay(1_000)
            // Starting at 2, the label shows 1, then 0; on the third tick the count is -1, which
            // is clamped to 0 and stops the loop.
            while (true) {
                countdown--
                withContext(Dispatchers.Main) {
                    // Label writes happen on the main thread, while the decrement itself runs on
                    // the IO dispatcher.
                    if (countdown < 0) {
                        getBinding().time.text = "".encrypt()
                        countdown = 0
                        stopCountdown()
                    } else {
                        getBinding().time.text =
                            TimeUtils4.formatSecondsMs(countdown)
                    }
                }
                // stopCountdown in the main-thread block clears running, so this check ends the
                // loop after the final tick.
                if (!running) return@launch
                delay(1_000)
            }
        }
    }

    /**
     * 关闭倒计时
     */
    private fun stopCountdown() {
        running = false
        countJob?.cancel()
        countJob = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping before saving keeps the loop from changing the count after it has been written.
        stopCountdown()
        saveCountdown()
    }

}
