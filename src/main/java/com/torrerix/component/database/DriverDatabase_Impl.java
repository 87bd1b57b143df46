/*
 * Implements the question database on SQLite. It creates, checks and clears the three tables and
 * hands out one DAO object per table. Opening goes through the RoomOpenHelper built in
 * createOpenHelper. Its delegate creates the tables in a new file, compares the stored schema with
 * the expected columns and starts the invalidation tracker when the file opens. The tracker
 * watches the same three tables, which lets the DAOs' Flow queries re-run after writes.
 */
package com.torrerix.component.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torrerix.component.database.driverQuestion.DriverOrderQuestionDao;
import com.torrerix.component.database.driverQuestion.DriverOrderQuestionDao_Impl;
import com.torrerix.component.database.driverQuestion.DriverQuestionDao;
import com.torrerix.component.database.driverQuestion.DriverQuestionDao_Impl;
import com.torrerix.component.database.driverTest.DriverTestDao;
import com.torrerix.component.database.driverTest.DriverTestDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class DriverDatabase_Impl extends DriverDatabase {
    /**
     * Volatile so that a DAO set inside the lock is seen by other threads on the unlocked fast
     * path of its getter.
     */
    private volatile DriverQuestionDao driverQuestionDao;
    private volatile DriverOrderQuestionDao driverOrderQuestionDao;
    private volatile DriverTestDao driverTestDao;

    /**
     * Both question tables share this column list, so each must match the question entities and
     * the expected columns built in onValidateSchema; a change to one has to be made in all three
     * places.
     */
    private static final String QUESTION_COLUMNS = "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, "
            + "`optionList` TEXT NOT NULL, `answer` INTEGER NOT NULL, `explain` TEXT NOT NULL, `sub` INTEGER NOT NULL, "
            + "`firstResult` INTEGER NOT NULL, `myAnswer` INTEGER NOT NULL)";

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 is the schema version this delegate builds. The two identity-hash strings given
        // after the delegate are compared with the hash stored in room_master_table when an
        // existing file is opened.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The same column list serves both question tables, so a row has one shape
                // whichever table holds it.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `driver_question` " + QUESTION_COLUMNS);
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `driver_order_question` " + QUESTION_COLUMNS);
                // The test table keeps examType, count and time as integers under an
                // auto-increment id.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `driver_test` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`examType` INTEGER NOT NULL, `count` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
                // The master table records this schema's identity hash. INSERT OR REPLACE keeps a
                // single row under that id even if creation runs again.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'driver_database_1')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops the three tables and then tells each registered callback through
                // onDestructiveMigration.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `driver_question`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `driver_order_question`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `driver_test`");
                // Callbacks are optional, so a null list is skipped.
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // This runs after createAllTables has built the tables in a new file, and it only
                // forwards the event to the registered callbacks.
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The open database is stored, and the invalidation tracker is set up on it,
                // before any callback receives it.
                mDatabase = supportSQLiteDatabase;
                internalInitInvalidationTracker(supportSQLiteDatabase);
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // There is nothing to restore after a migration: onPreMigrate removes only full-text
            // sync triggers, and this schema has no full-text tables.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes full-text-search sync triggers before a migration changes the tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The two question tables are checked against the same expected shape in turn. The
                // first mismatch ends validation; for example, a driver_question file without
                // myAnswer returns an invalid result before driver_order_question is read.
                for (String table : new String[]{"driver_question", "driver_order_question"}) {
                    // The capacity of 8 matches the eight columns that follow.
                    HashMap hashMap = new HashMap(8);
                    // The arguments are the name, the SQL type, not-null, the column's position in
                    // the primary key (1 only for id, 0 elsewhere), the default value (none), then
                    // a flag that is 1 for every column here.
                    hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    hashMap.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
                    hashMap.put("optionList", new TableInfo.Column("optionList", "TEXT", true, 0, null, 1));
                    hashMap.put("answer", new TableInfo.Column("answer", "INTEGER", true, 0, null, 1));
                    hashMap.put("explain", new TableInfo.Column("explain", "TEXT", true, 0, null, 1));
                    hashMap.put("sub", new TableInfo.Column("sub", "INTEGER", true, 0, null, 1));
                    hashMap.put("firstResult", new TableInfo.Column("firstResult", "INTEGER", true, 0, null, 1));
                    hashMap.put("myAnswer", new TableInfo.Column("myAnswer", "INTEGER", true, 0, null, 1));
                    // The empty sets mean no foreign keys and no indices are expected, so an index
                    // added to the file alone would also fail the comparison.
                    TableInfo tableInfo = new TableInfo(table, hashMap, new HashSet(0), new HashSet(0));
                    // Reads the actual table description from the open file so that it can be
                    // compared with the expected one.
                    TableInfo read = TableInfo.read(supportSQLiteDatabase, table);
                    if (!tableInfo.equals(read)) {
                        // An invalid result carries both the expected and the found description,
                        // which shows which column differs.
                        return new RoomOpenHelper.ValidationResult(false, table + "(DriverQuestion).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    }
                }
                // The test table is checked the same way, with its four integer columns.
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("examType", new TableInfo.Column("examType", "INTEGER", true, 0, null, 1));
                hashMap2.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                hashMap2.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("driver_test", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "driver_test");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "driver_test(DriverTest).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // Reached only when all three tables match, so opening may go on.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "driver_database_1", "driver_database_1");
        // Builds the SQLite open helper from the configured factory, using the configured file
        // name and roomOpenHelper as the callback. Creation, upgrade and opening therefore all
        // pass through the delegate above.
        Context context = databaseConfiguration.context;
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // No views and no shadow tables are mapped, so exactly these three table names are
        // watched; a write to one of them notifies the observers of that table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
                "driver_question", "driver_order_question", "driver_test");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Deleting on the main thread is refused, because the work below blocks.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        // All three DELETEs share one transaction, so either every table is emptied or none is.
        // The tables themselves stay, and AUTOINCREMENT ids go on from their previous highest
        // value.
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `driver_question`");
            writableDatabase.execSQL("DELETE FROM `driver_order_question`");
            writableDatabase.execSQL("DELETE FROM `driver_test`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the changes into the main
            // file.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO reports the converters the database must provide; all three report none.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(DriverQuestionDao.class, DriverQuestionDao_Impl.getRequiredConverters());
        hashMap.put(DriverOrderQuestionDao.class, DriverOrderQuestionDao_Impl.getRequiredConverters());
        hashMap.put(DriverTestDao.class, DriverTestDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.torrerix.component.database.DriverDatabase
    public DriverQuestionDao driverQuestionDao() {
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (driverQuestionDao != null) {
            return driverQuestionDao;
        }
        // The null check is repeated under the lock, so two threads that both saw null still
        // create only one DAO.
        synchronized (this) {
            if (driverQuestionDao == null) {
                driverQuestionDao = new DriverQuestionDao_Impl(this);
            }
            return driverQuestionDao;
        }
    }

    @Override // com.torrerix.component.database.DriverDatabase
    public DriverOrderQuestionDao driverOrderQuestionDao() {
        // Same lazy, locked creation as driverQuestionDao, for the sequential-practice table.
        if (driverOrderQuestionDao != null) {
            return driverOrderQuestionDao;
        }
        synchronized (this) {
            if (driverOrderQuestionDao == null) {
                driverOrderQuestionDao = new DriverOrderQuestionDao_Impl(this);
            }
            return driverOrderQuestionDao;
        }
    }

    @Override // com.torrerix.component.database.DriverDatabase
    public DriverTestDao driverTestDao() {
        // Same lazy, locked creation, for the test table.
        if (driverTestDao != null) {
            return driverTestDao;
        }
        synchronized (this) {
            if (driverTestDao == null) {
                driverTestDao = new DriverTestDao_Impl(this);
            }
            return driverTestDao;
        }
    }
}
