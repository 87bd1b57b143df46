/*
 * Drives the step home page. It parses StepViewData from its arguments, loads images and colours,
 * counts today's steps from the sensor, and turns ad rewards and taps into reward requests on
 * RewardViewModel. Rewards come back through the actionReward and integralReward LiveData, whose
 * observers save the new total, play the coin flight and refresh the money label; doubled rewards
 * go through ScrollTurnDialog first. onViewInflate runs initView, observeViewModel, initData and
 * updateMiddleMan in that order, and updateMiddleMan must follow initData because it reads the
 * parsed isMan. Wheel progress is a saved count measured against a limit of 10 for flagged new
 * users and 5 otherwise.
 */
package com.torrerix.page_step.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.activity.AudioActivity
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepCountData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepFragmentStepBinding
import com.torrerix.page_step.dialog.PayoutsDialog
import com.torrerix.page_step.dialog.RedBagPickDialog
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.dialog.SignInDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.relax.game.business.ad.BusinessAdLoader
import kotlin.math.abs
import unnamed.DeviceIdentifier
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.PermissionHelper
import unnamed.RewardViewModel
import unnamed.ShakeAnimator
import unnamed.ShakeHelper
import unnamed.StepSensorManager
import unnamed.StringCipher
import unnamed.TravelLiveData

class StepHomeFragment : BaseFragment<CommonSdkStepFragmentStepBinding>() {
    /**
     * These image URLs are for the isMan 3 audio layout and are loaded in showAudioRedPack.
     */
    private val bottomImageUrl = StringCipher.encrypt("")
    private val labelImageUrl = StringCipher.encrypt("")
    private val roundBgUrl = StringCipher.encrypt("")
    private val topImageUrl = StringCipher.encrypt("")
    private val leftImageUrl = StringCipher.encrypt("")
    private val rightImageUrl = StringCipher.encrypt("")
    private val bottomBgUrl = StringCipher.encrypt("")
    private var targetMoney = 0f
    private var currentMoney = 0f
    /**
     * Holds defaults (isMan 1, isNewUser 0) until initData parses the arguments.
     */
    private var stepData = StepViewData()
    /**
     * Built with a plain constructor. IntegralRewardObserver reaches it through its internal
     * visibility.
     */
    internal val stepViewModel = RewardViewModel()
    private val signInViewModel = SignInViewmodel()
    private var logTag = StringCipher.encrypt("")

    /**
     * Registered in a field initializer so it exists before the fragment starts, which
     * registerForActivityResult needs. Results are ignored.
     */
    private val payoutsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        StepFragmentLauncher1.noOpResultCallback
    )


    /**
     * Posted to the fly view so the runnable reads view positions after the current layout pass;
     * addMoney is the amount shown after the plus sign.
     */
    internal fun showFlyDialog(addMoney: Float) {
        binding.flyView.post(StepFragmentFlyRunnable(this, addMoney))
    }

    /**
     * The wheel opens only when the saved count equals the limit exactly, for example 5 of 5 for a
     * regular user. A count of 4, or one past the limit, opens payouts instead.
     */
    private fun showWheelTurnDialog() {
        val savedTimes = stepViewModel.getSavedTimes(requireContext())
        val maxLimit = if (stepViewModel.isNewUserFlagSet(requireContext())) 10 else 5
        if (savedTimes == maxLimit) {
            // After the wheel, the count is reset to 0, so the next round counts against whichever
            // limit the next call picks.
            WheelTurnDialog(requireContext(), stepData) {
                stepViewModel.loadActionReward(showPayoutsDialog = false)
                stepViewModel.markNewUserFlag(requireContext())
                stepViewModel.saveTimes(0, requireContext())
                updateStepText()
            }.show()
        } else {
            showPayoutDialog()
        }
    }

    private fun showSignInDialog() {
        SignInDialog(requireContext(), requireActivity(), stepData) {
            stepViewModel.loadActionReward(showPayoutsDialog = false)
        }.show()
    }

    /**
     * Both lists are cancelled and cleared in onDestroyView. startPulseAnimation adds its X
     * animator to the first list and its Y animator to the second.
     */
    private var goldAnimators = mutableListOf<ObjectAnimator>()
    private var scaleAnimators = mutableListOf<ObjectAnimator>()
    private fun updateStepText() {
        val savedTimes = stepViewModel.getSavedTimes(requireContext())
        val isNewUser = stepViewModel.isNewUserFlagSet(requireContext())
        val maxLimit = if (isNewUser) 10 else 5

        // 更新进度条文本
        binding.payoutsTitle.text =
            "${StringCipher.encrypt("")}${if (isNewUser) 10 else 5}${StringCipher.encrypt("")}"
        // Progress is a fraction: 3 saved out of 5 gives 0.6, and a count above the limit would
        // give more than 1.
        binding.progress.setProgress(savedTimes.toFloat() / maxLimit)

        // At the limit, the title switches to a different label. The progress text is the same in
        // both branches, for example "5/5".
        if (savedTimes == maxLimit) {
            binding.payoutsTitle.text = StringCipher.encrypt("")
            binding.progressTv.text = "$savedTimes/${if (isNewUser) 10 else 5}"
        } else {
            binding.progressTv.text = "$savedTimes/${if (isNewUser) 10 else 5}"
        }
    }

    private fun observeViewModel() {
        stepViewModel.actionReward.observe(this) {
            // Amounts arrive in points and are divided by 10000. For example, an optionPoint of
            // 5000 flies 0.5, and a point of 1200000 is saved as a total of 120.0.
            val addMoneyStart = (it?.data?.integral?.optionPoint ?: 0f) / 10000
            val addMoneyEnd = (it?.data?.integral?.point ?: 0f) / 10000
            // Saved before either branch runs, so the doubled path also stores the total.
            stepViewModel.saveTotalPoint(addMoneyEnd, requireContext())
            // A null reward skips doubling: it flies 0 and refreshes the label from the saved
            // total.
            if (it != null && it.isDoubling) {
                showScrollTurnDialog(
                    addMoneyStart,
                    addMoneyEnd,
                    it.isShowPayoutsDialog
                )
            } else {
                showFlyDialog(addMoneyStart)
                updateMoneyText(addMoneyEnd)
            }
        }
        // 新手奖励
        stepViewModel.newUserStatus.observe(this) {
            // Requests the new-user reward when the page is marked new-user and the status is
            // true. It also does so whenever isRewardShown is true, whatever the status.
            if ((stepData.isNewUser == 1 && it == true) || stepViewModel.isRewardShown(
                    requireContext()
                )
            ) {
                stepViewModel.saveNewUserFlag(requireContext(), true)
                stepViewModel.loadIntegralReward()
            }
        }
        // A named observer is used here; it reaches stepViewModel, showFlyDialog and
        // updateMoneyText through their internal visibility.
        stepViewModel.integralReward.observe(this, IntegralRewardObserver(this))

        TravelLiveData.loading.observe(this) {
            Log.d(logTag, "${StringCipher.encrypt("")}${StringCipher.encrypt(if (it) "" else "")}")
            // New-user status is requested each time loading turns false, but only on pages with
            // isNewUser equal to 1.
            if (!it && stepData.isNewUser == 1) {
                Log.d(logTag, StringCipher.encrypt(""))
                stepViewModel.loadNewUserStatus()
            }
        }
    }

    private fun updateMiddleMan() {
        // isMan chooses the middle of the page. 1 shows the person image with the permission
        // button; 2 shows a red bag and hides the step views; 3 hides the red-pack views and shows
        // the audio layout. Any other value changes nothing.
        when (stepData.isMan) {
            1 -> {
                ImageLoader2.with(requireContext().applicationContext)
                    .load(stepData.middleManUrl).into(binding.middleMan)
                binding.middleMan.visibility = View.VISIBLE
                binding.middleRedBag.visibility = View.GONE
                binding.countPermission.visibility = View.VISIBLE
            }

            2 -> {
                ImageLoader2.with(requireContext().applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(binding.middleRedBag)
                binding.middleMan.visibility = View.GONE
                binding.middleRedBag.visibility = View.VISIBLE
                binding.countPermission.visibility = View.INVISIBLE
                binding.permissionIcon.visibility = View.INVISIBLE
                binding.stepTv.visibility = View.INVISIBLE
                binding.stepCount.visibility = View.INVISIBLE
                binding.stepText.visibility = View.INVISIBLE
            }

            3 -> {
                hideRedPackViews()
                showAudioRedPack()

            }
        }
    }


    /**
     * Both callbacks do the same work: fly the amount the dialog passes back, refresh money, open
     * payouts if requested, and redraw progress. startMoney is only the value the dialog starts
     * from.
     */
    private fun showScrollTurnDialog(
        startMoney: Float, nowMoney: Float, isShowPayoutsDialog: Boolean
    ) {
        ScrollTurnDialog(
            requireContext(),
            startMoney,
            requireActivity(),
            this,
            {
                showFlyDialog(it)
                updateMoneyText(nowMoney)
                if (isShowPayoutsDialog) showPayoutDialog()
                updateStepText()
            },
            stepData,
            {
                showFlyDialog(it)
                updateMoneyText(nowMoney)
                if (isShowPayoutsDialog) showPayoutDialog()
                updateStepText()
            },
        ).show()
    }

    private fun initData() {
        val dataString = arguments?.getString(StringCipher.encrypt("")) ?: ""
        // Without an argument string, stepData keeps its defaults and its URL fields stay null.
        if (dataString.isNotBlank()) {
            stepData = Gson().fromJson(dataString, StepViewData::class.java)
        }
        // One URL is shared by all three floating icons.
        val floatingGoldUrl = stepData.floatingGoldUrl ?: StringCipher.encrypt("")
        //金币icon初始化
        binding.floatIcon1.setUrl(floatingGoldUrl)
        binding.floatIcon2.setUrl(floatingGoldUrl)
        binding.floatIcon3.setUrl(floatingGoldUrl)

        ImageLoader2.with(requireContext().applicationContext)
            .load(stepData.redPacketUrl).into(binding.redPackIcon)
        ImageLoader2.with(requireContext().applicationContext)
            .load(stepData.redPacketUrl).into(binding.crashIcon)
        ImageLoader2.with(requireContext().applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.newIcon)
        ImageLoader2.with(requireContext().applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.payoutsIcon)
        ImageLoader2.with(requireContext().applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.permissionIcon)
        ImageLoader2.with(requireContext().applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.signInIcon)
        binding.floatIcon1.withData(stepData)
        binding.floatIcon2.withData(stepData)
        binding.floatIcon3.withData(stepData)
        binding.redPackRecharge.withData(stepData)
        // Each recharge URL setter is called only for a non-blank value.
        if (!stepData.chargeUrl.isNullOrBlank()) binding.redPackRecharge.setUrlCharge(stepData.chargeUrl ?: "")
        if (!stepData.unChargeUrl.isNullOrBlank()) binding.redPackRecharge.setUnChargeUrl(stepData.unChargeUrl ?: "")
        // themeColor must be a string Color.parseColor accepts, such as #RRGGBB; otherwise
        // parseColor throws.
        binding.getCrash.setBackgroundColor(Color.parseColor(stepData.themeColor))
        binding.takeMoney.setBackgroundColor(Color.parseColor(stepData.themeColor))
        binding.rewardMoney.setBackgroundColor(Color.parseColor(stepData.themeColor))
        binding.payoutsButton.setBackgroundColor(Color.parseColor(stepData.themeColor))
        //背景图片
        if (stepData.bgImgUrl.isNotBlank()) {
            GlideUtils.loadBackground(stepData.bgImgUrl, binding.root)
        } else if (stepData.bgColorStart.isNotBlank() && stepData.bgColorEnd.isNotBlank()) {
            //背景颜色
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor(stepData.bgColorStart), Color.parseColor(stepData.bgColorEnd)
                )
            )
            binding.root.background = gradientDrawable
        }

        updateStepText()
        updateMoneyText(0f)
        binding.deviceId.text =
            StringCipher.encrypt("") + DeviceIdentifier.getDeviceId(requireContext())
    }

    private fun initView() {
        // start may return null, and only a returned animator is tracked for cancellation.
        ShakeAnimator.start(binding.redPackRecharge, requireContext())?.let { goldAnimators.add(it) }
        startPulseAnimation(binding.crashLayout)
        binding.redPackRecharge.setStartChargeListener {
            // Only onAdRewarded requests the reward here; the other callbacks keep the library
            // defaults, except onAdEcpm, which is emptied.
            VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.AdLoadCallback {
                override fun onAdRewarded(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    stepViewModel.loadIntegralReward()
                    // updateStepText runs right away and does not wait for the reward result.
                    updateStepText()
                }

                override fun onAdEcpm(ecpm: Int?) {}

            })
        }

        binding.signInLayout.setOnClickListener {
            if (ShakeHelper.instance.isFastClickAlt()) return@setOnClickListener
            showSignInDialog()
        }
        showFloatingViews()
        binding.countPermission.setOnClickListener(StepPermissionClickListener(this))

        // Counting starts here only if the permission is already held; otherwise this method
        // starts nothing.
        if (PermissionHelper.hasPermission(
                requireContext(), StringCipher.encrypt("")
            )
        ) {
            initStepCount() // 如果权限已经授予，直接初始化步数计数
        }
        // takeMoney and rewardMoney open payouts directly, while payoutsButton goes through the
        // wheel check first.
        binding.takeMoney.setOnClickListener {
            if (ShakeHelper.instance.isFastClickAlt()) return@setOnClickListener
            showPayoutDialog()
        }
        binding.rewardMoney.setOnClickListener {
            if (ShakeHelper.instance.isFastClickAlt()) return@setOnClickListener
            showPayoutDialog()
        }
        binding.payoutsButton.setOnClickListener {
            if (ShakeHelper.instance.isFastClickAlt()) return@setOnClickListener
            showWheelTurnDialog()
        }

        // Starts a second pulse pair on crashLayout; both pairs are tracked and cancelled in
        // onDestroyView.
        startPulseAnimation(binding.crashLayout)
        binding.getCrash.setOnClickListener {
            if (ShakeHelper.instance.isFastClickAlt()) return@setOnClickListener
            VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.AdLoadCallback {
                override fun onAdRewarded(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    // This button requests the action reward rather than the integral reward, so
                    // its result lands in the actionReward observer.
                    stepViewModel.loadActionReward(true)
                    updateStepText()
                }

                override fun onAdEcpm(ecpm: Int?) {

                }

            })

        }

        // 中间位置的红包
        binding.middleRedBag.setOnClickListener {
            RedBagPickDialog(requireContext()).show()
        }
    }

    /**
     * Clears the regular layout before the audio layout appears. The middle views become GONE; the
     * others become INVISIBLE, so they still take up layout space.
     */
    private fun hideRedPackViews() {
        binding.redPackRecharge.visibility = View.INVISIBLE
        binding.getCrash.visibility = View.INVISIBLE
        binding.signInLayout.visibility = View.INVISIBLE
        binding.takeMoney.visibility = View.INVISIBLE
        binding.countPermission.visibility = View.INVISIBLE
        binding.permissionIcon.visibility = View.INVISIBLE
        binding.stepTv.visibility = View.INVISIBLE
        binding.stepCount.visibility = View.INVISIBLE
        binding.stepText.visibility = View.INVISIBLE
        binding.middleMan.visibility = View.GONE
        binding.middleRedBag.visibility = View.GONE
    }

    /**
     * Builds the audio layout for isMan 3. It loads its own images, sets up audioRedPack the same
     * way as redPackRecharge, and routes its buttons to AudioActivity, PayoutsActivity and
     * sign-in.
     */
    private fun showAudioRedPack() {
        binding.startGuess.visibility = View.VISIBLE
        binding.signIn.visibility = View.VISIBLE
        binding.crashOut.visibility = View.VISIBLE
        binding.audioRedPack.visibility = View.VISIBLE

        GlideUtils.loadBackground(roundBgUrl, binding.startGuess)
        GlideUtils.loadBackground(topImageUrl, binding.moneyLayout)
        GlideUtils.loadBackground(labelImageUrl, binding.crashOut)
        GlideUtils.loadBackground(bottomImageUrl, binding.signIn)
        ImageLoader2.with(requireContext().applicationContext)
            .load(rightImageUrl).into(binding.newIcon)
        ImageLoader2.with(requireContext().applicationContext)
            .load(bottomBgUrl).into(binding.payoutsIcon)
        binding.audioRedPack.withData(stepData)
        if (!stepData.chargeUrl.isNullOrBlank()) binding.audioRedPack.setUrlCharge(
            stepData.chargeUrl ?: ""
        )
        if (!stepData.unChargeUrl.isNullOrBlank()) binding.audioRedPack.setUnChargeUrl(
            stepData.unChargeUrl ?: ""
        )
        ShakeAnimator.start(binding.audioRedPack, requireContext())?.let { goldAnimators.add(it) }
        binding.audioRedPack.setStartChargeListener {
            VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.AdLoadCallback {
                override fun onAdRewarded(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    stepViewModel.loadIntegralReward()
                    updateStepText()
                }

                override fun onAdEcpm(ecpm: Int?) {
                }

            })
        }

        //点击逻辑
        binding.startGuess.setOnClickListener {
            val intent = Intent(requireContext(), AudioActivity::class.java)
            // stepData travels as JSON in the extra; the launcher's callback ignores whatever
            // AudioActivity returns.
            intent.putExtra(StringCipher.encrypt(""), Gson().toJson(stepData))
            payoutsLauncher.launch(intent)
        }
        binding.crashOut.setOnClickListener {
            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), Gson().toJson(stepData))
            // Started with startActivity, unlike the audio screen, so no result callback is
            // involved.
            startActivity(intent)
        }
        binding.signIn.setOnClickListener {
            if (ShakeHelper.instance.isFastClickAlt()) return@setOnClickListener
            showSignInDialog()
        }
    }


    internal fun initStepCount() {
        // Turns a cumulative sensor total into today's steps. For example, with today saved and a
        // baseline of 0, a reading of 8000 becomes the baseline and the label shows 0; a next
        // reading of 8050 shows 50.
        StepSensorManager.startDetector(requireContext()) { stepCount ->
            val stepCountData = loadStepCount()
            val todayStepsNumber: Int =
                if (stepCountData.currentData == CalendarUtil.getStartOfDay(System.currentTimeMillis())) {
                    // A baseline of 0 means none has been set yet, so the first reading becomes
                    // the baseline and today shows 0.
                    if (stepCountData.lastStepCount == 0) {
                        stepCountData.lastStepCount = stepCount
                        0
                    } else stepCount - stepCountData.lastStepCount
                } else {
                    // On a new day, the last saved total becomes the baseline: 8050 saved
                    // yesterday and a reading of 8100 shows 50.
                    stepCountData.lastStepCount = stepCountData.currentStepCount
                    stepCountData.currentData = CalendarUtil.getStartOfDay(System.currentTimeMillis())
                    stepCount - stepCountData.lastStepCount
                }
            stepCountData.currentStepCount = stepCount
            saveStepCount(stepCountData)
            // abs keeps the label non-negative if a reading falls below the baseline.
            binding.stepCount.text = abs(todayStepsNumber).toString()
        }
    }

    /**
     * Shuffles three labels across the icons on each call. Tapping an icon hides it and requests
     * an integral reward; once all three are hidden, they are shown and reshuffled.
     */
    private fun showFloatingViews() {
        binding.floatIcon1.visibility = View.VISIBLE
        binding.floatIcon2.visibility = View.VISIBLE
        binding.floatIcon3.visibility = View.VISIBLE

        // 创建一个包含string1, string2, string3的数组
        val strings = arrayListOf<String>(
            StringCipher.encrypt(""),
            StringCipher.encrypt(""),
            StringCipher.encrypt("")
        )

        // 对数组进行随机排序
        strings.shuffle()

        // 设置floatIcon1, floatIcon2, floatIcon3的文本
        binding.floatIcon1.setText(strings[0])
        binding.floatIcon2.setText(strings[1])
        binding.floatIcon3.setText(strings[2])

        // 点击事件
        binding.floatIcon1.setFloatingViewClickListener {
            if (ShakeHelper.instance.isFastClick()) return@setFloatingViewClickListener
            updateStepText()
            binding.floatIcon1.visibility = View.INVISIBLE
            // Runs after the icon is hidden, so the third tap brings all three icons back.
            restoreFloatingViews()
            stepViewModel.loadIntegralReward()
        }

        binding.floatIcon2.setFloatingViewClickListener {
            if (ShakeHelper.instance.isFastClick()) return@setFloatingViewClickListener
            updateStepText()
            binding.floatIcon2.visibility = View.INVISIBLE
            restoreFloatingViews()
            stepViewModel.loadIntegralReward()
        }

        binding.floatIcon3.setFloatingViewClickListener {
            if (ShakeHelper.instance.isFastClick()) return@setFloatingViewClickListener
            updateStepText()
            binding.floatIcon3.visibility = View.INVISIBLE
            restoreFloatingViews()
            stepViewModel.loadIntegralReward()
        }
    }

    private fun restoreFloatingViews() {
        if (binding.floatIcon1.visibility == View.INVISIBLE && binding.floatIcon2.visibility == View.INVISIBLE && binding.floatIcon3.visibility == View.INVISIBLE) {
            showFloatingViews()
        }
    }

    /**
     * The label comes from getSavedPoints, and any value of 149.9 or more displays as 149.9; for
     * example, a saved 200 shows 149.9 and 12.5 shows as is.
     */
    internal fun updateMoneyText(now: Float) {
        val money = stepViewModel.getSavedPoints(requireContext())
        binding.moneyCount.text = String.format(StringCipher.encrypt(""), money.toDouble())
        if (money.toDouble() >= 149.9) {
            binding.moneyCount.text =
                String.format(StringCipher.encrypt(""), 149.9f.toDouble())
        }
    }

    /**
     * Scales from 0.8 up to 1.0 and back over 1000 ms, restarting indefinitely; the property names
     * come from StringCipher.
     */
    private fun startPulseAnimation(goldLayout: View) {
        val scaleX = ObjectAnimator.ofFloat(
            goldLayout, StringCipher.encrypt(""), 0.8f, 1.0f, 0.8f
        )
        val scaleY = ObjectAnimator.ofFloat(
            goldLayout, StringCipher.encrypt(""), 0.8f, 1.0f, 0.8f
        )
        // 添加到列表中
        goldAnimators.add(scaleX)
        scaleAnimators.add(scaleY)
        scaleX.duration = 1000
        scaleY.duration = 1000
        scaleX.repeatMode = ObjectAnimator.RESTART
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.RESTART
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleX.start()
        scaleY.start()
    }

    override fun onViewInflate() {
        initView()
        observeViewModel()
        initData()
        updateMiddleMan()
    }

    override fun inflateBinding(): CommonSdkStepFragmentStepBinding {
        return CommonSdkStepFragmentStepBinding.inflate(LayoutInflater.from(requireContext()))
    }

    private fun showPayoutDialog() {
        // isMan 3 pages open PayoutsActivity instead of the dialog. The dialog's callback redraws
        // progress and rechecks sign-in.
        if (stepData.isMan != 3) {
            PayoutsDialog(
                requireContext(),
                stepData,
                requireActivity(),
                stepViewModel,
                this)
            {
                updateStepText()
                handleSignIn()
            }.show()
        } else {
            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), Gson().toJson(stepData))
            payoutsLauncher.launch(intent)
        }
    }

    override fun onDestroyView() {
        // Animators are cancelled before super, so none of them keeps updating views of the
        // destroyed binding.
        goldAnimators.forEach { it.cancel() }
        scaleAnimators.forEach { it.cancel() }
        goldAnimators.clear()
        scaleAnimators.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs while the fragment is still attached, before onDetach, so requireContext works
        // here.
        stepViewModel.saveNewUserFlag(requireContext(), false)
    }

    private fun loadStepCount(): StepCountData {
        val stepCountJson =
            MmkvManager.getMmkv(requireContext()).getString(StringCipher.encrypt(""), "")
        // Missing or blank saved JSON starts a record for today with both counts at 0, so the
        // first reading becomes the baseline.
        return if (stepCountJson.isNullOrBlank()) StepCountData(
            CalendarUtil.getStartOfDay(
                System.currentTimeMillis()
            ), 0, 0
        )
        else Gson().fromJson(stepCountJson, StepCountData::class.java)
    }

    private fun saveStepCount(stepCountData: StepCountData) {
        // Saved after every sensor reading in initStepCount.
        val stepCountJson = Gson().toJson(stepCountData)
        MmkvManager.getMmkv(requireContext()).putString(StringCipher.encrypt(""), stepCountJson)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the labels each time the page returns, for example after PayoutsActivity or
        // AudioActivity closes.
        updateMoneyText(stepViewModel.getSavedPoints(requireContext()))
        updateStepText()
        //签到
        handleSignIn()
    }

    private fun handleSignIn() {
        // The dialog opens only when both checks are false. The date is marked before the dialog
        // shows, so a call right afterwards skips it.
        if (!signInViewModel.hasSignedInToday(requireContext())) {
            if (!signInViewModel.isSignedInDateMarked(requireContext())) {
                signInViewModel.markSignedInToday(requireContext())
                showSignInDialog()
            }
        }
    }
}
