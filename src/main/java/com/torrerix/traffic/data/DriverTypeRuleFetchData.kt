package com.torrerix.traffic.data

import java.io.Serializable

/** An exam rule of a licence type: a summary and its sections of numbered clauses. */
data class DriverTypeRuleFetchData(
    val ruleTitle: String = "",
    val ruleContent: String = "",
    val data: List<Section> = emptyList()
) : Serializable {
    data class Section(val title: String = "", val contents: List<Clause> = emptyList()) : Serializable

    data class Clause(val id: String = "", val content: String = "") : Serializable
}
