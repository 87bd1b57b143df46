/*
 * Room data access for the zhuang_yuan_answer table, with rows looked up by question or removed by
 * label. Reads come as LiveData, which emits again when the table changes, or as suspend calls
 * that return a single snapshot.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.torrerix.education.data.ZhuangYuanAnswerTable

@Dao
interface ZhuangYuanAnswerDao {

    /**
     * REPLACE deletes a conflicting row before inserting; the returned Long is the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswer(data: ZhuangYuanAnswerTable) : Long

    @Query("SELECT * FROM zhuang_yuan_answer WHERE question = :question")
    fun getAnswerByQuestion(question: String): LiveData<ZhuangYuanAnswerTable>

    /**
     * Gives null when no row matches; if several rows share the question, the first is returned.
     */
    @Query("SELECT * FROM zhuang_yuan_answer WHERE question = :question")
    suspend fun findAnswerByQuestion(question: String): ZhuangYuanAnswerTable?

    @Query("DELETE FROM zhuang_yuan_answer WHERE label = :label")
    suspend fun deleteByLabel(label: String)

    @Query("SELECT * FROM zhuang_yuan_answer")
    fun getAll(): LiveData<List<ZhuangYuanAnswerTable>>

    @Query("SELECT * FROM zhuang_yuan_answer")
    suspend fun loadAllAnswers(): List<ZhuangYuanAnswerTable>

    /**
     * Rows are matched by primary key; an unmatched one changes nothing.
     */
    @Update
    suspend fun updateAnswer(data: ZhuangYuanAnswerTable)

}
