package com.torrerix.education.data

/** 乐理考试题：题目、答案、选项和图片 */
data class StepMusicExmQueData(
    val question: String = "",
    val answer: String = "",
    val options: List<String> = emptyList(),
    val imgUrl: String? = null
)
