/*
 * A quiz question with two items and its answer, all empty by default.
 */
package com.torrerix.education.data

data class QuizAnsData(
    val question: String = "",
    val item1: String = "",
    val item2: String = "",
    val ans: String = ""
)
