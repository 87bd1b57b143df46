/*
 * Stores Stat records for StatEventDao through Room. An insertion adapter binds each Stat to seven
 * positional parameters. Two shared statements run fixed updates, two queries read a count and a
 * list of Stat rows, and three methods build a statement with one placeholder per id. Every SQL
 * text and column name comes from StringCipher.decrypt at runtime, so the binding order and the
 * column names looked up here must agree with those strings. Each write first calls
 * assertNotSuspendingTransaction and then runs inside a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StatDaoImpl implements StatEventDao {
  /**
   * The constructor passes this database to the adapter and to both shared statements, so every
   * write and query here runs against the same database.
   */
  private final RoomDatabase __db;
  /**
   * Reused by both insertStat and insertStats; for every row it inserts, it fills parameters 1
   * through 7 through bind.
   */
  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;
  /**
   * Each acquire of this cached statement is paired with a release in a finally block, so the
   * statement can be reused on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUploaded;
  /**
   * Follows the same acquire and release rule and is used only by resetStaleUploads.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearStaleUploads;
  public StatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
      @Override
      public String createQuery() {
        final long __startTime = System.currentTimeMillis();
        // The insert text comes from StringCipher.decrypt, and its parameter order must match the
        // indices used in bindValues.
        String _query = StringCipher.decrypt("");
        final long __endTime = System.currentTimeMillis();
        if((__endTime - __startTime) > 1755145080720L) {
          System.out.println((__endTime - __startTime) + "");
        }
        return _query;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Stat value) {
        final long __startTime = System.currentTimeMillis();
        // For each row the adapter inserts, it delegates to bindValues.
        bindValues(statement, value);
        final long __endTime = System.currentTimeMillis();
        if((__endTime - __startTime) > 1755145080720L) {
          System.out.println((__endTime - __startTime) + "");
        }
      }

      // Parameter order is fixed: 1 id, 2 sessionId, 3 eventName, 4 content, 5 statCacheTime, 6
      // uploadEnable, 7 uploadSuccess. getPendingStats reads the same seven fields back by column
      // name.
      public void bindValues(SupportSQLiteStatement statement, Stat value) {
        final long __startTime = System.currentTimeMillis();
        statement.bindLong(1, value.id);
        // Null strings go through bindNull instead of bindString, so a missing sessionId,
        // eventName or content is stored as SQL NULL.
        if (value.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.sessionId);
        }
        if (value.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.eventName);
        }
        if (value.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.content);
        }
        statement.bindLong(5, value.statCacheTime);
        // Booleans are stored as 1 or 0. The reader in getPendingStats treats any nonzero value as
        // true, so true is written as 1 and reads back as true.
        final int _tmp = value.uploadEnable ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = value.uploadSuccess ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final long __endTime = System.currentTimeMillis();
        if((__endTime - __startTime) > 1755145080720L) {
          System.out.println((__endTime - __startTime) + "");
        }
      }
    };
    // Room calls createQuery when it compiles this shared statement, and the text comes from a
    // decrypted constant.
    this.__preparedStmtOfDeleteUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final long __startTime = System.currentTimeMillis();
        StringCipher.decrypt("");
        String _query = StringCipher.decrypt("");
        final long __endTime = System.currentTimeMillis();
        if((__endTime - __startTime) > 1755145080721L) {
          System.out.println((__endTime - __startTime) + "");
        }
        return _query;
      }
    };
    // Like the delete statement, this one is compiled from decrypted text on first acquire.
    this.__preparedStmtOfClearStaleUploads = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final long __startTime = System.currentTimeMillis();
        StringCipher.decrypt("");
        String _query = StringCipher.decrypt("");
        final long __endTime = System.currentTimeMillis();
        if((__endTime - __startTime) > 1755145080721L) {
          System.out.println((__endTime - __startTime) + "");
        }
        return _query;
      }
    };
  }

  /**
   * Reports no classes that this DAO depends on; Collections.emptyList returns an immutable empty
   * list.
   */
  public static List<Class<?>> getDependencies() {
    final long __startTime = System.currentTimeMillis();
    final List<Class<?>> __result = Collections.emptyList();
    final long __endTime = System.currentTimeMillis();
    if((__endTime - __startTime) > 1755145080722L) {
      System.out.println((__endTime - __startTime) + "");
    }
    return __result;
  }

  /**
   * If insert throws before setTransactionSuccessful, the endTransaction in finally rolls the
   * transaction back, so a failed insert leaves no row.
   */
  @Override
  public void insertStat(Stat stat) {
    final long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStat.insert(stat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      final long __endTime = System.currentTimeMillis();
      if((__endTime - __startTime) > 1755145080722L) {
        System.out.println((__endTime - __startTime) + "");
      }
    }
  }

  /**
   * The whole list is written in one transaction. If any row fails, none of the rows from this
   * call are committed.
   */
  @Override
  public void insertStats(List<Stat> stats) {
    final long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStat.insert(stats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      final long __endTime = System.currentTimeMillis();
      if((__endTime - __startTime) > 1755145080722L) {
        System.out.println((__endTime - __startTime) + "");
      }
    }
  }

  @Override
  public void deleteUploaded() {
    final long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after
    // endTransaction in finally, so it is returned even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploaded.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUploaded.release(_stmt);
      final long __endTime = System.currentTimeMillis();
      if((__endTime - __startTime) > 1755145080722L) {
        System.out.println((__endTime - __startTime) + "");
      }
    }
  }

  @Override
  public int countUnuploaded() {
    // The query takes no bound arguments. The result is column 0 of the first row, and an empty
    // result gives 0 instead of an exception.
    final long __startTime = System.currentTimeMillis();
    StringCipher.decrypt("");
    final String _sql = StringCipher.decrypt("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied first, and null means there is no cancellation
    // signal, so the cursor must be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the RoomSQLiteQuery is released, so the query is handed back
      // only after nothing reads from it.
      _statement.release();
      final long __endTime = System.currentTimeMillis();
      if((__endTime - __startTime) > 1755145080722L) {
        System.out.println((__endTime - __startTime) + "");
      }
    }
  }

  @Override
  public List<Stat> getPendingStats() {
    final long __startTime = System.currentTimeMillis();
    StringCipher.decrypt("");
    final String _sql = StringCipher.decrypt("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decrypt(""));
      // The list is presized to the row count, and an empty result gives an empty list, not null.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once,
      // including the first.
      while (_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        // Each nullable text column is checked with isNull first, mirroring the bindNull branches
        // in bindValues.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpStatCacheTime;
        _tmpStatCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        _item.statCacheTime = _tmpStatCacheTime;
        final int _tmpUploadEnable;
        _tmpUploadEnable = _cursor.getInt(_cursorIndexOfUploadEnable);
        // Any nonzero integer reads as true: 1 or 2 gives true, and 0 gives false.
        _item.uploadEnable = _tmpUploadEnable != 0;
        final int _tmpUploadSuccess;
        _tmpUploadSuccess = _cursor.getInt(_cursorIndexOfUploadSuccess);
        _item.uploadSuccess = _tmpUploadSuccess != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      final long __endTime = System.currentTimeMillis();
      if((__endTime - __startTime) > 1755145080722L) {
        System.out.println((__endTime - __startTime) + "");
      }
    }
  }

  @Override
  public void markUploading(List<String> ids) {
    // The SQL is built on every call because its placeholder count equals ids.size(). For
    // ["a","b","c"] it is the first fragment, then three comma-separated placeholders, then the
    // second fragment, with "a" bound at 1, "b" at 2 and "c" at 3.
    final long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringCipher.decrypt(""));
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(StringCipher.decrypt(""));
    final String _sql = _stringBuilder.toString();
    // The statement is compiled directly instead of through a shared statement, because its text
    // changes with the list size. Binding happens before the transaction opens.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL in its slot and the index still advances, so later ids keep
      // their positions.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution sits inside the transaction; if it throws, endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      final long __endTime = System.currentTimeMillis();
      if((__endTime - __startTime) > 1755145080722L) {
        System.out.println((__endTime - __startTime) + "");
      }
    }
  }

  @Override
  public void markUploaded(List<String> ids) {
    // Uses the same construction as markUploading, one placeholder per id bound from index 1, with
    // its own two SQL fragments.
    final long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringCipher.decrypt(""));
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(StringCipher.decrypt(""));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      final long __endTime = System.currentTimeMillis();
      if((__endTime - __startTime) > 1755145080722L) {
        System.out.println((__endTime - __startTime) + "");
      }
    }
  }

  @Override
  public void resetUploading(List<String> ids) {
    // Uses the same pattern again; an empty list yields no placeholders between the two fragments.
    final long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringCipher.decrypt(""));
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(StringCipher.decrypt(""));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      final long __endTime = System.currentTimeMillis();
      if((__endTime - __startTime) > 1755145080722L) {
        System.out.println((__endTime - __startTime) + "");
      }
    }
  }

  @Override
  public void resetStaleUploads() {
    // Runs the cached clear statement with the same acquire, transaction and release order as
    // deleteUploaded.
    final long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearStaleUploads.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearStaleUploads.release(_stmt);
      final long __endTime = System.currentTimeMillis();
      if((__endTime - __startTime) > 1755145080722L) {
        System.out.println((__endTime - __startTime) + "");
      }
    }
  }
}
