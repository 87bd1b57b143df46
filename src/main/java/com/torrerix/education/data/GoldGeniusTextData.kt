/*
 * A named text with a learned flag, word and idiom lists, and a story.
 */
package com.torrerix.education.data

data class GoldGeniusTextData(
    val name: String,
    var isLearned: Boolean = false,
    val words: List<String> = emptyList(),
    val idioms: List<String> = emptyList(),
    val story: String = ""
)
