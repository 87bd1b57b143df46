/*
 * Asks for the password of a named Wi-Fi network in a centred dialog that cannot be cancelled and
 * passes a non-empty entry to resultCallback. onCreate inflates the layout, configures the window
 * and cancel behaviour, then binds the views and builds the title from a StringCipher string
 * followed by wifiName. onClick toggles password masking from the visibility icon and closes from
 * the close icon without a result. Every other click, which here can only be the confirm text, is
 * treated as a connect attempt, and each click is then reported to Sensors Data tracking.
 */
package com.ju.lang.web.page.wifi.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

class TorreRixWiFiPasswordInputDialog(
  activity: Activity,
  private val wifiName: String,
  private val resultCallback: (String) -> Unit
) : AppCompatDialog(activity), View.OnClickListener {


  private lateinit var closeImage: AppCompatImageView
  private lateinit var passwordVisibilityIcon: AppCompatImageView
  private lateinit var passwordEditText: AppCompatEditText
  private lateinit var titleText: AppCompatTextView
  private lateinit var confirmText: AppCompatTextView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.dialog_wifi_password_input)
    initDialog()
    initViews()
  }

  private fun initDialog() {
    // 设置窗口属性
    setupWindow()
    setCancelable(false)
    // 点击外部不销毁
    setCanceledOnTouchOutside(false)
  }

  /**
   * 设置窗口属性
   */
  private fun setupWindow() {
    window?.let { window ->
      window.setBackgroundDrawableResource(R.color.transparent)
      val win = window.attributes
      // 基础属性
      win.width = ViewGroup.LayoutParams.MATCH_PARENT
      win.height = ViewGroup.LayoutParams.WRAP_CONTENT
      win.gravity = Gravity.CENTER
    }
  }

  @SuppressLint("")
  private fun initViews() {
    // 控件声明与初始化
    confirmText = findViewById<AppCompatTextView>(R.id.tv_ok)!!
    passwordVisibilityIcon = findViewById<AppCompatImageView>(R.id.iv_look)!!
    closeImage = findViewById<AppCompatImageView>(R.id.iv_close)!!
    titleText = findViewById<AppCompatTextView>(R.id.tv_title)!!
    passwordEditText = findViewById<AppCompatEditText>(R.id.et_content)!!
    // 点击事件
    confirmText.setOnClickListener(this)
    passwordVisibilityIcon.setOnClickListener(this)
    closeImage.setOnClickListener(this)
    // 标题
    titleText.text = StringCipher.encrypt("") + wifiName

  }

  @SensorsDataInstrumented
  override fun onClick(view: View) {
    when (view) {
      // 查看密码
      passwordVisibilityIcon -> {
        // Masking is detected by the type of the transformation method. Setting it to null shows
        // plain text, and the shared PasswordTransformationMethod instance masks it again, with
        // the icon image swapped to match. What the first tap does depends on the method the
        // layout gives the field.
        if (passwordEditText.transformationMethod is PasswordTransformationMethod) {
          passwordEditText.transformationMethod = null
          passwordVisibilityIcon.setImageResource(R.mipmap.ic_wifi_password_encode)
        } else {
          passwordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
          passwordVisibilityIcon.setImageResource(R.mipmap.ic_wifi_password_decode)
        }
      }
      // 关闭
      closeImage -> dismiss()
      // 连接
      else -> {
        // isNullOrEmpty rejects only an empty field, so a password made of spaces passes and is
        // delivered unchanged.
        if (!passwordEditText.text.isNullOrEmpty()) {
          dismiss()
          resultCallback(passwordEditText.text.toString())
        } else {
          // When the field is empty, the dialog stays open and a long toast is shown instead of
          // calling the callback.
          Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_LONG).show()
        }
      }
    }
    // Tracking runs on every branch, including the empty-input case where the dialog remains on
    // screen.
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

}
