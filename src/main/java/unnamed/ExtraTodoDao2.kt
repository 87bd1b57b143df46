/*
 * Room data access for extra_todo rows: inserts, updates and deletes suspend, while reads return
 * either a LiveData stream or a one-shot list.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.torrerix.education.data.ExtraTodoEntity

@Dao
interface ExtraTodoDao2 {

    /**
     * A row matches when its span overlaps the day, bounds included: start 10 and end 20 match
     * dayStart 15 and dayEnd 30. The latest end comes first.
     */
    @Query("""
        SELECT * FROM extra_todo
        WHERE start_millis <= :dayEnd AND end_millis >= :dayStart
        ORDER BY end_millis DESC
    """)
    fun observeTodosInRange(dayStart: Long, dayEnd: Long): LiveData<List<ExtraTodoEntity>>

    @Insert
    suspend fun insertTodo(todo: ExtraTodoEntity)

    @Delete
    suspend fun deleteTodo(todo: ExtraTodoEntity)

    /**
     * 获取指定日期的附加待办事项
     */
    @Query("""
        SELECT * FROM extra_todo
        WHERE start_millis <= :dayEnd AND end_millis >= :dayStart
        ORDER BY end_millis DESC
    """)
    /**
     * Uses the same filter as observeTodosInRange, read once.
     */
    suspend fun getByTimestampRange(dayStart: Long, dayEnd: Long): List<ExtraTodoEntity>

    @Update
    suspend fun updateTodo(todo: ExtraTodoEntity)
    /**
     * 获取所有附加待办事项
     */
    @Query("SELECT * FROM extra_todo ORDER BY end_millis DESC")
    fun getAllTodos(): LiveData<List<ExtraTodoEntity>>
}
