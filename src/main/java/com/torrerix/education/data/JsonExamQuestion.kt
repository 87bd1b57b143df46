/*
 * A question with its answer list, plain string options and an optional image URL.
 */
package com.torrerix.education.data

import java.io.Serializable

data class JsonExamQuestion(
    val question: String,
    val answers: List<String>,
    val options: List<String>,
    val imgUrl: String? = null
) : Serializable
