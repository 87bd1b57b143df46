/*
 * Room data-access interface for the tb_exam and tb_exam_note tables, where a row is identified by
 * exam type, action and question text. The two @Transaction default methods combine countExam,
 * deleteExam and insertExam so that each check-then-write on one key runs inside a single
 * transaction. Reads return the rows of one type, optionally narrowed to one action, newest
 * created_at first.
 */
package com.torrerix.education.db.exam

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType

/**
 * Room generates the implementation, and every method here is suspend, so callers must invoke them
 * from a coroutine.
 */
@Dao
interface ExamDao {

    // 保存题组
    @Insert
    suspend fun insertExam(examTableData: ExamTableData)

    // 保存笔记
    @Insert
    suspend fun insertNote(examTableNoteData: ExamTableNoteData)

    // 批量保存笔记
    @Insert
    suspend fun insertNotes(examTableNoteData: List<ExamTableNoteData>)

    // 更新题组
    @Update
    suspend fun updateExam(examTableData: ExamTableData)

    // 覆盖保存题组
    @Transaction
    suspend fun upsertExams(list: List<ExamTableData>){
        // Items are handled one at a time in list order, so a later item with the same key
        // replaces a row written earlier in the same call.
        list.forEach{
            // Only a count of exactly one triggers the delete; with zero matches the item is
            // simply inserted.
            if(countExam(it.type, it.action, it.question) == 1L){
                deleteExam(it.type, it.action, it.question)
            }
            insertExam(it)
        }
    }

    // 新增题组，已存在时删除并返回false
    @Transaction
    suspend fun addExamIfAbsent(
        type: ExamType,
        action: ExamAction,
        question: String,
        answers: List<String>,
        options: List<Pair<String, String?>>): Boolean {
        // Acts as a toggle: when exactly one row matches, that row is removed and false is
        // returned; otherwise a new row is built from the arguments, inserted and true is
        // returned.
        if(countExam(type, action, question) == 1L){
            deleteExam(type, action, question)
            return false
        }
        // The row is built from all five arguments, including the option pairs whose second value
        // may be null.
        val data = ExamTableData.build(type, action, question, answers, options)
        insertExam(data)
        return true
    }

    // 查询count(*)类型
    @Query("SELECT COUNT(*) FROM tb_exam WHERE exam_type == :type AND exam_action == :action AND question == :question")
    suspend fun countExam(
        type: ExamType,
        action: ExamAction,
        question: String
    ): Long

    // 删除已存在的题组
    @Query("DELETE FROM tb_exam WHERE exam_type == :type AND exam_action == :action AND question == :question")
    suspend fun deleteExam(
        type: ExamType,
        action: ExamAction,
        question: String
    ): Int

    // 查询题组
    @Query("SELECT * FROM tb_exam WHERE exam_type == :type ORDER BY created_at DESC")
    suspend fun queryExamsByType(type: ExamType): List<ExamTableData>

    // 按type和action查询题组
    @Query("SELECT * FROM tb_exam WHERE exam_type == :type AND exam_action == :action ORDER BY created_at DESC")
    suspend fun queryExamsByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableData>

    // 查询笔记
    @Query("SELECT * FROM tb_exam_note WHERE exam_type == :type ORDER BY created_at DESC")
    suspend fun queryNotesByType(type: ExamType): List<ExamTableNoteData>

    // 按type和action查询笔记
    @Query("SELECT * FROM tb_exam_note WHERE exam_type == :type AND exam_action == :action ORDER BY created_at DESC")
    suspend fun queryNotesByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableNoteData>

}
