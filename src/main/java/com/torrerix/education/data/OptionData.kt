package com.torrerix.education.data

/** One answer option of a test question; state 1 marks it chosen. */
data class OptionData(
    val option: String,
    var state: Int
)
