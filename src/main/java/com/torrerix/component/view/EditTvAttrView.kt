package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText

/** A text of a greeting card that the user edits in place; its text takes the widget's theme colour. */
class EditTvAttrView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RoundFrameLayout(context, attrs) {

    private val editText = EditText(context).apply { background = null }

    init {
        addView(editText, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    var text: CharSequence?
        get() = editText.text
        set(value) {
            editText.setText(value)
        }

    fun setThemeColor(color: String?) {
        if (!color.isNullOrBlank()) editText.setTextColor(Color.parseColor(color))
    }
}
