package com.torrerix.component.data

/** A quiz question: an idiom with an explanation that is its own or, when isCorrect is false, another's. */
data class IdiomTestData(
    val name: String = "",
    var explain: String = "",
    var isCorrect: Boolean = false,
)
