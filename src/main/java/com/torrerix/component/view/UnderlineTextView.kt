package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet

/** A text widget that the page JSON can name through the widget registry; it shows the text it is given. */
class UnderlineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RoundTextView(context, attrs)
