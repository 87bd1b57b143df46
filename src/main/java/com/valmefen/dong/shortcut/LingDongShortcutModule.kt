package com.valmefen.dong.shortcut

import com.valmefen.dong.start.activity.LingDongTempActivity

class LingDongShortcutModule private constructor() {

    companion object {
        private val module by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LingDongShortcutModule() }

        fun getInstance(): LingDongShortcutModule = module
    }

    /** A desktop shortcut opens the app through the module's temp activity. */
    fun getShortcutActivityClass(): Class<*> = LingDongTempActivity::class.java
}
