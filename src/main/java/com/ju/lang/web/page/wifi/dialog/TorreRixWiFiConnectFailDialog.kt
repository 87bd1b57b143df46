/*
 * Shows a full-width, vertically centred failure dialog that cannot be cancelled and offers two
 * follow-up actions, reporting the user's choice as an integer. onCreate inflates the layout, then
 * sets up the window and cancel behaviour, then binds the three views. onClick maps the tapped
 * view to a code for resultCallback, dismisses the dialog and reports the click to Sensors Data
 * tracking.
 */
package com.ju.lang.web.page.wifi.dialog

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TorreRixWiFiConnectFailDialog(
  activity: Activity,
  private val resultCallback: (Int) -> Unit
) : AppCompatDialog(activity), View.OnClickListener {


  private lateinit var closeImage: AppCompatImageView
  private lateinit var connectOtherText: AppCompatTextView
  private lateinit var passwordConnectText: AppCompatTextView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.dialog_wifi_connect_fail)
    initDialog()
    // initViews must run after setContentView because findViewById searches the inflated layout,
    // and each !! throws if an id is absent from it.
    initViews()
  }

  private fun initDialog() {
    // 设置窗口属性
    setupWindow()
    // With cancelling disabled, the back key does not close the dialog, so the three click targets
    // are the only way out, and each one dismisses.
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

  private fun initViews() {
    // 控件声明与初始化
    connectOtherText = findViewById<AppCompatTextView>(R.id.tv_connect_other)!!
    passwordConnectText = findViewById<AppCompatTextView>(R.id.tv_password_connect)!!
    closeImage = findViewById<AppCompatImageView>(R.id.iv_close)!!
    // 点击事件
    connectOtherText.setOnClickListener(this)
    passwordConnectText.setOnClickListener(this)
    closeImage.setOnClickListener(this)
    // 下划线
    passwordConnectText.paintFlags =
      passwordConnectText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
  }

  @SensorsDataInstrumented
  override fun onClick(view: View) {
    // The close icon matches no branch, so it goes straight to dismiss with no callback.
    when (view) {
      // 其他连接方式
      connectOtherText -> resultCallback(1)
      // 密码连接
      passwordConnectText -> resultCallback(2)
    }
    // Dismissal comes after the callback, so for both options the callback runs while the dialog
    // is still showing.
    dismiss()
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }
}
