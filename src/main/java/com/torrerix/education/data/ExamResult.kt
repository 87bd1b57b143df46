/*
 * An exam together with answers kept as string lists under Int keys.
 */
package com.torrerix.education.data

import java.io.Serializable

data class ExamResult(
    val exam: Exam,
    val answers: Map<Int, List<String>>
) : Serializable
