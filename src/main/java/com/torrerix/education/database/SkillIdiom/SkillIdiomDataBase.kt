/*
 * SQLiteOpenHelper for skill_idiom.db at version 1, with one table named by SkillIdiomDao.TABLE.
 */
package com.torrerix.education.database.SkillIdiom

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** 错题库：答错的题存在这里，按题型取出来重做 */
class SkillIdiomDataBase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    /**
     * Runs only when the file is first created. Every column is NOT NULL, so an insert that leaves
     * a value out fails.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE ${SkillIdiomDao.TABLE} (id INTEGER PRIMARY KEY AUTOINCREMENT, titleType TEXT NOT NULL, " +
                "question TEXT NOT NULL, options TEXT NOT NULL, answer TEXT NOT NULL, time INTEGER NOT NULL, " +
                "questionOrder INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private const val NAME = "skill_idiom.db"
        private const val VERSION = 1
    }
}
