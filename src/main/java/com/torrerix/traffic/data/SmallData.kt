package com.torrerix.traffic.data

import java.io.Serializable

/** A traffic sign of the sign games: its picture and its name. */
data class SmallData(
    val url: String = "",
    val text: String = ""
) : Serializable
