package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 一天学到的成语数、诗词数和学习时长（毫秒），date 为当天零点 */
@Entity(tableName = "day_learn_idiom_poem")
data class DayLearnIdiomPoemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val dayLearnIdiom: Long = 0,
    val dayLearnPoem: Long = 0,
    val dayLearnLong: Long = 0,
    val date: Long = 0
)
