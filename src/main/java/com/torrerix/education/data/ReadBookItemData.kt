package com.torrerix.education.data

import java.io.Serializable

/** 一本书：书名、正文、封面，state 为是否留在书架上 */
data class ReadBookItemData(
    val name: String = "",
    val content: String = "",
    val img: String = "",
    var state: Boolean = true
) : Serializable
