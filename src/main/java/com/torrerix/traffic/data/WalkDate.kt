package com.torrerix.traffic.data

import java.io.Serializable

/** The day a walk was recorded on. */
data class WalkDate(
    val year: Int = 0,
    val date: String = "",
    val week: String = ""
) : Serializable
