package com.torrerix.component.data

/** A sum to work out: num1 sign num2 = ans, and what the user answered. */
class CommonBrains(
    val num1: String,
    val num2: String,
    val ans: String,
    var myAns: String,
    val sign: String,
)
