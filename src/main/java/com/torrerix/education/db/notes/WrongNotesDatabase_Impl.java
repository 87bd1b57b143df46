/*
 * Opens the wrong-notes SQLite database through Room. createOpenHelper gives RoomOpenHelper a
 * delegate at schema version 5 that builds the tables for notes, note pictures and subjects, drops
 * them on a destructive migration, and checks on every open that the tables on disk have exactly
 * the expected columns and indexes. The invalidation tracker watches the same three tables, so
 * observers of DAO queries are told when rows change. clearAllTables empties all three in one
 * transaction, and getDao lazily builds one DAO and shares it across threads.
 */
package com.torrerix.education.db.notes;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WrongNotesDatabase_Impl extends WrongNotesDatabase {
    // Volatile so that a DAO published by one thread in getDao is seen fully built by every other
    // thread reading it without the lock.
    private volatile WrongNotesDao _wrongNotesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 5 is the schema version. A file at another version goes through the configured
        // migrations, and dropAllTables then createAllTables run only where the configuration
        // allows a destructive fallback.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // content is the only nullable column in this table. subject_id is indexed so that
                // lookups of notes by subject avoid a full scan.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `wrong_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `subject_id` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `content` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_wrong_notes_subject_id` ON `wrong_notes` (`subject_id`)");
                // note_id ties a picture to its note by value only. No foreign key is declared, so
                // deleting a note leaves its picture rows here unless they are deleted separately.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `wrong_notes_pictures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_id` INTEGER NOT NULL, `imagePath` TEXT NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_wrong_notes_pictures_note_id` ON `wrong_notes_pictures` (`note_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `wrong_notes_subjects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `position` INTEGER NOT NULL)");
                // room_master_table keeps the identity hash written below. On later opens it must
                // equal the first hash passed to RoomOpenHelper, so a schema change must update
                // both together.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1c0a8e3f7b42c69a0e4b1d2c3f5a67')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `wrong_notes`");
                _db.execSQL("DROP TABLE IF EXISTS `wrong_notes_pictures`");
                _db.execSQL("DROP TABLE IF EXISTS `wrong_notes_subjects`");
                // mCallbacks is null when no callbacks were added to the database builder, hence
                // the guard before each loop.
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
                // mDatabase is set before the tracker starts and before callbacks run, so both
                // already find the open database.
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
                // Removes Room's full-text sync triggers so that migrations run without them
                // firing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes the name, type, not-null flag, primary-key position (1 for id,
                // 0 otherwise), default and origin. For example, content is the only entry here
                // with not-null false.
                HashMap<String, TableInfo.Column> _columnsWrongNotes = new HashMap<>(7);
                _columnsWrongNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWrongNotes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWrongNotes.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWrongNotes.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWrongNotes.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWrongNotes.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWrongNotes.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.Index> _indicesWrongNotes = new HashSet<>(1);
                _indicesWrongNotes.add(new TableInfo.Index("index_wrong_notes_subject_id", false, Arrays.asList("subject_id"), Arrays.asList("ASC")));
                // Checking stops at the first table that differs, and its result is returned as it
                // is.
                RoomOpenHelper.ValidationResult _result = validate(_db, new TableInfo("wrong_notes", _columnsWrongNotes, new HashSet<>(0), _indicesWrongNotes));
                if (!_result.isValid) {
                    return _result;
                }
                HashMap<String, TableInfo.Column> _columnsPictures = new HashMap<>(3);
                _columnsPictures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPictures.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPictures.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.Index> _indicesPictures = new HashSet<>(1);
                _indicesPictures.add(new TableInfo.Index("index_wrong_notes_pictures_note_id", false, Arrays.asList("note_id"), Arrays.asList("ASC")));
                _result = validate(_db, new TableInfo("wrong_notes_pictures", _columnsPictures, new HashSet<>(0), _indicesPictures));
                if (!_result.isValid) {
                    return _result;
                }
                HashMap<String, TableInfo.Column> _columnsSubjects = new HashMap<>(4);
                _columnsSubjects.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubjects.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubjects.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubjects.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The subjects table declares no index, so it is checked against an empty index
                // set.
                return validate(_db, new TableInfo("wrong_notes_subjects", _columnsSubjects, new HashSet<>(0), new HashSet<>(0)));
            }

            private RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase _db, TableInfo _info) {
                TableInfo _existing = TableInfo.read(_db, _info.name);
                // TableInfo equality covers columns, foreign keys and indices. An extra index or a
                // changed column type on disk makes the table invalid, and the message shows both
                // the expected and the found forms.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, _info.name + "(WrongNotesEntity).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d1c0a8e3f7b42c69a0e4b1d2c3f5a67", "9b2e4f6a8c0d1e3f5a7b9c1d3e5f7a9b");
        // Room's configured database name is passed straight through; a null name gives an
        // in-memory database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. Change notifications are keyed by
        // these three table names only.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "wrong_notes", "wrong_notes_pictures", "wrong_notes_subjects");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All three deletes commit together, or none do if one fails.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `wrong_notes`");
            _db.execSQL("DELETE FROM `wrong_notes_pictures`");
            _db.execSQL("DELETE FROM `wrong_notes_subjects`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, the write-ahead log is checkpointed and the file is
            // vacuumed to reclaim space. VACUUM cannot run inside a transaction, hence the
            // inTransaction check, which skips it when an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAO declares no type converters, so it maps to an empty list.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(WrongNotesDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public WrongNotesDao getDao() {
        // Fast path: once the DAO exists, callers get it without taking the lock.
        if (_wrongNotesDao != null) {
            return _wrongNotesDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads racing past the first check still
            // build only one DAO.
            if (_wrongNotesDao == null) {
                _wrongNotesDao = new WrongNotesDao_Impl(this);
            }
            return _wrongNotesDao;
        }
    }
}
