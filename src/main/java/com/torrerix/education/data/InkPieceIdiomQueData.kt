package com.torrerix.education.data

/** 成语拼字题：图片、可选字和答案 */
data class InkPieceIdiomQueData(
    val src: String = "",
    val options: List<String> = emptyList(),
    val answer: String = ""
)
