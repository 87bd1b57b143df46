/*
 * Stores and reads finished tests in the driver_test table. insertDriverTest binds one DriverTest
 * to an INSERT statement built once in the constructor and runs it in its own transaction.
 * getAllDriverTest returns a Flow that reruns a time-ordered SELECT whenever driver_test changes
 * and turns each cursor row back into a DriverTest. The two methods share only the RoomDatabase
 * handle.
 */
package com.torrerix.component.database.driverTest;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class DriverTestDao_Impl implements DriverTestDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<DriverTest> insertionAdapterOfDriverTest;

    public DriverTestDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapterOfDriverTest = new EntityInsertionAdapter<DriverTest>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL so SQLite assigns the key. A DriverTest
                // left at id 0 gets the next free id, while one given id 5 keeps it, and OR ABORT
                // fails the insert if 5 already exists.
                return "INSERT OR ABORT INTO `driver_test` (`id`,`examType`,`count`,`time`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, DriverTest value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getExamType());
                statement.bindLong(3, value.getCount());
                statement.bindLong(4, value.getTime());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.torrerix.component.database.driverTest.DriverTestDao
    public void insertDriverTest(DriverTest test) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapterOfDriverTest.insert(test);
            // Only this call lets endTransaction commit. If insert throws, this line is skipped
            // and the row is rolled back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override // com.torrerix.component.database.driverTest.DriverTestDao
    public Flow<List<DriverTest>> getAllDriverTest() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM driver_test ORDER BY time", 0);
        // false runs the callable outside a transaction. Naming driver_test makes the Flow query
        // again after each change to that table, so every insert emits a fresh list.
        return CoroutinesRoom.createFlow(database, false, new String[]{"driver_test"}, new Callable<List<DriverTest>>() {
            @Override // java.util.concurrent.Callable
            public List<DriverTest> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int examType = CursorUtil.getColumnIndexOrThrow(cursor, "examType");
                    int count = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                    int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    // An empty table yields an empty list rather than null.
                    List<DriverTest> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new DriverTest(cursor.getInt(id), cursor.getInt(examType), cursor.getInt(count),
                                cursor.getLong(time)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            protected void finalize() {
                query.release();
            }
        });
    }
}
