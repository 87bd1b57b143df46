package com.torrerix.traffic.data

import java.io.Serializable

/** An exam score entered by hand: subject, date, score, result, name and licence type. */
data class TestScoreData(
    val theme: String = "",
    val date: String = "",
    val score: String = "",
    val isGood: String = "",
    val name: String = "",
    val carType: String = ""
) : Serializable
