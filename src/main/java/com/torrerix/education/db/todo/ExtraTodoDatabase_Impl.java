/*
 * Sets up the Room plumbing for a database with one table at schema version 1. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops, opens and validates the schema, then hands
 * it to the configured SQLite open-helper factory. onOpen stores the connection in mDatabase and
 * starts the invalidation tracker before registered callbacks run. clearAllTables empties data
 * inside a transaction off the main thread, and getExtraTodoDao lazily builds one shared DAO bound
 * to this database.
 */
package com.torrerix.education.db.todo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ExtraTodoDao;
import unnamed.ExtraTodoDao2;
import unnamed.StringCipher;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExtraTodoDatabase_Impl extends ExtraTodoDatabase {
    // Cached DAO. It is volatile so a thread reading it outside the lock in getExtraTodoDao sees a
    // fully built instance.
    private volatile ExtraTodoDao2 _extraTodoDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version. The two strings after the delegate
        // are the identity hashes that RoomOpenHelper checks against the stored ones when the
        // database opens.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Room calls this when the database is first created. The five statements run in
                // order with no checks between them.
                _db.execSQL(StringCipher.encrypt(""));
                _db.execSQL(StringCipher.encrypt(""));
                _db.execSQL(StringCipher.encrypt(""));
                _db.execSQL(StringCipher.encrypt(""));
                _db.execSQL(StringCipher.encrypt(""));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Room runs this during a destructive fallback migration. It then notifies every
                // registered callback through onDestructiveMigration on the same connection.
                _db.execSQL(StringCipher.encrypt(""));
                // mCallbacks is null when no RoomDatabase.Callback was registered, so the loop is
                // guarded. The size is read once before iterating.
                if (ExtraTodoDatabase_Impl.this.mCallbacks != null) {
                    int _size = ExtraTodoDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ExtraTodoDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (ExtraTodoDatabase_Impl.this.mCallbacks != null) {
                    int _size = ExtraTodoDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ExtraTodoDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker is initialised, because the tracker and
                // the callbacks then work on this open connection.
                ExtraTodoDatabase_Impl.this.mDatabase = _db;
                ExtraTodoDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ExtraTodoDatabase_Impl.this.mCallbacks != null) {
                    int _size = ExtraTodoDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ExtraTodoDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of the table: eight NOT NULL columns with no defaults,
                // the first at primary-key position 1 and the rest not in the key. It has no
                // foreign keys and two non-unique single-column indices.
                HashMap<String, TableInfo.Column> _columnsExtraTodo = new HashMap<>(8);
                _columnsExtraTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 1, null, 1));
                _columnsExtraTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                _columnsExtraTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                _columnsExtraTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                _columnsExtraTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                _columnsExtraTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                _columnsExtraTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                _columnsExtraTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysExtraTodo = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesExtraTodo = new HashSet<>(2);
                _indicesExtraTodo.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(StringCipher.encrypt(""))));
                _indicesExtraTodo.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(StringCipher.encrypt(""))));
                TableInfo _infoExtraTodo = new TableInfo(StringCipher.encrypt(""), _columnsExtraTodo, _foreignKeysExtraTodo, _indicesExtraTodo);
                // Reads the table's actual shape from the open database. Equality requires every
                // column, foreign key and index to match.
                TableInfo _existingExtraTodo = TableInfo.read(_db, StringCipher.encrypt(""));
                if (_infoExtraTodo.equals(_existingExtraTodo)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On a mismatch, the message embeds both the expected and the found TableInfo, so
                // the failure shows both shapes.
                return new RoomOpenHelper.ValidationResult(false, StringCipher.encrypt("") + _infoExtraTodo + StringCipher.encrypt("") + _existingExtraTodo);
            }
        }, StringCipher.encrypt(""), StringCipher.encrypt(""));
        // The open helper gets the configured context, file name and the callback above. The
        // concrete SQLite implementation comes from the configured factory.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so invalidation covers only the single named
        // table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), StringCipher.encrypt(""));
    }

    @Override
    public void clearAllTables() {
        // Blocking writes are refused on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The clearing statement runs inside a transaction, so it commits as a whole or not at
            // all.
            super.beginTransaction();
            _db.execSQL(StringCipher.encrypt(""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The finally block runs even if clearing failed. The query's cursor is closed at
            // once, so only the query's side effect is wanted.
            _db.query(StringCipher.encrypt("")).close();
            // The last statement is skipped while the caller still has an outer transaction open
            // on this connection, since endTransaction closes only the innermost level.
            if (!_db.inTransaction()) {
                _db.execSQL(StringCipher.encrypt(""));
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Declares the converter classes the DAO needs, so Room can check that they were supplied
        // to the builder.
        _typeConvertersMap.put(ExtraTodoDao2.class, ExtraTodoDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ExtraTodoDao2 getExtraTodoDao() {
        ExtraTodoDao2 extraTodoDao2;
        // Double-checked locking: the fast path skips the lock once the DAO exists. The second
        // null check inside the lock stops two threads from each building one.
        if (this._extraTodoDao != null) {
            return this._extraTodoDao;
        }
        synchronized (this) {
            if (this._extraTodoDao == null) {
                this._extraTodoDao = new ExtraTodoDao(this);
            }
            extraTodoDao2 = this._extraTodoDao;
        }
        return extraTodoDao2;
    }
}
