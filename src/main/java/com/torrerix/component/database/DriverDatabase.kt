/*
 * Declares the question database at schema version 1 with three tables, one per entity class, and
 * uses DriverConverters for list columns. Each abstract accessor yields the DAO for one table, and
 * DriverDatabase_Impl supplies the bodies.
 */
package com.torrerix.component.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverOrderQuestionDao
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestionDao
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.database.driverTest.DriverTestDao

/**
 * With exportSchema set to false, no schema file is written for this version.
 */
@Database(entities = [DriverQuestion::class, DriverOrderQuestion::class, DriverTest::class], version = 1, exportSchema = false)
@TypeConverters(DriverConverters::class)
abstract class DriverDatabase : RoomDatabase() {
    abstract fun driverQuestionDao(): DriverQuestionDao
    abstract fun driverOrderQuestionDao(): DriverOrderQuestionDao
    abstract fun driverTestDao(): DriverTestDao
}
