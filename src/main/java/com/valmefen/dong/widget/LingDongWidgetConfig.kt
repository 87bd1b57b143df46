package com.valmefen.dong.widget

import com.valmefen.dong.R

/**
 * The images of the module's widgets, and which widgets it offers.
 */
class LingDongWidgetConfig(
    private val store: LingDongWidgetStore,
    private val record: LingDongWidgetRecord
) {
    var chargeImg = R.mipmap.ld_widget_img_charge
    var widgetImg = R.mipmap.ld_widget_img_custom
    var widgetTwoImg = R.mipmap.ld_widget_img_custom
    var threeImg = R.mipmap.ld_widget_img_common
    var fourImg = R.mipmap.ld_widget_img_common
    var fiveImg = R.mipmap.ld_widget_img_common
    var sixImg = R.mipmap.ld_widget_img_common
    var sevenImg = R.mipmap.ld_widget_img_mini
    var eightImg = R.mipmap.ld_widget_img_mini
    var nineImg = R.mipmap.ld_widget_img_mini
    var tenImg = R.mipmap.ld_widget_img_mini
    var stepOneImg = R.mipmap.ld_widget_img_custom
    var stepTwoImg = R.mipmap.ld_widget_img_custom

    /** The widgets the module offers, as the host names them. */
    fun widgetNames(): List<String> = store.names()

    /** The widgets placed on the home screen. */
    fun homeWidgetNames(): List<String> = record.classNames()
}
