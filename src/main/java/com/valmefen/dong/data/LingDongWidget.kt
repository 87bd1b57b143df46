package com.valmefen.dong.data

import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider

import unnamed.BaseWidgetProvider

/**
 * One desktop widget: its provider class, the style it shows, the request code of its tap, its image,
 * whether it is a common (fixed image) or mini widget, and the factory that builds its views.
 */
class LingDongWidget(
    val clazz: Class<out LingDongBaseWidgetProvider?>,
    var style: String,
    val requestCode: Int,
    val img: Int,
    val common: Boolean,
    val mini: Boolean,
    val factory: BaseWidgetProvider,
    val name: String
)
