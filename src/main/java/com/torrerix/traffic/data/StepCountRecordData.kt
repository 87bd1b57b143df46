package com.torrerix.traffic.data

import java.io.Serializable

/** Steps walked on a day ([date], start of the day) with the calories and kilometres they make. */
data class StepCountRecordData(
    var stepCount: Int = 0,
    var car: Int = 0,
    var miles: Double = 0.0,
    val date: Long = 0
) : Serializable
