/*
 * Room data access for wrong-question notes, their pictures and their subjects. Plain annotated
 * methods each map to one SQL operation, while the @Transaction default methods chain them.
 * insertNoteWithPictures inserts the note and then tags each picture with the new row id.
 * updateNoteWithPictures upserts pictures one at a time before it updates the note. The subject
 * position column stays contiguous from 0 as long as only insertSubjectAtEnd and
 * deleteSubjectAndCloseGap change it.
 */
package com.torrerix.education.db.notes

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity

@Dao
interface WrongNotesDao {

    // ==================== 笔记相关 ====================

    @Insert
    suspend fun insertNote(note: WrongNotesEntity): Long

    @Update
    suspend fun updateNote(note: WrongNotesEntity)

    @Delete
    suspend fun deleteNote(note: WrongNotesEntity)

    @Transaction
    suspend fun insertNoteWithPictures(
        note: WrongNotesEntity,
        pictures: List<WrongNotesPictureEntity>
    ): Long {
        val noteId = insertNote(note)
        // Each picture's noteId is overwritten with the generated row id, so callers need not know
        // it beforehand.
        val picturesWithNoteId = pictures.map { it.copy(noteId = noteId) }
        insertPictures(picturesWithNoteId)
        return noteId
    }

    @Transaction
    suspend fun updateNoteWithPictures(
        note: WrongNotesEntity,
        pictures: List<WrongNotesPictureEntity>
    ) {
        // 数据库中不存在的图片插入，已存在的图片更新
        pictures.forEach { picture ->
            if (getPictureById(picture.id) == null) {
                insertPicture(picture.copy(noteId = note.id))
            } else {
                updatePicture(picture.copy(noteId = note.id))
            }
        }
        // The note row is updated only after every picture has been written.
        updateNote(note)
    }

    @Query("SELECT * FROM wrong_notes WHERE id = :noteId")
    @Transaction
    fun observeNoteWithDetails(noteId: Long): LiveData<WrongNoteWithPicturesAndSubject?>

    @Query("SELECT * FROM wrong_notes WHERE id = :id")
    fun observeNote(id: Long): LiveData<WrongNotesEntity?>

    /**
     * Notes are ordered newest updatedAt first.
     */
    @Transaction
    @Query("SELECT * FROM wrong_notes WHERE subject_id = :subjectId ORDER BY updatedAt DESC")
    fun observeNotesBySubject(subjectId: Long): LiveData<List<WrongNoteWithPicturesAndSubject>>

    // 带笔记数量的 Subject 查询
    @Query("""
        SELECT s.*, COUNT(n.id) as noteCount
        FROM wrong_notes_subjects s
        LEFT JOIN wrong_notes n ON s.id = n.subject_id
        GROUP BY s.id
        ORDER BY s.position DESC
    """)
    /**
     * LEFT JOIN keeps subjects that have no notes, and COUNT(n.id) skips the NULL note ids, so
     * such a subject gets noteCount 0 rather than 1. Descending position puts the subject most
     * recently appended by insertSubjectAtEnd first.
     */
    fun observeSubjectsWithNoteCount(): LiveData<List<SubjectWithNoteCount>>

    // ==================== 图片相关 ====================

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPicture(picture: WrongNotesPictureEntity): Long

    /**
     * The default conflict strategy aborts on a clash, which rolls back the whole
     * insertNoteWithPictures transaction.
     */
    @Insert
    suspend fun insertPictures(pictures: List<WrongNotesPictureEntity>): List<Long>

    /**
     * With IGNORE, a row whose update would violate a constraint is left unchanged without an
     * error.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updatePicture(picture: WrongNotesPictureEntity)

    @Query("SELECT * FROM wrong_notes_pictures WHERE id = :id")
    suspend fun getPictureById(id: Long): WrongNotesPictureEntity?

    @Query("DELETE FROM wrong_notes_pictures WHERE id = :id")
    suspend fun deletePictureById(id: Long)

    // ==================== 科目相关 ====================

    @Insert
    suspend fun insertSubject(subject: WrongNotesSubjectEntity): Long

    @Insert
    suspend fun insertSubjects(subjects: List<WrongNotesSubjectEntity>): List<Long>

    /**
     * Positions are not adjusted here; deleteSubjectAndCloseGap shifts the rows that follow.
     */
    @Delete
    suspend fun deleteSubject(subject: WrongNotesSubjectEntity)

    @Delete
    suspend fun deleteSubjects(subjects: List<WrongNotesSubjectEntity>)

    @Update
    suspend fun updateSubjects(subjects: List<WrongNotesSubjectEntity>)

    @Query("SELECT COUNT(*) FROM wrong_notes_subjects")
    suspend fun countSubjects(): Int

    @Transaction
    suspend fun insertSubjectAtEnd(subject: WrongNotesSubjectEntity): Long {
        // For example, subjects at positions 0, 1 and 2 give a count of 3, so the new subject
        // takes position 3.
        val count = countSubjects()
        return insertSubject(subject.copy(position = count))
    }

    @Transaction
    suspend fun deleteSubjectAndCloseGap(subject: WrongNotesSubjectEntity) {
        // For example, deleting position 1 from 0..3 turns positions 2 and 3 into 1 and 2.
        deleteSubject(subject)
        decrementPositionsAfter(subject.position)
    }

    @Query("""
        UPDATE wrong_notes_subjects
        SET position = position - 1
        WHERE position > :deletedPosition
    """)
    suspend fun decrementPositionsAfter(deletedPosition: Int)
}
