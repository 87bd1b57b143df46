package com.torrerix.education.data

import java.io.Serializable

data class ErrorNoteBooksData(
    val id: Long = 0L,
    val recordWay: ErrorNoteBooksEnum = ErrorNoteBooksEnum.NATIVE_LOAD,
    val questionIndex: Int? = null,
    val mainPageId: Int = 0,
    val urls: MutableList<NotesUrls> = mutableListOf(),
    val recordRemark: String = "",
    val recordDate: Long = System.currentTimeMillis()
) : Serializable {

    /** The level a game's note sends the game back to: the parkour question, else the word-pair level. */
    val gameLevel: Int
        get() = questionIndex ?: mainPageId

    data class NotesUrls(val url: String = "") : Serializable
}
