/*
 * Shows a non-cancelable, centered login dialog tied to an Activity. onCreate inflates the layout,
 * configures the window and cancel behavior, then wires the views. The login button only goes
 * ahead when the checkbox is checked, dismissing the dialog and running positiveListener. The
 * close button dismisses it and runs negativeListener. show and dismiss are skipped while the
 * Activity is finishing or destroyed, and button clicks are reported to
 * SensorsDataAutoTrackHelper.
 */
package com.ju.lang.web.page.dialog

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog

import com.ju.lang.setting.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.relax.game.business.api.GameBusinessSdk
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.AppEventFacade
import unnamed.StringCipher

// 弹窗类（WechatLoginDialog）
class WechatLoginDialog(private val activity: Activity) : AppCompatDialog(activity) {
    /**
     * Either listener may be null. They are read when a button is clicked, so they can be set
     * before or after show.
     */
    fun setListeners(positive: Runnable? = null, negative: Runnable? = null) {
        this.positiveListener = positive
        this.negativeListener = negative
    }

    var positiveListener: Runnable? = null
    var negativeListener: Runnable? = null

    // 调暗层透明度（0.0f~1.0f，0=全透明，1=全黑）
    fun setDimAmount(amount: Float) {
        // Has no effect if the dialog has no window.
        window?.setDimAmount(amount)
    }

    private fun setWindowLayout() {
         window?.apply {
            // A transparent window background leaves only the layout's own drawing visible, while
            // the size wraps the content and the dialog sits in the center of the screen.
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }

    }

    private fun setupDialog() {
        setWindowLayout()
        // 禁止点击外部区域和返回键取消
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun bindViews() {
        // 设置应用名称和图标
        findViewById<TextView>(R.id.tv_name)?.text = GameBusinessSdk.getAppName()
        // The icon is the host app's own application icon, looked up through the package manager.
        findViewById<QMUIRadiusImageView>(R.id.iv_icon)?.setImageDrawable(
            activity.packageManager.getApplicationIcon(activity.packageName)
        )
        // 设置隐私协议
        findViewById<TextView>(R.id.tv_privacy)?.movementMethod = LinkMovementMethod.getInstance()
        val spannableString =
            SpannableString(StringCipher.encrypt(""))
        // 对第一段链接文字设置点击事件
        spannableString.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                // Tapping this span calls AppEventFacade.stopSession, while the second span calls
                // startSession instead.
                AppEventFacade.stopSession(context)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }, 12, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // 对第二段链接文字设置点击事件
        spannableString.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                AppEventFacade.startSession(context)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }, 17, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The text is set only after both spans are attached. The LinkMovementMethod set above is
        // what lets the ClickableSpans receive taps.
        findViewById<TextView>(R.id.tv_privacy)?.text = spannableString
        findViewById<View>(R.id.btn_close)?.setOnClickListener {
            dismiss()
            // The listener still runs when dismiss returns early because the Activity is going
            // away.
            negativeListener?.run()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val checkBox = findViewById<CheckBox>(R.id.checkbox)
        findViewById<View>(R.id.btn_login)?.setOnClickListener {
            // A missing checkbox counts as unchecked, so the toast is shown instead of logging in.
            if (checkBox?.isChecked == true) {
                dismiss()
                positiveListener?.run()
            } else {
                Toast.makeText(
                    context,
                    StringCipher.encrypt(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The click is tracked on both branches.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun dismiss() {
        // Dismissing against a finishing or destroyed Activity is skipped. show and
        // isActivityAlive check the same condition.
        if (activity.isFinishing || activity.isDestroyed) return
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wechat_login)
        // Window setup and view binding run after setContentView because findViewById returns null
        // before the layout is set.
        setupDialog()
        bindViews()

    }

    override fun show() {
        if (activity.isFinishing || activity.isDestroyed) return
        super.show()
    }
    /**
     * Lets callers test the same condition that show and dismiss guard against.
     */
    fun isActivityAlive(): Boolean {
        if (activity.isFinishing || activity.isDestroyed) return false
        return true
    }
}
