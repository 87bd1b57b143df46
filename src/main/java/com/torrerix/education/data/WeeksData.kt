/*
 * One day entry: a day number, a date as a long, a week name and a type.
 */
package com.torrerix.education.data

class WeeksData(
    val day: Int,
    val date: Long,
    val week: String,
    val type: Int
)
