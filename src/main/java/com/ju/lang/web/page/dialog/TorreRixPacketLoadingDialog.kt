/*
 * Shows a full-width, centered dialog that cannot be cancelled, with a progress bar and a
 * percentage label that count from 0 to 100 over ten seconds. onCreate inflates the layout, sets
 * up the window, binds the views and only then starts the animator. The update listener depends on
 * that order because it writes to the lateinit views. dismiss always cancels the animator, and
 * neither show nor dismiss touches the window once the activity is finishing or destroyed.
 */
package com.ju.lang.web.page.dialog

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.view.TorreRixPacketLuckDrawProgress
import unnamed.StringCipher

/**
 * 加载弹窗
 */
class TorreRixPacketLoadingDialog(private val activity: Activity) : AppCompatDialog(activity) {
    /**
     * Set in initViews and must be initialized before the animator's first update.
     */
    private lateinit var progressView: TorreRixPacketLuckDrawProgress
    /**
     * Kept so dismiss can cancel it; stays null until the animation starts.
     */
    private var animator: ValueAnimator? = null
    private lateinit var progressText: AppCompatTextView


    /**
     * 取消动画，仅在 activity 未结束时关闭
     */
    override fun dismiss() {
        animator?.cancel()
        // The animator is cancelled even when the window is left open here.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }

    override fun show() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_loading)
        setupWindow()
        initViews()
        startProgressAnimation()
    }

    /**
     * 设置窗口属性
     */
    private fun setupWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            val windowParams = this.attributes
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            windowParams.gravity = Gravity.CENTER
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // 描述文字
        val tvDesc: AppCompatTextView? = findViewById(R.id.tv_desc)
        tvDesc?.text = StringCipher.encrypt("")
        // 关闭
        val ivClose: AppCompatImageView? = findViewById(R.id.iv_close)
        // The close icon is the only way to close the dialog from the UI, because cancelling and
        // outside touches are turned off.
        ivClose?.setOnClickListener { dismiss() }

        // The !! makes a layout without this id fail during creation rather than on the first
        // animation frame.
        progressView = findViewById<TorreRixPacketLuckDrawProgress>(R.id.pb_progress)!!
        progressText = findViewById<AppCompatTextView>(R.id.tv_progress)!!

    }

    /**
     * 开始进度动画
     */
    @SuppressLint("SetTextI18n")
    private fun startProgressAnimation() {
        // Each frame writes the animated int to both the bar and the label; at 5000 ms the value
        // is 50, shown as "50%". Once it reaches 100% it stays there until the dialog is
        // dismissed.
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 10000L // 10秒
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                progressView.setProgress(progress, 100)
                progressText.text = "$progress%"
            }
        }
        animator?.start()
    }
}
