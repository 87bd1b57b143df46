/*
 * Shows a full-screen result dialog that plays a three-second progress bar, then swaps the loading
 * panel for a reward panel and a notification that closes the dialog three seconds later. onCreate
 * sizes the window, fills every text from rewardPoint and adTimes, and starts the animator, which
 * also posts the cash-out record when cashOutId is set. The animator's end callback drives the
 * panel switch, and the coroutine started there owns the final close. dismiss tears down the
 * animator and that coroutine. Both show and dismiss act only while the host activity is alive.
 */
package com.ju.lang.web.page.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.text.HtmlCompat
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.view.TorreRixPacketTxProgressView
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.EventReporter
import unnamed.JsonCallback
import unnamed.StringCipher

class TorreRixPacketTxResultDialog(private val activity: Activity, private val rewardPoint: Int, private val adTimes: Int, private val cashOutId: Long? = null) : AppCompatDialog(activity) {
    /**
     * Bound to the main dispatcher so the delayed coroutine can change view visibility and dismiss
     * directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private lateinit var loadingView: View
    private lateinit var rewardView: View
    private lateinit var notificationView: View
    private lateinit var progressView: TorreRixPacketTxProgressView
    /**
     * Kept so dismiss can cancel it and focus changes can pause or resume it.
     */
    private var animator: ValueAnimator? = null
    /**
     * Held so dismiss can cancel the pending auto-close.
     */
    private var showJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_tx_result)
        configureWindow()
        bindViews()

        // 上报状态
        EventReporter.reportStatus(StringCipher.encrypt(""))
    }

    private fun configureWindow() {
        window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.CENTER
        }
    }

    private fun bindViews() {
        // 关联加载界面View
        loadingView = findViewById(R.id.loading_view)!!
        rewardView = findViewById(R.id.reward_view)!!
        notificationView = findViewById(R.id.notification_view)!!
        progressView = findViewById(R.id.loading_progress)!!
        findViewById<TextView>(R.id.notify_title)?.text = StringCipher.encrypt("")
        findViewById<TextView>(R.id.tv_loading_title)?.text = StringCipher.encrypt("")
        findViewById<TextView>(R.id.tv_tips)?.text = StringCipher.encrypt("")

        findViewById<TextView>(R.id.tv_loading_title)?.text = StringCipher.encrypt("")

        // 关闭按钮点击事件
        findViewById<View>(R.id.btn_close)?.setOnClickListener { v ->
            dismiss()
        }

        // 继续按钮点击事件，同样关闭弹窗
        findViewById<View>(R.id.btn_continue)?.setOnClickListener { v ->
            dismiss()
        }

        // 设置广告提示文本
        val adRemainTextView = findViewById<TextView>(R.id.tv_ad_remain)
        // A positive count is inserted between two HTML fragments and rendered as markup, while
        // zero or a negative count gets one fixed text.
        if (adTimes > 0) {
            if (adRemainTextView != null) {
                adRemainTextView.text = HtmlCompat.fromHtml(StringCipher.encrypt("")+adTimes+StringCipher.encrypt(""), HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        } else {
            if (adRemainTextView != null) {
                adRemainTextView.text = StringCipher.encrypt("")
            }
        }

        val moneyTextView = findViewById<TextView>(R.id.tv_loading_money)
        // One formatted amount feeds three views: the loading line with a leading plus, the large
        // reward number and the notification sentence.
        val money = TorreRixPacketDataManager.instance.pointFormatMoney(rewardPoint)
        moneyTextView?.text = "+"+money+""

        val moneyNumberTextView = findViewById<TextView>(R.id.tv_money)
        // The span covers only the last character of the amount and draws it at 0.42105263 of the
        // base size, so the amount must be non-empty or the start index becomes -1.
        val spannableString = SpannableString(money + "")
        spannableString.setSpan(
            RelativeSizeSpan(0.42105263f), spannableString.length-1, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        moneyNumberTextView?.text = spannableString

        val moneyContentTextView = findViewById<TextView>(R.id.notify_content)
        moneyContentTextView?.text = StringCipher.encrypt("")+money+StringCipher.encrypt("")

        // 开始进度条动画
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        // 创建进度条动画，从0到1，持续3秒
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000L
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                progressView.setProgress(progress)
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // 动画开始
                }

                // The only path to the reward panel; without this callback the dialog stays on the
                // loading view.
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束，切换为奖励界面
                    switchToRewardView()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // 动画取消
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // 动画重复
                }
            })

            start()
        }

        // 上报提现记录
        submitCashOutRecord()
    }

    private fun switchToRewardView() {
        // 隐藏加载界面
        loadingView.visibility = View.GONE

        // 显示奖励界面
        rewardView.visibility = View.VISIBLE

        // 显示通知
        showNotification()
    }

    // 显示通知的方法
    private fun showNotification() {
        // 显示通知
        notificationView.visibility = View.VISIBLE

        // After 3000 ms the notification is hidden and the dialog closes itself through the
        // overridden dismiss.
        showJob = scope.launch {
            // 3秒后隐藏通知并关闭弹窗
            delay(3000)
            notificationView.visibility = View.GONE
            dismiss()
        }
    }

    // 关闭时取消动画和协程
    override fun dismiss() {
        // Cancelling a running animator also fires its end callback, which launches showJob, so
        // showJob is cancelled afterwards to stop that auto-close.
        animator?.cancel()
        animator?.removeAllUpdateListeners();
        animator?.removeAllListeners()
        showJob?.cancel()
        // Cleanup above always runs, but the window is only removed while the host activity is
        // neither finishing nor destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }

    // 根据窗口焦点暂停或恢复动画
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Pausing on focus loss freezes the bar, and the reward switch is delayed until focus
        // returns and the animator resumes.
        if (hasFocus) {
            // 窗口获取焦点，恢复动画
            animator?.resume()
        } else {
            // 窗口失去焦点，暂停动画
            animator?.pause()
        }
    }

    override fun show() {
        // Skips showing over a finishing or destroyed activity.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }

    // 提交提现记录
    private fun submitCashOutRecord() {
        if (cashOutId != null) {
            // Binds the id to a non-null Long for the request body.
            val cashOutId: Long = cashOutId
            // The body holds one string entry plus a nested object carrying the id, and the
            // response is ignored.
            val pms = JSONObject()
            pms.put(StringCipher.encrypt(""), StringCipher.encrypt(""))
            val json = JSONObject()
            json.put(StringCipher.encrypt(""), cashOutId)
            pms.put(StringCipher.encrypt(""), json)

            RequestNetData.postRequest(pms, object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                    // 无需处理结果
                }
            })
        }
    }
}
