/*
 * One exercise: question text, an answer list, an option list and an optional image URL.
 */
package com.torrerix.education.data

class SpringCloudExerciseData(
    val question: String = "",
    val answers: List<String> = emptyList(),
    val options: List<String> = emptyList(),
    val imgUrl: String? = null
)
