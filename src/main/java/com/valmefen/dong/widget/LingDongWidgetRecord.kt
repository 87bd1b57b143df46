package com.valmefen.dong.widget

import android.content.Context

import com.valmefen.dong.LingDongSdk

/**
 * The widget provider classes placed on the home screen, in the order they were placed; the last is
 * the current one.
 */
class LingDongWidgetRecord {

    private val prefs
        get() = LingDongSdk.context.getSharedPreferences("ling_dong_widget_record", Context.MODE_PRIVATE)

    fun classNames(): List<String> =
        prefs.getString("class_names", "")!!.split(',').filter { it.isNotEmpty() }

    fun currentClassName(): String? = classNames().lastOrNull()

    fun add(className: String) {
        save(classNames() - className + className)
    }

    fun remove(className: String) {
        save(classNames() - className)
    }

    private fun save(classNames: List<String>) {
        prefs.edit().putString("class_names", classNames.joinToString(",")).apply()
    }
}
