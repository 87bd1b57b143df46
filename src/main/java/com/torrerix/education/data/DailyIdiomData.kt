package com.torrerix.education.data

/** 每日新成语：成语、拼音、释义、使用情境和易错点 */
data class DailyIdiomData(
    val idiom: String,
    val spell: String,
    val explain: String,
    val situation: String,
    val mistakes: String
)
