package com.valmefen.dong.widget

/** The widget provider names that the host offers, in its order. */
class LingDongWidgetStore {
    private val names = ArrayList<String>()

    fun setNames(names: List<String>) {
        this.names.clear()
        this.names.addAll(names)
    }

    fun addName(name: String) {
        if (name !in names) names.add(name)
    }

    fun names(): List<String> = names
}
