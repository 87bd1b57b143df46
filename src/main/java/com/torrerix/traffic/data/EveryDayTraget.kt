package com.torrerix.traffic.data

import java.io.Serializable

/** What a day of walking came to: seconds walked, calories, steps and floors. */
data class EveryDayTraget(
    val playTime: Int = 0,
    val tragetKa: Int = 0,
    val targetMiles: Int = 0,
    val layers: Int = 0
) : Serializable
