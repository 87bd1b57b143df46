/*
 * Holds one shortcut, made from the app's label and launcher icon on the first initShortcutList
 * call, and an id built from the package name.
 */
package com.valmefen.dong.shortcut.constant

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.R

/** The module's desktop shortcut: the app's own name and icon. */
object LingDongShortcutConstants {

    class Shortcut(private val title: String, private val resources: Int) {
        fun getTitle(): String = title

        fun getResources(): Int = resources
    }

    private val shortcutList = ArrayList<Shortcut>()

    fun initShortcutList() {
        if (shortcutList.isNotEmpty()) return
        val context = LingDongSdk.context
        shortcutList.add(Shortcut(context.applicationInfo.loadLabel(context.packageManager).toString(), R.mipmap.ic_launcher))
    }

    /**
     * Throws NoSuchElementException until initShortcutList has run.
     */
    fun getShortCut(): Shortcut = shortcutList.first()

    /**
     * For package a.b the id is a.b.ling_dong_shortcut.
     */
    fun shortcutPrimaryKey(): String = LingDongSdk.context.packageName + ".ling_dong_shortcut"
}
