package com.valmefen.dong.widget

import com.valmefen.dong.data.LingDongStyleData

class LingDongWidgetModule private constructor() {

    companion object {
        val instance: LingDongWidgetModule by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LingDongWidgetModule() }
    }

    val widgetStore = LingDongWidgetStore()

    private val record = LingDongWidgetRecord()

    private val config = LingDongWidgetConfig(widgetStore, record)

    fun widgetConfig(): LingDongWidgetConfig = config

    fun widgetRecord(): LingDongWidgetRecord = record

    /** The styles the config lists for a widget type; none until a config is loaded. */
    private val styles = ArrayList<LingDongStyleData>()

    fun styleData(type: String): LingDongStyleData? = styles.find { it.moduleType == type }
}
