/*
 * One day's year, month, day and Long date, plus a changeable grey flag.
 */
package com.torrerix.education.data

data class ExcellenceWeekData(
    val year: Int,
    val month: Int,
    val day: Int,
    val date: Long,
    var isGrey: Boolean = false
)
