/*
 * Room database for the three wrong-note tables at schema version 5. getDatabase hands out one
 * process-wide instance, and its DAO serves all queries.
 */
package com.torrerix.education.db.notes

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import unnamed.StringCipher

@Database(entities = [WrongNotesEntity::class, WrongNotesPictureEntity::class, WrongNotesSubjectEntity::class], version = 5, exportSchema = false)
abstract class WrongNotesDatabase : RoomDatabase(){
    abstract fun getDao(): WrongNotesDao

    companion object{
        /**
         * Volatile makes a write from one thread visible to threads that read it outside the lock.
         */
        @Volatile
        private var instance: WrongNotesDatabase? = null

        fun getDatabase(context: Context): WrongNotesDatabase {
            // The second null check inside the lock stops two threads from each building a
            // database.
            return instance ?: synchronized(this) {
                // On a version change with no migration, Room drops and recreates the tables,
                // which loses stored notes.
                instance ?: Room.databaseBuilder(
                    context,
                    WrongNotesDatabase::class.java,
                    StringCipher.encrypt("")
                ).fallbackToDestructiveMigration().build().also { instance = it }
            }
        }
    }
}
