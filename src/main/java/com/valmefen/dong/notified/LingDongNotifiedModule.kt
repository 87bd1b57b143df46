package com.valmefen.dong.notified

import com.valmefen.dong.LingDongSdk

class LingDongNotifiedModule private constructor() {

    companion object {
        val instance: LingDongNotifiedModule by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LingDongNotifiedModule() }
    }

    val notifiedStore = LingDongNotifiedStore()

    /** The activity that a tap on the module's notification opens. */
    fun notifiedActivityClass(): Class<*> = requireNotNull(LingDongSdk.getDefaultTargetClass())
}
