/*
 * A named notebook of plan notes; date defaults to creation time in milliseconds.
 */
package com.torrerix.education.data

data class PlanNoteBookData(
    var name: String,
    val noteList: MutableList<PlanNoteData>,
    var date: Long = System.currentTimeMillis()
)
