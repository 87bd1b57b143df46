/*
 * A subject row, embedded as its columns, together with the number of notes counted for it.
 */
package com.torrerix.education.data

import androidx.room.Embedded

data class SubjectWithNoteCount(
    @Embedded val subject: WrongNotesSubjectEntity,
    val noteCount: Int
)
