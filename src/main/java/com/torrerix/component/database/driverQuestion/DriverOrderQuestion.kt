package com.torrerix.component.database.driverQuestion

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** A question of the sequential practice, kept apart from the random practice's answers. */
@Entity(tableName = "driver_order_question")
data class DriverOrderQuestion(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val question: String = "",
    val optionList: List<String> = emptyList(),
    val answer: Int = 0,
    val explain: String = "",
    val sub: Int = 1,
    val firstResult: Int = 0,
    val myAnswer: Int = 0
) : Serializable
