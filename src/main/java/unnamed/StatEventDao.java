/*
 * Room DAO driving an upload cycle over table_stat_event. Rows are inserted, then fetched in
 * batches of at most 200 with is_upload = 0. While they are being sent, they are marked is_upload
 * = 1 by session_id; afterwards they are flagged uploaded = 1 and deleted. The reset queries
 * return rows that were marked uploading but never completed to is_upload = 0, so the next fetch
 * picks them up again.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.List;

@Dao
public interface StatEventDao {

    /**
     * REPLACE overwrites an existing row whose key conflicts instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStat(Stat stat);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStats(List<Stat> stats);

    /**
     * Counts only rows with is_upload = 0, so rows marked as uploading are excluded.
     */
    @Query("SELECT count(*) From  table_stat_event WHERE is_upload = 0")
    int countUnuploaded();

    /**
     * 标记数据为上传中。
     */
    @Query("UPDATE table_stat_event SET is_upload = 1 WHERE session_id IN (:stats)")
    void markUploading(List<String> stats);

    /**
     * 标记数据为上传完成。
     */
    @Query("UPDATE table_stat_event SET uploaded = 1 WHERE session_id IN (:stats)")
    void markUploaded(List<String> stats);

    /**
     * 删除已上传
     */
    @Query("DELETE FROM table_stat_event WHERE uploaded = 1")
    void deleteUploaded();

    /**
     * 将上传中但未完成的数据重置为未上传
     */
    @Query("UPDATE table_stat_event SET is_upload = 0 WHERE is_upload = 1 AND uploaded = 0")
    void resetStaleUploads();
    /**
     * 重置指定stat 为未上传
     */
    @Query("UPDATE table_stat_event SET is_upload = 0 WHERE session_id IN (:stats) AND is_upload = 1 AND uploaded = 0")
    void resetUploading(List<String> stats);

    /**
     * 获取待上传的数据
     */
    @Query("SELECT * FROM table_stat_event WHERE is_upload = 0 LIMIT 200")
    List<Stat> getPendingStats();
}
