/*
 * A default subject's name and icon; the icon is Icon1 unless given.
 */
package com.torrerix.education.data

class WrongNotesDefaultData(
    val name: String = "",
    val icon: WrongNoteSubjectIconType = WrongNoteSubjectIconType.Icon1
)
