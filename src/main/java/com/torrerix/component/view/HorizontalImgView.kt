package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet

/** A widget that the page JSON can name through the widget registry; nothing in the app gives it content. */
class HorizontalImgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs)
