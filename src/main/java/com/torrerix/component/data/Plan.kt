package com.torrerix.component.data

/** A plan: its title and notes, and the days (their midnight timestamps) on which it was carried out. */
data class Plan(
    val title: String = "",
    val content: String = "",
    val doneDays: MutableList<Long> = mutableListOf(),
)
