package com.torrerix.education.data

/** 用来干扰的单词（资源里的 JSON） */
data class DisruptiveModel(
    val disruptive_words: List<String>?
)
