/*
 * Writes wrong answers into the mistakes table of SkillIdiomDataBase and reads them back as
 * MistakesData. The option list is stored as one Gson JSON string.
 */
package com.torrerix.education.database.SkillIdiom

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.MistakesData

/** 错题的存取 */
object SkillIdiomDao {

    /**
     * Shared with SkillIdiomDataBase.onCreate, so table creation and the queries here use the same
     * name.
     */
    const val TABLE = "mistakes"

    fun insertMisTake(db: SQLiteDatabase, data: MistakesData) {
        val values = ContentValues()
        values.put("titleType", data.titleType)
        values.put("question", data.question)
        // Options go in as one JSON text, for example ["A","B"], and selectMisTakes parses them
        // back.
        values.put("options", Gson().toJson(data.options))
        values.put("answer", data.answer)
        values.put("time", data.time)
        // The order property is written to the questionOrder column and read back from it.
        values.put("questionOrder", data.order)
        db.insert(TABLE, null, values)
    }

    /** 某个题型的错题，最近答错的在前；题型为空时取全部 */
    fun selectMisTakes(db: SQLiteDatabase, titleType: String): List<MistakesData> {
        // where and args are null together, so a blank type such as "  " selects every row.
        val where = if (titleType.isBlank()) null else "titleType = ?"
        val args = if (titleType.isBlank()) null else arrayOf(titleType)
        // TypeToken keeps the List<String> element type, so Gson returns strings.
        val optionsType = object : TypeToken<List<String>>() {}.type
        val result = mutableListOf<MistakesData>()
        // use closes the cursor even if a row fails to map; getColumnIndexOrThrow throws if a
        // column is missing.
        db.query(TABLE, null, where, args, null, null, "time DESC").use { cursor ->
            while (cursor.moveToNext()) {
                result.add(
                    MistakesData(
                        titleType = cursor.getString(cursor.getColumnIndexOrThrow("titleType")),
                        question = cursor.getString(cursor.getColumnIndexOrThrow("question")),
                        options = Gson().fromJson(cursor.getString(cursor.getColumnIndexOrThrow("options")), optionsType),
                        answer = cursor.getString(cursor.getColumnIndexOrThrow("answer")),
                        time = cursor.getLong(cursor.getColumnIndexOrThrow("time")),
                        order = cursor.getInt(cursor.getColumnIndexOrThrow("questionOrder"))
                    )
                )
            }
        }
        return result
    }
}
