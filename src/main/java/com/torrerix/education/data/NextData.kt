package com.torrerix.education.data

/** 乐理知识下一级的一段：前面的几行、后面的一行和配图 */
data class NextData(
    val preList: List<String>,
    val afterList: List<String>,
    val image: String
)
