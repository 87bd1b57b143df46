/*
 * One answered question's text and its date as a long.
 */
package com.torrerix.education.data

data class ReportData(
    val question: String,
    val date: Long
)
