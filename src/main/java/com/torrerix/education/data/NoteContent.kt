/*
 * One block of a note, holding text, an image path or a table of cells; each block gets a random
 * UUID id unless one is given.
 */
package com.torrerix.education.data

import java.util.UUID

data class NoteContent(
    val id: String = UUID.randomUUID().toString(),
    val type: NoteContentType,
    var text: String = "",
    val imagePath: String = "",
    var tableRows: Int = 0,
    var tableCols: Int = 0,
    val tableCells: MutableList<MutableList<String>> = mutableListOf()
)
