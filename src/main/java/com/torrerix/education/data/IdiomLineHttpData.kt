package com.torrerix.education.data

/** 成语连线的一条成语 */
data class IdiomLineHttpData(
    val idiom: String = ""
)
