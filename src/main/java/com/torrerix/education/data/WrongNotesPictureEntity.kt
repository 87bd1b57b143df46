/*
 * One picture path for a note, stored in wrong_notes_pictures and indexed on note_id; an id of 0
 * asks for a new id on insert.
 */
package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "wrong_notes_pictures", indices = [Index("note_id")])
data class WrongNotesPictureEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "note_id") val noteId: Long = 0,
    val imagePath: String
)
