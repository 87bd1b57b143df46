package com.valmefen.dong.notified

/** The images that the host chooses for the module's notification. */
class LingDongNotifiedStore {
    private val notifiedIds = ArrayList<Int>()

    fun setNotifiedIds(ids: List<Int>) {
        notifiedIds.clear()
        notifiedIds.addAll(ids)
    }

    fun notifiedIds(): List<Int> = notifiedIds
}
