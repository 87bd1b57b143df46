/*
 * Room row for one exam question, indexed on type and action. Answers and options are stored as
 * JSON strings: build encodes the lists with Gson, and the answers and options getters decode them
 * again.
 */
package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Entity(tableName = "tb_exam", indices = [Index("exam_type"), Index("exam_action")])
data class ExamTableData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "exam_type") val type: ExamType,
    @ColumnInfo(name = "exam_action") val action: ExamAction,
    val question: String,
    val answer: String,
    val option: String,
    @ColumnInfo(name = "image_url") val imageUrl: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis(),
    val title: String? = null
) {
    /**
     * Decoded with a fresh Gson on every read, so the answer column must hold a JSON array of
     * strings.
     */
    val answers: List<String>
        get() = Gson().fromJson(answer, object : TypeToken<List<String>>() {}.type)

    /**
     * Gson writes each Pair as an object with first and second fields, so options read back in the
     * same shape that build wrote.
     */
    val options: List<Pair<String, String?>>
        get() = Gson().fromJson(option, object : TypeToken<List<Pair<String, String?>>>() {}.type)

    companion object {
        fun build(
            type: ExamType,
            action: ExamAction,
            question: String,
            answers: List<String>,
            options: List<Pair<String, String?>>,
            imageUrl: String? = null,
            title: String? = null
        ) = ExamTableData(
            type = type,
            action = action,
            question = question,
            answer = Gson().toJson(answers),
            option = Gson().toJson(options),
            imageUrl = imageUrl,
            title = title
        )
    }
}
