/*
 * Question text and answers, with options held as pairs whose second part may be null; the score
 * defaults to 1.0 and the serial type to Letter.
 */
package com.torrerix.education.data

import java.io.Serializable

data class ExamQuestion(
    val question: String,
    val answers: List<String>,
    val options: List<Pair<String, String?>>,
    val imageUrl: String? = null,
    val shuffle: Boolean = false,
    val score: Double = 1.0,
    val serialType: OptionSerialType = OptionSerialType.Letter
) : Serializable
