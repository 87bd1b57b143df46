package com.torrerix.education.data

data class DateInfo(
    val year: Int,
    val monthOfYear: Int,
    val dayOfMonth: Int
)
