package com.torrerix.education.data

/** 英语练习的句子题库（资源里的 JSON） */
data class EnglishQuestionsModel(
    val englishSentences: List<EnglishSentence>?
) {
    /** 一个句子：原句、译文和组成它的单词 */
    data class EnglishSentence(
        val sentence: String?,
        val translation: String?,
        val words: List<String>?
    )
}
