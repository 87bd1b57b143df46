/*
 * A serializable year, month and day, each kept as a plain Int.
 */
package com.torrerix.education.data

import java.io.Serializable

data class DateInfo(
    val year: Int,
    val monthOfYear: Int,
    val dayOfMonth: Int
) : Serializable
