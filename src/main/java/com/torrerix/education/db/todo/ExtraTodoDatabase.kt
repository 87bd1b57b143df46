/*
 * Holds ExtraTodoEntity rows in one Room database and hands out its DAO through getExtraTodoDao.
 * getDatabase builds the instance lazily, once per process, under double-checked locking.
 */
package com.torrerix.education.db.todo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.ExtraTodoEntity
import unnamed.ExtraTodoDao2
import unnamed.StringCipher

@Database(entities = [ExtraTodoEntity::class], version = 1, exportSchema = false)
abstract class ExtraTodoDatabase : RoomDatabase() {

    abstract fun getExtraTodoDao(): ExtraTodoDao2

    companion object {

        @Volatile
        private var instance: ExtraTodoDatabase? = null

        /**
         * The unlocked read returns quickly once the instance is built. The second check inside
         * synchronized stops two racing threads from both building one. A schema version change
         * drops and recreates the tables instead of migrating them.
         */
        fun getDatabase(context: Context): ExtraTodoDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context,
                    ExtraTodoDatabase::class.java,
                    StringCipher.encrypt(""))
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
