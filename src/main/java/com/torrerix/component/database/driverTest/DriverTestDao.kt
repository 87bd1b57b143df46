/*
 * Declares the Room queries for the driver_test table: insert one finished test, or observe every
 * row ordered by time.
 */
package com.torrerix.component.database.driverTest

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DriverTestDao {
    @Query("SELECT * FROM driver_test ORDER BY time")
    fun getAllDriverTest(): Flow<List<DriverTest>>

    @Insert
    fun insertDriverTest(test: DriverTest)
}
