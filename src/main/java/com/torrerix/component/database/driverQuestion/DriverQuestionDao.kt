/*
 * Access to the driver_question table, in the same form as the sequential-practice DAO: a Flow of
 * one subject's questions in id order, a bulk insert and two single-row answer updates.
 */
package com.torrerix.component.database.driverQuestion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DriverQuestionDao {
    @Query("SELECT * FROM driver_question WHERE sub = :sub ORDER BY id")
    fun getQuestionsByType(sub: Int): Flow<List<DriverQuestion>>

    @Insert
    fun insertAll(questions: List<DriverQuestion>)

    @Query("UPDATE driver_question SET firstResult = :result, myAnswer = :option WHERE id = :id")
    fun selectOption(id: Int, result: Int, option: Int)

    /**
     * The reset keeps the row and only returns firstResult and myAnswer to 0, the unanswered
     * state.
     */
    @Query("UPDATE driver_question SET firstResult = 0, myAnswer = 0 WHERE id = :id")
    fun deleteWrongQuestion(id: Int)
}
