/*
 * Access to the sequential-practice table: the questions of one subject as a Flow in id order, a
 * bulk insert, recording an answer on a row, and clearing that answer again.
 */
package com.torrerix.component.database.driverQuestion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DriverOrderQuestionDao {
    @Query("SELECT * FROM driver_order_question WHERE sub = :sub ORDER BY id")
    fun getQuestionsByType(sub: Int): Flow<List<DriverOrderQuestion>>

    @Insert
    fun insertAll(questions: List<DriverOrderQuestion>)

    /**
     * Writes the first-answer result and the chosen option to one row; an id with no row changes
     * nothing.
     */
    @Query("UPDATE driver_order_question SET firstResult = :result, myAnswer = :option WHERE id = :id")
    fun selectOption(id: Int, result: Int, option: Int)

    @Query("UPDATE driver_order_question SET firstResult = 0, myAnswer = 0 WHERE id = :id")
    fun deleteWrongQuestion(id: Int)
}
