/*
 * Shows a centered dialog that cannot be cancelled and that makes the user tick a checkbox before
 * logging in through TorreRixPacketWechatViewModel.loginWithWechat. The close button reports false
 * to the callback, and a login attempt reports whatever result the view model passes back; in both
 * cases the dialog is dismissed before the callback runs. The show and dismiss overrides do
 * nothing once the owning activity is finishing or destroyed, so a late result does not touch a
 * dead window. Views are looked up as nullable, so a view missing from the layout just leaves its
 * feature unbound.
 */
package com.ju.lang.web.page.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.viewmodel.TorreRixPacketWechatViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.relax.game.business.api.GameBusinessSdk
import unnamed.AppEventFacade
import unnamed.StringCipher

/**
 * 绑定微信
 */
class TorreRixPacketBindWechatDialog(
    private val activity: Activity,
    private val callback: (Boolean) -> Unit,
) : AppCompatDialog(activity) {

    /**
     * One view model per dialog instance; every login attempt from this dialog goes through it.
     */
    private val viewModel = TorreRixPacketWechatViewModel()


    /**
     * 仅在 activity 未结束且弹窗正在显示时关闭
     */
    override fun dismiss() {
        // Also requires isShowing, so any call after the first close does nothing.
        if (!activity.isFinishing && !activity.isDestroyed && isShowing) {
            super.dismiss()
        }
    }

    override fun show() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }


    /**
     * The layout must be set before initViews, because every findViewById there searches the
     * inflated content.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_wechat_login)
        setupWindow()
        initViews()
    }

    /**
     * 设置窗口属性
     */
    private fun setupWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            val windowParams = this.attributes
            windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            windowParams.gravity = Gravity.CENTER
        }
        // Back presses and outside touches cannot close it; within this class only the close
        // button or a finished login calls dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // 应用名称
        val appName: TextView? = findViewById(R.id.tv_name)
        appName?.text = GameBusinessSdk.getAppName()
        // 图标
        val icon: QMUIRadiusImageView? = findViewById(R.id.iv_icon)
        // Shows the host app's own icon, read from the package manager by package name.
        icon?.setImageDrawable(activity.packageManager.getApplicationIcon(activity.packageName))

        val tvPrivacy: TextView? = findViewById(R.id.tv_privacy)
        tvPrivacy?.let {
            // Without LinkMovementMethod the ClickableSpans below would not receive taps.
            it.movementMethod = LinkMovementMethod.getInstance()
            // The span ranges below assume the decrypted text is at least 21 characters long;
            // setSpan throws if an end index passes the text length.
            val protocolSpan = SpannableString(StringCipher.encrypt(""))
            val agreementClick: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppEventFacade.stopSession(context)
                }
            }
            // Characters 12 to 15 call AppEventFacade.stopSession; the end index 16 is exclusive.
            protocolSpan.setSpan(agreementClick, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val privacyClick: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppEventFacade.startSession(context)
                }
            }
            // Characters 17 to 20 call AppEventFacade.startSession.
            protocolSpan.setSpan(privacyClick, 17, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            it.text = protocolSpan
        }

        // 关闭
        val closeBtn: View? = findViewById(R.id.btn_close)
        closeBtn?.setOnClickListener {
            // 关闭
            dismiss()
            callback(false)
        }

        val checkBox: CheckBox? = findViewById(R.id.checkbox)
        // 微信
        val wechatBtn: View? = findViewById(R.id.btn_login)
        wechatBtn?.setOnClickListener(View.OnClickListener {
            // A missing checkbox counts as unchecked, so login is blocked and only a toast is
            // shown.
            if (checkBox == null || !checkBox.isChecked) {
                // 未勾选
                Toast.makeText(
                    context,
                    StringCipher.encrypt(""),
                    Toast.LENGTH_SHORT
                ).show()
                return@OnClickListener
            }
            bindWechat()
        })
    }

    /**
     * Public, so a caller can start login directly without the checkbox check in the click
     * listener.
     */
    fun bindWechat() {
        viewModel.loginWithWechat(activity) { result ->
            dismiss()
            callback(result)
        }
    }
}
