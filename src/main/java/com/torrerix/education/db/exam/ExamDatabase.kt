/*
 * Declares the Room database that holds the exam, exam-note and answer tables, and hands out one
 * shared instance through getInstance. Callers obtain the DAOs from that instance.
 */
package com.torrerix.education.db.exam

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ZhuangYuanAnswerTable
import unnamed.StringCipher
import unnamed.ZhuangYuanAnswerDao

/**
 * Raising version without a migration makes Room drop and recreate the tables, because of
 * fallbackToDestructiveMigration below.
 */
@Database(entities = [ExamTableData::class, ExamTableNoteData::class, ZhuangYuanAnswerTable::class], version = 3, exportSchema = false)
abstract class ExamDatabase: RoomDatabase() {

    abstract fun getExamDao(): ExamDao
    abstract fun getZhuangYuanAnswerDao(): ZhuangYuanAnswerDao

    companion object {

        @Volatile
        private var INSTANCE: ExamDatabase? = null

        fun getInstance(context: Context): ExamDatabase {
            // The volatile INSTANCE is read without a lock, and only when it is null is it checked
            // again inside synchronized, so concurrent first calls build just one database.
            return INSTANCE ?: synchronized(this) {
                // 基于SQlite
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    ExamDatabase::class.java,
                    StringCipher.encrypt(""))
                   // 当Upgrade因为无迁移报错重建
                    .fallbackToDestructiveMigration()
                    .build().let { instance ->
                        INSTANCE = instance
                        instance
                    }
            }
        }

    }
}
