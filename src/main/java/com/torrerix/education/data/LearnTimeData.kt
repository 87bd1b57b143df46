/*
 * A text string with its colour held as an Int.
 */
package com.torrerix.education.data

data class LearnTimeData(
    val text: String,
    val color: Int
)
