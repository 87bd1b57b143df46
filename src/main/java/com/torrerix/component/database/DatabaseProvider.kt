/*
 * Keeps one question database for the whole process and hands out the DAO for each of its three
 * tables. setContext has to run before any DAO is read, because the lazy database reads appContext
 * on first use and reading an unset lateinit property throws. Once the database is open, calling
 * setContext again does not change it.
 */
package com.torrerix.component.database

import android.content.Context
import androidx.room.Room
import com.torrerix.component.database.driverQuestion.DriverOrderQuestionDao
import com.torrerix.component.database.driverQuestion.DriverQuestionDao
import com.torrerix.component.database.driverTest.DriverTestDao

/** The driving-question database, opened on first use with the context the screens hand in. */
object DatabaseProvider {
    private lateinit var appContext: Context

    private val database: DriverDatabase by lazy {
        Room.databaseBuilder(appContext, DriverDatabase::class.java, "driver_question.db").build()
    }

    val driverQuestionDao: DriverQuestionDao get() = database.driverQuestionDao()
    val driverOrderQuestionDao: DriverOrderQuestionDao get() = database.driverOrderQuestionDao()
    val driverTestDao: DriverTestDao get() = database.driverTestDao()

    fun setContext(context: Context) {
        // Only the application context is kept, so this long-lived object holds no screen.
        appContext = context.applicationContext
    }
}
