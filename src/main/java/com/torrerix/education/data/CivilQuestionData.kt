package com.torrerix.education.data

/** A civil-service test question, with what was answered on it (-1 while unanswered). */
class CivilQuestionData(
    val question: String = "",
    val options: List<String> = emptyList(),
    val correctIndex: Int = 0,
    val analysis: String = "",
    var isCorrect: Boolean? = false,
    var selectPosition: Int? = -1
)
