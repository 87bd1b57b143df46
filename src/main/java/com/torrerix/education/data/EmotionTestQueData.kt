package com.torrerix.education.data

/** 情商测试题：题目和选项 */
data class EmotionTestQueData(
    val question: String = "",
    val options: List<String> = emptyList()
)
