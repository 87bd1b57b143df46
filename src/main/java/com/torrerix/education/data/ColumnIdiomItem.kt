package com.torrerix.education.data

import java.io.Serializable

/** 年级栏目里的一条成语 */
data class ColumnIdiomItem(
    val name: String = "",
    val pinyin: String = "",
    val explanation: String = "",
    val from: String = "",
    val example: String = ""
) : Serializable
