package com.torrerix.education.data

data class LearnPlanData(
    val date: Long,
    val time: Double,
    val content: String
)
