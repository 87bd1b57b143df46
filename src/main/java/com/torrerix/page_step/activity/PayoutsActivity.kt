/*
 * Runs a payout screen where the user picks one of three amount options, watches rewarded videos
 * to fill a 5- or 10-step progress bar, and opens a wheel dialog once the count is full.
 * onViewInflate first subscribes to the reward LiveData on stepRepository, then initView wires the
 * click listeners, then initData loads the config, images and balance and selects a default option
 * by simulated clicks. viewMode is shared by the three trigger methods and the payout button
 * handler and records the active option as 0, 1 or 2. The video count and new-user flag come from
 * stepRepository, and the last claim day is kept through MmkvManager as a day-start timestamp.
 */
package com.torrerix.page_step.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding
import com.torrerix.page_step.dialog.PayoutsRecordDialog
import com.torrerix.page_step.dialog.RulerDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader

import unnamed.ShakeHelper
import unnamed.RewardViewModel
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.ScaleAnimationHelper
import unnamed.StringCipher

/**
 * 提现页面：观看激励视频累计次数后抽奖
 */
class PayoutsActivity : BaseActivity<CommonSdkAudioActivityPayoutOutsBinding>() {

    // 当前选中金额模式【随机  150  360】
    private var viewMode = 0

    // 当前余额
    private var currentMoney = 0f

    /**
     * Supplies the actionReward LiveData observed in onViewInflate and the saved points, times and
     * new-user flag read by initData, updateProgress and showWheelTurnDialog.
     */
    internal val stepRepository = RewardViewModel()

    // 页面展示配置
    private var stepData = StepViewData()

    // 背景图片 URL
    private val backgroundUrl =
        StringCipher.encrypt("")

    // 图片 URL
    private val imageUrl =
        StringCipher.encrypt("")

    // 随机金额模式下的按钮背景 URL
    private val idleButtonUrl =
        StringCipher.encrypt("")

    // 可提现按钮背景 URL
    private val activeButtonUrl =
        StringCipher.encrypt("")

    // 按钮 URL（今日已提现）
    private val doneButtonUrl =
        StringCipher.encrypt("")

    // 次要背景图 URL
    private val secondaryBgUrl =
        StringCipher.encrypt("")

    // 返回按钮图片 URL
    private val titleImageUrl =
        StringCipher.encrypt("")

    override fun inflateBinding(): CommonSdkAudioActivityPayoutOutsBinding {
        return CommonSdkAudioActivityPayoutOutsBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Each amount option disables itself and enables the other two, so the disabled option is the
     * current choice. applyTextColors runs before the trigger method so that the trigger's colors
     * for the chosen option override the reset.
     */
    private fun initView() {
        ScaleAnimationHelper.startPulse(binding.payoutsLayout)
        ShakeHelper.shake(binding.guideIv, this)

        // RESULT_OK is set before finish so the caller receives it.
        binding.back.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.randomMoney.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = false
            binding.money150.root.isEnabled = true
            binding.money360.root.isEnabled = true
            applyTextColors()
            triggerIdleState()
        }

        binding.money150.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = true
            binding.money150.root.isEnabled = false
            binding.money360.root.isEnabled = true
            applyTextColors()
            triggerRewardedState()
        }

        binding.money360.root.setOnClickListener {
            binding.randomMoney.root.isEnabled = true
            binding.money150.root.isEnabled = true
            binding.money360.root.isEnabled = false
            applyTextColors()
            triggerCompletedState()
        }

        binding.payoutsRuler.setOnClickListener {
            // isFastClick drops rapid repeated taps; the same guard precedes every dialog-opening
            // listener below.
            if (ShakeHelper.isFastClick()) return@setOnClickListener
            RulerDialog(this).show()
        }

        binding.record.setOnClickListener {
            if (ShakeHelper.isFastClick()) return@setOnClickListener
            PayoutsRecordDialog(this).show()
        }

        // Only modes 1 and 2 react; in mode 0 the tap does nothing. Mode 2 falls back to the
        // random option only while the balance is under 360, and mode 1 always falls back.
        binding.payoutsButton.setOnClickListener {
            if (ShakeHelper.isFastClick()) return@setOnClickListener
            if (viewMode == 2) {
                WheelTurnDialog(this, stepData) {}.show()
                hideOverlay()
                if (currentMoney < 360) {
                    triggerIdleState()
                }
            } else if (viewMode == 1) {
                WheelTurnDialog(this, stepData) {}.show()
                hideOverlay()
                triggerIdleState()
            }
        }

        // Unlike the payout button, this opens the wheel regardless of viewMode and always returns
        // to the random option.
        binding.videoLayout.setOnClickListener {
            if (ShakeHelper.isFastClick()) return@setOnClickListener
            WheelTurnDialog(this, stepData) {}.show()
            hideOverlay()
            triggerIdleState()
        }

        binding.toFinish.setOnClickListener {
            if (ShakeHelper.isFastClick()) return@setOnClickListener
            // Delegates to showWheelTurnDialog, which chooses between the wheel and another video
            // based on the saved count.
            showWheelTurnDialog()
        }
    }

    // 重置各金额选项的文字颜色
    private fun applyTextColors() {
        // Resets all five option labels; the trigger method called next recolors the selected one.
        binding.randomMoney.tv.setTextColor(Color.parseColor(StringCipher.encrypt("")))

        binding.money360.tv.setTextColor(Color.parseColor(StringCipher.encrypt("")))

        binding.money150.tv.setTextColor(Color.parseColor(StringCipher.encrypt("")))

        binding.money360.textView36.setTextColor(Color.parseColor(StringCipher.encrypt("")))

        binding.money150.textView36.setTextColor(Color.parseColor(StringCipher.encrypt("")))
    }

    /**
     * Must run after initView, because the performClick calls at its end depend on the listeners
     * being registered.
     */
    private fun initData() {
        // orEmpty turns a missing extra into an empty string, so both a missing and a blank extra
        // keep the default StepViewData.
        intent.getStringExtra(StringCipher.encrypt("")).orEmpty().apply {
            if (isNotBlank()) {
                stepData = Gson().fromJson(this, StepViewData::class.java)
            }
        }

        currentMoney = RewardViewModel().getSavedPoints(this)

        GlideUtils.loadImage(backgroundUrl, binding.videoLayout)

        ImageLoader2.with(this.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.unLockBg)

        ImageLoader2.with(this.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.playIv)

        ImageLoader2.with(this.applicationContext)
            .load(stepData.redPacketUrl)
            .into(binding.redPackIv)

        ImageLoader2.with(this.applicationContext)
            .load(imageUrl)
            .into(binding.redPacket)

        ImageLoader2.with(this.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.guideIv)

        GlideUtils.loadImage(secondaryBgUrl, binding.workLayout)

        GlideUtils.loadImage(titleImageUrl, binding.back)

        // A non-blank crashUrl wins. Otherwise a top-to-bottom gradient is used only when both
        // colors are non-blank. Color.parseColor throws IllegalArgumentException on a malformed
        // color string.
        stepData.apply {
            if (!crashUrl.isNullOrBlank()) {
                GlideUtils.loadImage(crashUrl ?: "", binding.root)
            } else if (!crashStartColor.isNullOrBlank() && !crashEndColor.isNullOrBlank()) {
                val bg = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(stepData.crashStartColor), Color.parseColor(stepData.crashEndColor))
                )
                binding.root.background = bg
            }
        }

        // The two fixed-amount options hide their top labels, and the random option keeps its
        // space but hides textView36.
        binding.money150.topTv.visibility = View.GONE

        binding.money360.topTv.visibility = View.GONE

        binding.randomMoney.textView36.visibility = View.INVISIBLE

        binding.money150.tv.text = StringCipher.encrypt("")

        binding.money360.tv.text = StringCipher.encrypt("")

        binding.randomMoney.tv.textSize = 15f

        binding.randomMoney.tv.text = StringCipher.encrypt("")

        currentMoney = stepRepository.getSavedPoints(this)

        // The displayed balance is capped. For example, a saved 200 is shown and kept in
        // currentMoney as 149.9.
        binding.totalMoney.text = String.format(StringCipher.encrypt(""), currentMoney.toDouble())
        if (currentMoney >= 149.9) {
            currentMoney = 149.9f;
            binding.totalMoney.text = String.format(StringCipher.encrypt(""), currentMoney.toDouble())
        }

        // The random option is clicked first, so triggerIdleState applies the claim-date logic.
        // The money150 click then leaves the screen in mode 1 with money150 selected.
        updateProgress()
        binding.randomMoney.root.performClick()
        binding.money150.root.performClick()
    }

    /**
     * The target is 10 for a new user and 5 otherwise. The bar gets times/target, for example 3 of
     * 5 gives 0.6. Only exact equality switches the title and toFinish text to the completed form.
     */
    internal fun updateProgress() {
        val times = stepRepository.getSavedTimes(this)
        val isNewUser = stepRepository.isNewUserFlagSet(this)

        binding.title.text = "${StringCipher.encrypt("")}${if (isNewUser) 10 else 5}${StringCipher.encrypt("")}"
        binding.progress.setProgress(times.toFloat() / (if (isNewUser) 10 else 5))

        if (times == (if (isNewUser) 10 else 5)) {
            binding.title.text = StringCipher.encrypt("")
            binding.progressTv.text = StringBuilder().append("$times").append("/").append(if (isNewUser) 10 else 5)
            binding.toFinish.text = StringCipher.encrypt("")
        } else {
            binding.toFinish.text = StringCipher.encrypt("")
            binding.progressTv.text = StringBuilder().append("$times").append("/").append(if (isNewUser) 10 else 5)
        }
    }

    private fun showOverlay() {
        ScaleAnimationHelper.startPulse(binding.payoutsLayout)
        binding.guideIv.visibility = View.VISIBLE
    }

    /**
     * Reverses showOverlay: stops the scale animations and removes the guide image from the
     * layout.
     */
    private fun hideOverlay() {
        ScaleAnimationHelper.stopAll()
        binding.guideIv.visibility = View.GONE
    }

    /**
     * Sets mode 0 and then picks the button from the last claim day. If that day is today, the
     * button shows the done image and the guide is hidden. If a claim was saved on an earlier day,
     * the button uses the active image and is enabled. If no claim was ever saved, the idle image
     * and the play icon remain.
     */
    private fun triggerIdleState() {
        showOverlay()
        viewMode = 0

        binding.playIv.visibility = View.VISIBLE
        GlideUtils.loadImage(idleButtonUrl, binding.payoutsButton)

        binding.randomMoney.tv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.payoutsButton.text = StringCipher.encrypt("")

        binding.randomMoney.root.isEnabled = false
        binding.money150.root.isEnabled = true
        binding.money360.root.isEnabled = true

        binding.randomMoney.topTv.isEnabled = false
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.encrypt("")))

        // Both sides are day starts, so a claim saved at any hour today compares equal.
        if (loadLastClaimDate() == CalendarUtil.getDayStart(System.currentTimeMillis())) {
            binding.unLock.text = StringCipher.encrypt("")
            binding.payoutsButton.text = StringCipher.encrypt("")
            binding.playIv.visibility = View.INVISIBLE
            GlideUtils.loadImage(doneButtonUrl, binding.payoutsButton)
            hideOverlay()
        } else {
            if (loadLastClaimDate() != 0L) {
                binding.payoutsButton.text = StringCipher.encrypt("")
                GlideUtils.loadImage(activeButtonUrl, binding.payoutsButton)
                binding.payoutsButton.isEnabled = true
                binding.playIv.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Mode 1 uses a 150 threshold. Below it, the play icon is shown and the button text differs.
     */
    private fun triggerRewardedState() {
        showOverlay()
        viewMode = 1
        GlideUtils.loadImage(activeButtonUrl, binding.payoutsButton)
        binding.money150.tv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.money150.textView36.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        if (currentMoney >= 150) {
            binding.payoutsButton.text = StringCipher.encrypt("")
        } else {
            binding.playIv.visibility = View.VISIBLE
            binding.payoutsButton.text = StringCipher.encrypt("")
        }
        binding.randomMoney.topTv.isEnabled = true
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
    }


    /**
     * Mode 2 uses the same layout as mode 1 with a 360 threshold.
     */
    private fun triggerCompletedState() {
        showOverlay()
        viewMode = 2
        GlideUtils.loadImage(activeButtonUrl, binding.payoutsButton)
        binding.money360.tv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.money360.textView36.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        if (currentMoney >= 360) {
            binding.payoutsButton.text = StringCipher.encrypt("")
        } else {
            binding.playIv.visibility = View.VISIBLE
            binding.payoutsButton.text = StringCipher.encrypt("")
        }
        binding.randomMoney.topTv.isEnabled = true
        binding.randomMoney.topTv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
    }

    /**
     * Returns 0 when nothing was saved, which triggerIdleState treats as never claimed.
     */
    internal fun loadLastClaimDate(): Long {
        return MmkvManager.getInstance3(this)
            .getLong(StringCipher.encrypt(""), 0L)
    }

    /**
     * Stores the start of the current day rather than the exact time, so the equality check in
     * triggerIdleState holds for the whole day.
     */
    internal fun saveClaimDate() {
        val today =
            CalendarUtil.getDayStart(System.currentTimeMillis())
        MmkvManager.getInstance3(this)
            .putLong(StringCipher.encrypt(""), today)
    }

    // 次数已满时弹出转盘，否则播放激励视频累计次数
    private fun showWheelTurnDialog() {
        // times is a var because the ad callbacks below increment this captured local copy.
        var times = stepRepository.getSavedTimes(this)
        val isNewUser = stepRepository.isNewUserFlagSet(this)
        // When the count equals the target, the wheel opens instead of a video. Its callback
        // requests a reward, clears the new-user flag, resets the count to 0 and refreshes
        // progress, so a new user finishing 10 videos then faces a target of 5.
        if (times == (if (isNewUser) 10 else 5)) {
            val dialog = WheelTurnDialog(this, stepData) {
                stepRepository.loadActionReward(isDouble = false)
                stepRepository.saveNewUserFlag(this, false)
                stepRepository.saveTimes(0, this)
                updateProgress()
            }
            dialog.show()
            return
        }
        // Both a failed ad and a rewarded ad advance the count, for example from 4 of 5 to 5 of 5.
        // The count is saved only while it stays within the target. loadActionReward then feeds
        // the observer set up in onViewInflate.
        VideoUtils.playVideo(this, object : BusinessAdLoader.AdLoadCallback {
            override fun onAdFailed() {
                if (++times <= (if (isNewUser) 10 else 5)) {
                    stepRepository.saveTimes(times, this@PayoutsActivity)
                }
                updateProgress()
                stepRepository.loadActionReward(isDouble = false)
            }

            override fun onAdRewarded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                if (++times <= (if (isNewUser) 10 else 5)) {
                    stepRepository.saveTimes(times, this@PayoutsActivity)
                }
                updateProgress()
                stepRepository.loadActionReward(isDouble = false)
            }

            // eCPM reports are ignored.
            override fun onAdEcpm(ecpm: Int?) {}
        })
    }

    private fun showFlyDialog(addMoney: Float) {
        // Posting onto flyView's queue runs the runnable after the current observer callback
        // returns.
        binding.flyView.post(PayoutsFlyDialogRunnable(this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports RESULT_OK to the caller, as the back view's click handler does.
        setResult(Activity.RESULT_OK)
    }

    /**
     * The observer is registered before initView and initData, so reward results from later
     * loadActionReward calls update the balance.
     */
    override fun onViewInflate() {
        stepRepository.actionReward.observe(this, Observer {
            // Missing response fields count as 0.
            var addRedPacketValue = it?.data?.integral?.optionPoint ?: 0f;
            var currentMoneyValue = it?.data?.integral?.point ?: 0f;
            // Server values are scaled down by 10000. For example, a point value of 1,500,000
            // becomes 150.0, which is then displayed and saved as 149.9.
            addRedPacketValue = addRedPacketValue / 10000;
            currentMoneyValue = currentMoneyValue / 10000;
            binding.totalMoney.text = String.format(StringCipher.encrypt(""), currentMoneyValue.toDouble())
            if (currentMoneyValue >= 149.9) {
                currentMoneyValue = 149.9f;
                binding.totalMoney.text = String.format(StringCipher.encrypt(""), currentMoneyValue.toDouble())
            }
            // The capped value is what gets saved, so the next initData reads at most 149.9 from
            // this path.
            stepRepository.saveTotalPoint(currentMoneyValue, this);
            showFlyDialog(addRedPacketValue);
        })
        initView()
        initData()
    }

}
