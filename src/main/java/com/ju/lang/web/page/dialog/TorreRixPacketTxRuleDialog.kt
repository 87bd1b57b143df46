/*
 * Shows a rule dialog whose text is loaded from the network after it is created. onCreate sets the
 * layout, makes the dialog full-width and non-cancelable, binds the close icon and content view,
 * and then posts the request. The callback reads a status and a data string, parses that data with
 * fastjson, parses an inner string again, and writes the rule field into the content view. As in
 * the result dialog, show and dismiss act only while the activity is alive.
 */
package com.ju.lang.web.page.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.fastjson.JSON
import com.ju.lang.red.packet.R
import com.relax.game.data.net.RequestNetData
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringCipher

class TorreRixPacketTxRuleDialog(private val activity: Activity) : AppCompatDialog(activity) {
    private lateinit var contentView: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_tx_rule)
        setupDialog()
        bindViews()
        requestRuleText()
    }
    private fun setupDialog() {
        configureWindow()
        // Back presses and outside taps cannot close it, so the close icon is the only way out.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
    }
    private fun configureWindow() {
        window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
        }
    }
    private fun bindViews() {
        findViewById<AppCompatTextView>(R.id.tv_title)?.text = StringCipher.encrypt("")
        findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener{
            dismiss()
        }
        // Bound before requestRuleText runs in onCreate, because the callback writes into it.
        contentView = findViewById(R.id.tv_content)!!

    }
    private fun requestRuleText() {
        val pms = JSONObject()
        pms.put(StringCipher.encrypt(""), StringCipher.encrypt(""))
        RequestNetData.postRequest(pms, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                // Accepts any code from 200 to 299, so 200 and 204 pass but 300 fails, and a
                // missing code reads as 0 and fails.
                val successOne = jsonObject.optInt(StringCipher.encrypt("")) in 200..299
                // A missing data field falls back to an empty string, and blank data skips
                // parsing.
                val dataOne = jsonObject.optString(StringCipher.encrypt(""), "")
                if (successOne && dataOne.isNotBlank()) {
                    val rootJson = JSON.parseObject(dataOne)
                    val dataStr =
                        rootJson?.getString(StringCipher.encrypt("")) ?: ""
                    // An empty inner string leaves the current text untouched, while a missing
                    // rule field clears it to empty.
                    if (dataStr.length > 0) {
                        val resJson = JSON.parseObject(dataStr)
                        val ruleText = resJson?.getString(StringCipher.encrypt("")) ?: ""
                        contentView?.text = ruleText
                    }
                }
            }
        })
    }


override fun dismiss() {
    // Skips removing the window from a finishing or destroyed activity.
    if (!activity.isFinishing && !activity.isDestroyed) {
        super.dismiss()
    }
}

override fun show() {
    if (!activity.isFinishing && !activity.isDestroyed) {
        super.show()
    }
}
}
