package com.torrerix.traffic.data

import java.io.Serializable

/** A recorded walk: distance, seconds, calories, how it went, start minute of the day and steps. */
data class WalkTimeData(
    val mile: String = "",
    val time: Int = 0,
    val calorie: String = "",
    val sports: String = "",
    var startMinute: Int = 0,
    val step: Int = 0
) : Serializable
