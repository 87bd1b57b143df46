/*
 * Room data-access implementation for MaterialInfo rows: it inserts single or batched records,
 * counts rows by session id or request id, lists rows by session, by day or through a query with
 * no arguments, and runs a delete bound to a day value. Every SQL string and column name is
 * obtained from StringCipher.encrypt. Reads acquire a pooled RoomSQLiteQuery, bind parameters, map
 * the cursor to new MaterialInfo objects and release both in finally. Writes run inside a database
 * transaction that commits only if the statement finishes without throwing. Each method also times
 * itself and prints the elapsed milliseconds only above a fixed constant.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yao.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MaterialInfoDaoImpl implements MaterialInfoDao {
   /**
    * Database that every query and transaction runs against; both helpers built in the constructor
    * share it.
    */
   private final RoomDatabase __db;
   /**
    * Builds and caches the insert statement; insert and insertAll both go through it, and it calls
    * bind once per entity written.
    */
   private final EntityInsertionAdapter<MaterialInfo> __insertionAdapterOfMaterialInfo;
   /**
    * Reusable compiled statement for deleteExceptDay; it must be released after each use so the
    * next acquire can return the same cached statement.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteExceptDay;

   public MaterialInfoDaoImpl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfMaterialInfo = new EntityInsertionAdapter(database) {
         // Binds the seven insert parameters in a fixed order: id, sessionId, sourceId, requestId,
         // placementId, insertTime, insertDayInYear. Positions are 1-based and must match the
         // placeholder order of the query from createQuery; reordering either side writes values
         // into the wrong columns.
         public void bindMaterialInfo(SupportSQLiteStatement statement, MaterialInfo info) {
            long startTime = System.currentTimeMillis();
            int id = info.id;
            statement.bindLong(1, (long)id);
            String value = info.sessionId;
            // A null string is bound as SQL NULL instead of being passed to bindString; each text
            // column below follows the same rule.
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            value = info.sourceId;
            if (value == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value);
            }

            // requestId is read through its getter here, while the read methods below assign the
            // field directly.
            if (info.getRequestId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, info.getRequestId());
            }

            value = info.placementId;
            if (value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

            long time = info.insertTime;
            statement.bindLong(6, time);
            // insertDayInYear is bound as a long, reusing the local that held insertTime.
            time = info.insertDayInYear;
            statement.bindLong(7, time);
            // The elapsed time is printed only when it exceeds the constant; the print never
            // changes what was bound.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083235L) {
               System.out.println(elapsed + "");
            }

         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            long startTime = System.currentTimeMillis();
            this.bindMaterialInfo(statement, (MaterialInfo)entity);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083235L) {
               System.out.println(elapsed + "");
            }

         }

         @Override
         public String createQuery() {
            long startTime = System.currentTimeMillis();
            String query = StringCipher.encrypt("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083235L) {
               System.out.println(elapsed + "");
            }

            return query;
         }
      };
      this.__preparedStmtOfDeleteExceptDay = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            long startTime = System.currentTimeMillis();
            StringCipher.encrypt("");
            String query = StringCipher.encrypt("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083236L) {
               System.out.println(elapsed + "");
            }

            return query;
         }
      };
   }

   /**
    * Returns an immutable empty list, so no extra classes are reported for this DAO.
    */
   public static List<Class<?>> getDependencies() {
      long startTime = System.currentTimeMillis();
      List dependencies = Collections.emptyList();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1755145083236L) {
         System.out.println(elapsed + "");
      }

      return dependencies;
   }

   @Override
   public int countBySession(String sessionId) {
      long startTime = System.currentTimeMillis();
      StringCipher.encrypt("");
      // The query comes from Room's pool, sized for one bound argument.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCipher.encrypt(""), 1);
      // A null session id is bound as SQL NULL rather than passed to bindString.
      if (sessionId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, sessionId);
      }

      // Room's guard that throws unless the caller is outside a suspending transaction or on that
      // transaction's own thread.
      this.__db.assertNotSuspendingTransaction();
      RoomDatabase database = this.__db;
      int count = 0;
      // false tells DBUtil not to copy the cursor, and null means no cancellation signal.
      Cursor cursor = DBUtil.query(database, query, false, null);

      try {
         if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
         }
      } finally {
         // Closing the cursor and returning the query to the pool happen even if reading throws,
         // so pooled queries are not leaked.
         cursor.close();
         query.release();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145083236L) {
            System.out.println(elapsed + "");
         }

      }

      return count;
   }

   @Override
   public int deleteExceptDay(int day) {
      // Returns the number of rows the delete affected, as reported by executeUpdateDelete.
      long startTime = System.currentTimeMillis();
      this.__db.assertNotSuspendingTransaction();
      // Acquire hands out the shared compiled statement; the release in finally makes it available
      // to the next call.
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteExceptDay.acquire();
      long value = (long)day;
      statement.bindLong(1, value);
      // The delete runs in its own transaction, marked successful only if executeUpdateDelete
      // returns normally; otherwise endTransaction rolls it back.
      this.__db.beginTransaction();

      int deleted;
      try {
         deleted = statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Release must follow every acquire, failures included, or later acquires compile a fresh
         // statement instead of reusing this one.
         this.__preparedStmtOfDeleteExceptDay.release(statement);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145083236L) {
            System.out.println(elapsed + "");
         }

      }

      return deleted;
   }

   @Override
   public void insert(MaterialInfo info) {
      long startTime = System.currentTimeMillis();
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfMaterialInfo.insert(info);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145083236L) {
            System.out.println(elapsed + "");
         }

      }

   }

   @Override
   public List<MaterialInfo> getMaterialsBySession(String sessionId) {
      long startTime = System.currentTimeMillis();
      StringCipher.encrypt("");
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCipher.encrypt(""), 1);
      if (sessionId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, sessionId);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      List<MaterialInfo> result;
      try {
         // Each column index is looked up by name once, before the loop; getColumnIndexOrThrow
         // throws IllegalArgumentException if the result lacks that column, so the query and these
         // names must stay in step.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int sourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int requestIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int placementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int insertTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int insertDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         // Sized from the row count so the list does not grow while it fills.
         result = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            MaterialInfo info = new MaterialInfo();
            info.id = cursor.getInt(idIndex);
            // A null text column stays null on the object; getString is called only for non-null
            // values.
            if (cursor.isNull(sessionIdIndex)) {
               info.sessionId = null;
            } else {
               info.sessionId = cursor.getString(sessionIdIndex);
            }

            if (cursor.isNull(sourceIdIndex)) {
               info.sourceId = null;
            } else {
               info.sourceId = cursor.getString(sourceIdIndex);
            }

            if (cursor.isNull(requestIdIndex)) {
               info.requestId = null;
            } else {
               info.requestId = cursor.getString(requestIdIndex);
            }

            if (cursor.isNull(placementIdIndex)) {
               info.placementId = null;
            } else {
               info.placementId = cursor.getString(placementIdIndex);
            }

            // The two numeric columns are read as longs with no null check.
            info.insertTime = cursor.getLong(insertTimeIndex);
            info.insertDayInYear = cursor.getLong(insertDayIndex);
            result.add(info);
         }
      } finally {
         // Cursor and pooled query are released even if mapping a row throws.
         cursor.close();
         query.release();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145083236L) {
            System.out.println(elapsed + "");
         }

      }

      return result;
   }

   @Override
   public List<MaterialInfo> getRecentMaterials() {
      long startTime = System.currentTimeMillis();
      StringCipher.encrypt("");
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCipher.encrypt(""), 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      List<MaterialInfo> result;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int sourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int requestIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int placementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int insertTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int insertDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         result = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            MaterialInfo info = new MaterialInfo();
            info.id = cursor.getInt(idIndex);
            if (cursor.isNull(sessionIdIndex)) {
               info.sessionId = null;
            } else {
               info.sessionId = cursor.getString(sessionIdIndex);
            }

            if (cursor.isNull(sourceIdIndex)) {
               info.sourceId = null;
            } else {
               info.sourceId = cursor.getString(sourceIdIndex);
            }

            if (cursor.isNull(requestIdIndex)) {
               info.requestId = null;
            } else {
               info.requestId = cursor.getString(requestIdIndex);
            }

            if (cursor.isNull(placementIdIndex)) {
               info.placementId = null;
            } else {
               info.placementId = cursor.getString(placementIdIndex);
            }

            info.insertTime = cursor.getLong(insertTimeIndex);
            info.insertDayInYear = cursor.getLong(insertDayIndex);
            result.add(info);
         }
      } finally {
         cursor.close();
         query.release();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145083236L) {
            System.out.println(elapsed + "");
         }

      }

      return result;
   }

   @Override
   public int countByRequest(String requestId) {
      long startTime = System.currentTimeMillis();
      StringCipher.encrypt("");
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCipher.encrypt(""), 1);
      if (requestId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, requestId);
      }

      this.__db.assertNotSuspendingTransaction();
      RoomDatabase database = this.__db;
      int count = 0;
      Cursor cursor = DBUtil.query(database, query, false, null);

      try {
         if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
         }
      } finally {
         cursor.close();
         query.release();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145083236L) {
            System.out.println(elapsed + "");
         }

      }

      return count;
   }

   @Override
   public void insertAll(List<MaterialInfo> infos) {
      long startTime = System.currentTimeMillis();
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfMaterialInfo.insert(infos);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145083236L) {
            System.out.println(elapsed + "");
         }

      }

   }

   @Override
   public List<MaterialInfo> getMaterialsByDay(int day) {
      long startTime = System.currentTimeMillis();
      StringCipher.encrypt("");
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCipher.encrypt(""), 1);
      long value = (long)day;
      query.bindLong(1, value);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      List<MaterialInfo> result;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int sourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int requestIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int placementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int insertTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         int insertDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.encrypt(""));
         result = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            MaterialInfo info = new MaterialInfo();
            info.id = cursor.getInt(idIndex);
            if (cursor.isNull(sessionIdIndex)) {
               info.sessionId = null;
            } else {
               info.sessionId = cursor.getString(sessionIdIndex);
            }

            if (cursor.isNull(sourceIdIndex)) {
               info.sourceId = null;
            } else {
               info.sourceId = cursor.getString(sourceIdIndex);
            }

            if (cursor.isNull(requestIdIndex)) {
               info.requestId = null;
            } else {
               info.requestId = cursor.getString(requestIdIndex);
            }

            if (cursor.isNull(placementIdIndex)) {
               info.placementId = null;
            } else {
               info.placementId = cursor.getString(placementIdIndex);
            }

            info.insertTime = cursor.getLong(insertTimeIndex);
            info.insertDayInYear = cursor.getLong(insertDayIndex);
            result.add(info);
         }
      } finally {
         cursor.close();
         query.release();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145083236L) {
            System.out.println(elapsed + "");
         }

      }

      return result;
   }
}
