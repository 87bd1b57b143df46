/*
 * Room data-access interface for table_material_info. Inserts overwrite conflicting rows, and rows
 * are grouped by the day of the year they were inserted on. Queries list or count rows by that
 * day, by session id or by request id.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.yao.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

@Dao
public interface MaterialInfoDao {
    /**
     * With REPLACE, a row that conflicts on a unique key is deleted and the new row is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MaterialInfo> materialInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MaterialInfo materialInfo);

    @Query("SELECT * FROM table_material_info WHERE insert_day_in_year= :dayInYear")
    List<MaterialInfo> getMaterialsByDay(int dayInYear);

    /**
     * Keeps only rows whose insert_day_in_year equals the argument and returns the number of rows
     * deleted. For example, passing 40 removes rows from day 39 and day 41 alike.
     */
    @Query("DELETE FROM table_material_info WHERE insert_day_in_year != :dayInYear")
    int deleteExceptDay(int dayInYear);

    /**
     * There is no ORDER BY, so the query caps the result at 200 rows without choosing them by any
     * column.
     */
    @Query("SELECT * FROM table_material_info LIMIT 200")
    List<MaterialInfo> getRecentMaterials();

    @Query("SELECT count(*) From  table_material_info WHERE session_id = :sessionId")
    int countBySession(String sessionId);

    @Query("SELECT count(*) From  table_material_info WHERE request_id = :requestId")
    int countByRequest(String requestId);

    @Query("SELECT * FROM table_material_info WHERE session_id = :sessionId LIMIT 200")
    List<MaterialInfo> getMaterialsBySession(String sessionId);
}
