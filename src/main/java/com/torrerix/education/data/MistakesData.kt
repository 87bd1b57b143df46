package com.torrerix.education.data

import java.io.Serializable

/** 一道答错的题：题型、题目、选项、正确答案、答错的时间和题号 */
data class MistakesData(
    val titleType: String,
    val question: String,
    val options: List<String>,
    val answer: String,
    val time: Long,
    val order: Int
) : Serializable
