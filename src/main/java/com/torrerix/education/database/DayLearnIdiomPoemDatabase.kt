/*
 * Room database holding the day_learn_idiom_poem entity; getInstance builds it once and returns
 * that same instance afterwards.
 */
package com.torrerix.education.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import unnamed.DayLearnIdiomPoemDao
import unnamed.StringCipher

@Database(entities = [DayLearnIdiomPoemEntity::class], version = 1, exportSchema = false)
abstract class DayLearnIdiomPoemDatabase : RoomDatabase() {

    abstract fun getDao(): DayLearnIdiomPoemDao

    companion object {
        @Volatile
        private var instance: DayLearnIdiomPoemDatabase? = null

        /**
         * Double-checked locking: the volatile field lets later calls skip the lock. The second
         * null check inside synchronized stops two threads from each building a database.
         */
        fun getInstance(context: Context): DayLearnIdiomPoemDatabase {
            return instance ?: synchronized(this) {
                // With fallbackToDestructiveMigration, a stored version that differs and has no
                // migration makes Room drop and recreate the table, and its rows are lost.
                instance ?: Room.databaseBuilder(
                    context,
                    DayLearnIdiomPoemDatabase::class.java,
                    StringCipher.encrypt("")
                ).fallbackToDestructiveMigration().build().also { instance = it }
            }
        }
    }
}
