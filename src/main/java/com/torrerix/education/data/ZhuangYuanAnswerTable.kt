/*
 * A Room row recording one answered question: its label, its text, the answer, the options as one
 * JSON string, whether it was right, and when it was created.
 */
package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.Gson

/**
 * The unique index on question lets a table hold only one row per question text. A second insert
 * of the same text conflicts, and the outcome depends on the conflict strategy of the insert.
 */
@Entity(tableName = "zhuang_yuan_answer", indices = [Index(value = ["question"], unique = true)])
data class ZhuangYuanAnswerTable(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val label: String,
    val question: String,
    val answer: String,
    val options: String,
    val correct: Boolean,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis()
) {
    companion object {
        /**
         * Serializes the option list with Gson, so for example A and B become the JSON array
         * ["A","B"]. The id stays 0 so an id is assigned on insert, and createdAt is set to now.
         */
        fun build(
            titleType: String,
            question: String,
            answer: String,
            options: List<String>,
            isAnswerCorrect: Boolean
        ) = ZhuangYuanAnswerTable(
            label = titleType,
            question = question,
            answer = answer,
            options = Gson().toJson(options),
            correct = isAnswerCorrect
        )
    }
}
