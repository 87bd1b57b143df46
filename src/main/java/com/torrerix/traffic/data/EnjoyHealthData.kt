package com.torrerix.traffic.data

import java.io.Serializable

/** A food eaten at a meal ([type]): its amount and its carbohydrate, protein, fat and calories. */
data class EnjoyHealthData(
    val type: Int = 0,
    val foodName: String = "",
    val number: Int = 0,
    val unit: String = ""
) : Serializable {
    var car: Int = 0
    var protein: Int = 0
    var fat: Int = 0
    var c: Int = 0
}
