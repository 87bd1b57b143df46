/*
 * A question set with a title and a type; the action defaults to Answer, and the tip, star and
 * shuffle flags default to off.
 */
package com.torrerix.education.data

import java.io.Serializable

data class Exam(
    val title: String,
    val examType: ExamType,
    val examAction: ExamAction = ExamAction.Answer,
    val questions: List<ExamQuestion>,
    val canTip: Boolean = false,
    val canStar: Boolean = false,
    val shuffle: Boolean = false
) : Serializable
