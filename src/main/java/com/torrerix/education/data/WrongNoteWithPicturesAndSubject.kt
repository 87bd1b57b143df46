/*
 * A note together with its pictures, matched by note_id, and its subject, matched by subject_id,
 * which is null when no subject row matches.
 */
package com.torrerix.education.data

import androidx.room.Embedded
import androidx.room.Relation

data class WrongNoteWithPicturesAndSubject(
    @Embedded val note: WrongNotesEntity,
    @Relation(parentColumn = "id", entityColumn = "note_id")
    val pictures: List<WrongNotesPictureEntity>,
    @Relation(parentColumn = "subject_id", entityColumn = "id")
    val subject: WrongNotesSubjectEntity?
)
