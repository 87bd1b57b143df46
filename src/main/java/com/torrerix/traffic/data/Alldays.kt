package com.torrerix.traffic.data

import java.io.Serializable

/** A day of the walking calendar ([date] as the app formats today) and what was walked on it. */
data class Alldays(
    val everyDayTraget: EveryDayTraget? = null,
    val date: String = ""
) : Serializable
