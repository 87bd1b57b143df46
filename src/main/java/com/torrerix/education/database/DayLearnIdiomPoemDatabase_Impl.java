/*
 * Supplies the concrete DayLearnIdiomPoemDatabase. It creates and checks the day_learn_idiom_poem
 * table, registers that table for change tracking, and hands out one DAO. createOpenHelper passes
 * a RoomOpenHelper delegate to the SQLite open helper, and Room calls the delegate's methods when
 * the file is created, opened, migrated or validated.
 */
package com.torrerix.education.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DayLearnIdiomPoemDao;
import unnamed.DayLearnIdiomPoemDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DayLearnIdiomPoemDatabase_Impl extends DayLearnIdiomPoemDatabase {
    // Built lazily in getDao; volatile so that a thread reading it without the lock sees a fully
    // built DAO.
    private volatile DayLearnIdiomPoemDao _dayLearnIdiomPoemDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 must equal the @Database version. A stored version that differs leads
        // Room to migrate, or, with the destructive fallback, to call dropAllTables and then
        // createAllTables.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This DDL must agree with the columns checked in onValidateSchema; changing one
                // without the other makes validation fail when the database is opened.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `day_learn_idiom_poem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dayLearnIdiom` INTEGER NOT NULL, `dayLearnPoem` INTEGER NOT NULL, `dayLearnLong` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on one fixed id keeps a single row holding the schema hash.
                // The string matches the first hash passed to RoomOpenHelper, and Room compares
                // the two on open.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f0b6d2a9c4e71e58a2d6b0c4f8e1a37')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs on the destructive fallback; registered callbacks are told only after the
                // table is gone.
                _db.execSQL("DROP TABLE IF EXISTS `day_learn_idiom_poem`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored first because the tracker setup and the callbacks that
                // follow use it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected shape: every column is NOT NULL INTEGER, and only id has primary
                // key position 1, the rest 0. There are no foreign keys or indices, hence the two
                // empty sets.
                HashMap<String, TableInfo.Column> _columns = new HashMap<>(5);
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("dayLearnIdiom", new TableInfo.Column("dayLearnIdiom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("dayLearnPoem", new TableInfo.Column("dayLearnPoem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("dayLearnLong", new TableInfo.Column("dayLearnLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info = new TableInfo("day_learn_idiom_poem", _columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existing = TableInfo.read(_db, "day_learn_idiom_poem");
                // Any difference, such as a missing date column, fails validation, and the message
                // carries both the expected and the found shape.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "day_learn_idiom_poem(com.torrerix.education.data.DayLearnIdiomPoemEntity).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3f0b6d2a9c4e71e58a2d6b0c4f8e1a37", "8d4c2e0f6a1b3957c2e4a6b8d0f1c3e5");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Registers the single table, so LiveData and flows built on it rerun after writes to it.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "day_learn_idiom_poem");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `day_learn_idiom_poem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction ends. VACUUM cannot run inside a
            // transaction, which is why it is guarded by inTransaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO needs no type converters.
        _typeConvertersMap.put(DayLearnIdiomPoemDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public DayLearnIdiomPoemDao getDao() {
        // Fast path without locking once the DAO exists; the second check under the lock keeps it
        // to one instance.
        if (_dayLearnIdiomPoemDao != null) {
            return _dayLearnIdiomPoemDao;
        }
        synchronized (this) {
            if (_dayLearnIdiomPoemDao == null) {
                _dayLearnIdiomPoemDao = new DayLearnIdiomPoemDao_Impl(this);
            }
            return _dayLearnIdiomPoemDao;
        }
    }
}
