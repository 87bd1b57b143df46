package com.torrerix.component.database.driverQuestion

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * A driving-theory question of subject [sub] (1 or 4 as 1 or 2). [answer] and [myAnswer] count options
 * from 1; [firstResult] is 0 while unanswered, 1 when the first answer was right, 2 when it was wrong.
 */
@Entity(tableName = "driver_question")
data class DriverQuestion(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val question: String = "",
    val optionList: List<String> = emptyList(),
    val answer: Int = 0,
    val explain: String = "",
    val sub: Int = 1,
    val firstResult: Int = 0,
    val myAnswer: Int = 0
) : Serializable {
    companion object {
        @JvmStatic
        fun fromJson(json: String): List<DriverQuestion> =
            Gson().fromJson<List<DriverQuestion>>(json, object : TypeToken<List<DriverQuestion>>() {}.type)

        @JvmStatic
        fun toDriverOrderQuestion(question: DriverQuestion): DriverOrderQuestion = with(question) {
            DriverOrderQuestion(id, this.question, optionList, answer, explain, sub, firstResult, myAnswer)
        }
    }
}
