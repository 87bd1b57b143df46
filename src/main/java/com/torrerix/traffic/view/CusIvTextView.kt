/*
 * Compound row, inflated from traffic_view_cus_iv_text and attached to itself, with setters for
 * its content, number and tip labels and for the number badge's background. Each setter looks its
 * child up by id on every call, and the !! makes a missing id fail at once.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R

class CusIvTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.traffic_view_cus_iv_text, this, true)
    }

    fun setContent(str: String) {
        findViewById<TextView>(R.id.tvContent)!!.text = str
    }

    fun setNumber(number: String) {
        findViewById<TextView>(R.id.tvNumber)!!.text = number
    }

    fun setNumberBg(bgColor: String) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, before the
        // 12f radius is applied.
        val view = findViewById<RoundTextView>(R.id.tvNumber)!!
        view.setBackgroundColor(Color.parseColor(bgColor))
        view.setRadius(12f)
    }

    fun setTipContent(tipStr: String) {
        findViewById<TextView>(R.id.tvTip)!!.text = tipStr
    }
}
