/*
 * Room access to the day_learn_idiom_poem table. It inserts a row, observes the up to seven latest
 * rows on or before a date, reads one date's row, and updates a date's learning time or idiom and
 * poem counts. An update changes every row with that date and does nothing if there is none.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.torrerix.education.data.DayLearnIdiomPoemEntity

@Dao
interface DayLearnIdiomPoemDao {

    @Insert
    suspend fun insert(data: DayLearnIdiomPoemEntity): Long

    /** 截至 date 的最近七天，最近的在前 */
    @Query("SELECT * FROM day_learn_idiom_poem WHERE date <= :date ORDER BY date DESC LIMIT 7")
    fun getIdiomsByDate(date: Long): LiveData<List<DayLearnIdiomPoemEntity>>

    /**
     * Gives null when no row has the date; with several rows, one of them.
     */
    @Query("SELECT * FROM day_learn_idiom_poem WHERE date = :date LIMIT 1")
    suspend fun getPoem(date: Long): DayLearnIdiomPoemEntity?

    @Query("UPDATE day_learn_idiom_poem SET dayLearnLong = :duration WHERE date = :date")
    suspend fun updateLearnTime(duration: Long, date: Long)

    @Query("UPDATE day_learn_idiom_poem SET dayLearnIdiom = :idiomCount, dayLearnPoem = :poemCount WHERE date = :date")
    suspend fun updatePoemAndIdiom(idiomCount: Long, poemCount: Long, date: Long)
}
