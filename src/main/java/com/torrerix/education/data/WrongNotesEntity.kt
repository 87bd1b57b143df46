/*
 * A note row in wrong_notes, indexed on subject_id for the per-subject queries. The default id of
 * 0 lets SQLite assign one on insert, and both timestamps default to creation time in
 * milliseconds.
 */
package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "wrong_notes", indices = [Index("subject_id")])
data class WrongNotesEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String,
    @ColumnInfo(name = "subject_id") val subjectId: Long,
    val difficulty: Difficulty,
    val content: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
