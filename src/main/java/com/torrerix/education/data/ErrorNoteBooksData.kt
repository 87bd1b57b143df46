package com.torrerix.education.data

import java.io.Serializable

data class ErrorNoteBooksData(
    val id: Long = 0L,
    val recordWay: ErrorNoteBooksEnum = ErrorNoteBooksEnum.NATIVE_LOAD,
    val mainPageId: Int = 0,
    val imgUrls: MutableList<NotesUrls> = mutableListOf(),
    val recordRemark: String = "",
    val recordDate: Long = 0L
) : Serializable {

    data class NotesUrls(val imgUrl: String = "") : Serializable
}
