/*
 * Diary text with a finished flag, both changeable after creation.
 */
package com.torrerix.education.data

data class CheckInDiary(
    var content: String = "",
    var isFinish: Boolean = false
)
