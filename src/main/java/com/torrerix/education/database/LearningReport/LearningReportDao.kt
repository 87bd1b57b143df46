/*
 * Writes answered questions into the report table of LearningReportDataBase and reads them back,
 * oldest first.
 */
package com.torrerix.education.database.LearningReport

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.torrerix.education.data.ReportData

object LearningReportDao {

    fun insertReportData(db: SQLiteDatabase, list: MutableList<ReportData>) {
        // One transaction covers the whole list: either all rows land or none do, and an empty
        // list commits nothing.
        db.beginTransaction()
        try {
            list.forEach {
                db.insert("report", null, ContentValues().apply {
                    put("question", it.question)
                    put("date", it.date)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getReportData(db: SQLiteDatabase): List<ReportData> {
        val list = mutableListOf<ReportData>()
        // Sorted by date ascending; the indexes 0 and 1 below follow the order of this column
        // array.
        db.query("report", arrayOf("question", "date"), null, null, null, null, "date").use {
            while (it.moveToNext()) {
                list.add(ReportData(it.getString(0), it.getLong(1)))
            }
        }
        return list
    }
}
