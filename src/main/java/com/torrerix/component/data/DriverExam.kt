package com.torrerix.component.data

import java.io.Serializable

/** A finished mock exam as the exam records list keeps it: questions left undone, wrong, the score and the date. */
data class DriverExam(
    val noneDo: String = "",
    val wrong: String = "",
    val score: String = "",
    val date: String = ""
) : Serializable
