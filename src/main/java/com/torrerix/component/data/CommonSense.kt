package com.torrerix.component.data

/** A four-option question; myAnsPosition is the option picked ("1".."4", blank until answered). */
class CommonSense(
    val question: String = "",
    val item1: String = "",
    val item2: String = "",
    val item3: String = "",
    val item4: String = "",
    val ans: String = "",
    var myAnsPosition: String = "",
    var reason: String = "",
)
