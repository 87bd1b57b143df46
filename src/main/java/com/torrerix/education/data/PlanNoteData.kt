package com.torrerix.education.data

data class PlanNoteData(
    var title: String,
    var date: Long,
    val contents: MutableList<NoteContent>
)
