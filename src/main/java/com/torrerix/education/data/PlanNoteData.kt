/*
 * One plan note: a title, a date string and its list of NoteContent blocks.
 */
package com.torrerix.education.data

data class PlanNoteData(
    var title: String,
    var date: String,
    val contents: MutableList<NoteContent>
)
