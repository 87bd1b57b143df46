package com.torrerix.traffic.data

import java.io.Serializable

/** A day's limits of carbohydrate, protein, fat and calories. */
data class EnjoyHealthLimitData(
    val car: Int = 0,
    val protein: Int = 0,
    val fat: Int = 0,
    val c: Int = 0
) : Serializable
