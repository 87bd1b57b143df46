/*
 * One study plan entry with title, date and state, all as strings.
 */
package com.torrerix.education.data

data class StudyPlanData(
    var planTitle: String,
    var planDate: String,
    var planState: String
)
