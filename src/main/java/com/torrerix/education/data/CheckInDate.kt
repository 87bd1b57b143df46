/*
 * A named date entry with an Int state that defaults to 0.
 */
package com.torrerix.education.data

data class CheckInDate(
    val name: String = "",
    val state: Int = 0
)
