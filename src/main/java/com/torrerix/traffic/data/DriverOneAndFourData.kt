package com.torrerix.traffic.data

import java.io.Serializable

/** A question of the licence-type practice and simulated exam, as the server sends it. */
data class DriverOneAndFourData(
    val id: Int = 0,
    val question: String = "",
    val type: String = "",
    val an1: String = "",
    val an2: String = "",
    val an3: String = "",
    val an4: String = "",
    val answerTrue: String = "",
    val explain: String = "",
    val imageUrl: String = "",
    var result: Int = -1,
    var selectAnswer: String = ""
) : Serializable
