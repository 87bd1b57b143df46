/*
 * A question, its answer string, its options and an optional image URL.
 */
package com.torrerix.education.data

class GoldTopExmData(
    val question: String = "",
    val answer: String = "",
    val options: List<String> = emptyList(),
    val imgUrl: String? = null
)
