/*
 * Shows a seven-day sign-in dialog that marks the days already claimed, and it records a new
 * sign-in only after a rewarded video reports its reward. onViewInflate gathers the seven day
 * views into bindings in day order. It then wires clicks, loads the default images, lets
 * applyTheme overwrite them when isMan is 3, and marks progress with updateDayViews, so each later
 * step overrides the earlier ones. The sign-in count and today's mark are read from and written to
 * SignInViewmodel through context, and the dialog keeps no counter of its own. A reward leads to
 * completeSignIn, which records the sign-in, lights the matching day, disables the button,
 * dismisses the dialog and then runs callback.
 */
package com.torrerix.page_step.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogSignInBinding
import com.torrerix.page_step.databinding.CommonSdkStepIncludeSignInBinding
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ImageLoader2
import unnamed.ScaleAnimationHelper
import unnamed.ShakeHelper
import unnamed.StringCipher

/**
 * 签到弹窗对话框
 *
 * 功能说明：
 * - 显示每日签到界面，支持连续签到
 * - 播放视频获得签到奖励
 * - 根据 isMan 的取值显示不同主题样式
 * - 展示连续签到天数进度
 *
 * @property activity 宿主Activity，用于加载广告
 * @property stepData 步骤数据，用于主题样式配置
 * @property callback 签到完成回调
 */
class SignInDialog(
    context: Context,
    private val activity: Activity,
    private val stepData: StepViewData,
    private val callback: () -> Unit
) : BaseDialog<CommonSdkStepDialogSignInBinding>(context) {

    // 包含签到进度视图的ViewBinding集合
    private var bindings: Set<CommonSdkStepIncludeSignInBinding> = LinkedHashSet()

    // ViewModel：管理签到逻辑和进度
    private val viewModel = SignInViewmodel()

    /**
     * 加载图片资源
     *
     * 加载背景、按钮、进度图标等图片资源。
     */
    private fun loadImages() {
        // 加载签到项的背景
        binding.run {
            // Each day view gets its signInBg image here; updateDayViews and completeSignIn only
            // toggle its visibility, which is how a claimed day is shown.
            first.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
            second.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
            third.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
            four.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
            five.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
            six.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
            seven.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
        }

        // 加载弹窗背景和关闭按钮
        GlideUtils.loadBackground(StringCipher.decode(""), binding.layout)
        // Only the image is set here; the close button's click handling is wired earlier in
        // setupClickListeners.
        ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(binding.close)

        // 加载红包图标
        binding.run {
            // Red-packet icons for all seven days; updateDayViews hides them on claimed days only
            // when isMan is 3.
            first.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
            second.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
            third.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
            four.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
            five.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
            six.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
            seven.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
        }
    }

    /**
     * 设置点击监听器
     *
     * 包括关闭按钮和签到按钮的点击处理。
     */
    private fun setupClickListeners() {
        // 为签到按钮添加脉冲动画
        ScaleAnimationHelper.instance.start(binding.signIn)

        // 关闭按钮点击：关闭弹窗
        binding.close.setOnClickListener {
            // Closing this way skips callback, so the host is notified only after a completed
            // sign-in.
            dismiss()
        }

        // 签到按钮点击：播放视频获得签到
        binding.signIn.setOnClickListener {
            // 防快速点击
            if (ShakeHelper.instance.isFastClick()) return@setOnClickListener

            // 播放激励视频
            VideoUtils.playVideo(activity, object : BusinessAdLoader.AdLoadCallback {
                // ECPM reports are ignored; only the reward callback below changes sign-in state.
                override fun onAdEcpm(ecpm: Int?) {
                    // 不需要处理
                }

                override fun onAdRewarded(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlatform: String?
                ) {
                    // This reward callback is the only place in the dialog that starts recording a
                    // sign-in.
                    completeSignIn()
                }
            })
        }
    }

    /**
     * 完成签到
     *
     * 记录签到数据，更新界面显示。
     */
    private fun completeSignIn() {
        // 记录签到
        viewModel.incrementSignInCount(context)
        // The count and today's mark are both stored before the count is read back, so the value
        // used below already includes this sign-in. The stored mark is what hasSignedInToday
        // checks the next time the dialog opens.
        viewModel.markSignedInDate(context)

        // 更新界面：点亮当天的签到图标
        val signInCount = viewModel.getSignInCount(context)
        // 签到次数为7的倍数时对应第七天
        val signInItemBinding = if (signInCount % 7 == 0 && signInCount != 0) {
            // A nonzero multiple of 7 ends a round, so the seventh view (index 6) lights; for
            // example, a count of 14 gives 14 % 7 = 0 and picks index 6.
            bindings.elementAt(6).signInBg
        } else {
            // Otherwise the zero-based index is count % 7 - 1 into the ordered bindings; for
            // example, a count of 9 gives 9 % 7 - 1 = 1, the second day. This needs bindings to
            // have been filled in onViewInflate.
            bindings.elementAt(signInCount % 7 - 1).signInBg
        }
        signInItemBinding.visibility = View.VISIBLE
        disableSignInButton()
        // 停止所有脉冲动画
        ScaleAnimationHelper.instance.stopAll()
        // 关闭弹窗并触发回调
        dismiss()
        // callback runs after dismiss, so the host reacts only to a completed sign-in, once the
        // dialog is already closing.
        callback.invoke()
    }

    /**
     * 应用主题样式
     *
     * 根据 isMan 的取值动态设置弹窗的颜色、背景和文字资源。
     */
    private fun applyTheme() {
        // Only the value 3 changes anything. 0 and 1 are listed as the default, and any other
        // value matches no branch either, because this when is a statement with no else, so it
        // also keeps the images from loadImages.
        when (stepData.isMan) {
            0, 1 -> Unit  // 使用默认样式

            3 -> {
                // Theme 3 replaces the images and colors that loadImages set just before, which is
                // why applyTheme must run after it in onViewInflate.
                binding.layoutSign.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                // 加载签到项的背景
                binding.first.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
                binding.second.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
                binding.third.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
                binding.four.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
                binding.five.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
                binding.six.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }
                binding.seven.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(signInBg) }

                // 加载背景
                GlideUtils.loadBackground(StringCipher.decode(""), binding.layout)

                // 更新文字内容和按钮背景
                binding.signIn.text = ""
                GlideUtils.loadBackground(StringCipher.decode(""), binding.signIn)
                // 加载红包图标
                binding.run {
                    first.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
                    second.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
                    third.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
                    four.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
                    five.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
                    six.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
                    seven.run { ImageLoader2.with(context.applicationContext).load(StringCipher.decode("")).into(redPacket) }
                }
                // 应用颜色主题
                bindings.forEach {
                    // These colors apply to every day; updateDayViews runs next and gives claimed
                    // days their own text and background colors on top.
                    it.day.setTextColor(Color.parseColor(StringCipher.decode("")))
                    it.day.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    it.root.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                }
            }
        }
    }

    /**
     * 禁用签到按钮
     *
     * 签到完成后禁用按钮，防止重复签到。
     */
    private fun disableSignInButton() {
        // Shared by completeSignIn and by onViewInflate when today is already signed, so both
        // paths leave the button looking and behaving the same.
        binding.signIn.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        // With isEnabled false the button's click listener no longer fires, so no second video can
        // start from this button.
        binding.signIn.isEnabled = false
        // 停止所有脉冲动画
        ScaleAnimationHelper.instance.stopAll()
        binding.signIn.setTextColor(Color.parseColor(StringCipher.decode("")))
    }

    /**
     * 更新天数视图
     *
     * 根据当前签到进度，显示每天的状态（已签到/未签到）。
     */
    private fun updateDayViews() {
        // When called from onViewInflate this is the stored count, before any sign-in in this
        // dialog.
        val count = viewModel.getSignInCount(context)
        // day is the number of days claimed in the current round, from 0 to 6; for example, a
        // count of 10 gives 3, so the first three views are marked.
        val day = count % 7

        // bindings is ordered from first to seven, so index + 1 is the day number shown.
        bindings.forEachIndexed { index, it ->
            it.day.text = "${index + 1}"
            if (index < day) {
                // Only theme 3 recolors claimed days and hides their red packet; other themes only
                // show signInBg.
                if (stepData.isMan == 3)  {
                    it.day.setTextColor(Color.parseColor(StringCipher.decode("")))
                    it.day.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    it.redPacket.visibility = View.INVISIBLE
                }
                it.signInBg.visibility = View.VISIBLE
            }
            // 满一轮且当天已经签到
            if (day == 0) {
                // A day of 0 means the count is 0 or a whole number of rounds. If today is already
                // signed, a round was finished today and all seven views stay marked; otherwise
                // none are marked and a new round begins.
                if (viewModel.hasSignedInToday(context)) {
                    it.signInBg.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 创建ViewBinding
     */
    override fun inflateBinding(): CommonSdkStepDialogSignInBinding {
        // Inflates the dialog layout from the dialog's context without attaching it to a parent.
        return CommonSdkStepDialogSignInBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * 初始化视图
     *
     * 设置所有视图的初始状态和事件监听。
     */
    override fun onViewInflate() {
        // 收集所有包含签到视图的绑定
        bindings = mutableSetOf(
            binding.first,
            binding.second,
            binding.third,
            binding.four,
            binding.five,
            binding.six,
            binding.seven
        )

        // 设置点击监听器
        setupClickListeners()

        // 加载图片资源
        loadImages()

        // 应用主题样式
        applyTheme()

        // 更新天数视图
        updateDayViews()

        // 如果今天已经签到，禁用签到按钮
        if (viewModel.hasSignedInToday(context)) {
            // Stops the pulse started in setupClickListeners and disables the button, so reopening
            // on a day already signed shows an inactive button.
            disableSignInButton()
        }
    }
}
