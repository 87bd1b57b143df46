/*
 * One date's learning time as a Double and a feel note, both changeable.
 */
package com.torrerix.education.data

data class LearnPlanData(
    val date: Long,
    var learnTime: Double,
    var feel: String
)
