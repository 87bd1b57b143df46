/*
 * Builds the Room database behind ExamDatabase. It hands out two lazily created DAOs and supplies
 * the open helper whose delegate creates, drops and validates the schema at version 3. Room calls
 * createOpenHelper and createInvalidationTracker when the database is built. When the file opens,
 * the delegate's onOpen stores the opened database and starts the invalidation tracker before user
 * callbacks run. clearAllTables empties the tables inside a transaction off the main thread, and
 * both DAOs receive this instance, so they share its open helper and transaction state.
 */
package com.torrerix.education.db.exam;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import unnamed.AnswerTableDaoImpl;
import unnamed.ExamDaoImpl;
import unnamed.StringCipher;
import unnamed.ZhuangYuanAnswerDao;

public final class ExamDatabase_Impl extends ExamDatabase {
    /**
     * Cached DAO, volatile so that a thread reading it without the lock in getExamDao sees an
     * instance fully constructed by another thread.
     */
    private volatile ExamDao examDao;
    /**
     * Holds the ZhuangYuanAnswerDao despite its name, with the same lazy, volatile publication as
     * examDao.
     */
    private volatile ZhuangYuanAnswerDao recordDao;

    @Override // com.torrerix.education.db.exam.ExamDatabase
    public ExamDao getExamDao() {
        ExamDao examDao;
        ExamDao examDao2 = this.examDao;
        // Fast path: once the DAO is set it is returned without taking the lock.
        if (examDao2 != null) {
            return examDao2;
        }
        synchronized (this) {
            // Re-read under the lock because another thread may have created the DAO between the
            // unlocked check and entering the monitor; without this second check two ExamDaoImpl
            // instances could be built and one lost.
            ExamDao examDao3 = this.examDao;
            examDao = examDao3;
            if (examDao3 == null) {
                ExamDao examDaoImpl = new ExamDaoImpl(this);
                this.examDao = examDaoImpl;
                examDao = examDaoImpl;
            }
        }
        return examDao;
    }

    @Override // com.torrerix.education.db.exam.ExamDatabase
    public ZhuangYuanAnswerDao getZhuangYuanAnswerDao() {
        ZhuangYuanAnswerDao zhuangYuanAnswerDao;
        ZhuangYuanAnswerDao zhuangYuanAnswerDao2 = this.recordDao;
        if (zhuangYuanAnswerDao2 != null) {
            return zhuangYuanAnswerDao2;
        }
        synchronized (this) {
            // Same double check as getExamDao, so only one AnswerTableDaoImpl is ever stored.
            ZhuangYuanAnswerDao zhuangYuanAnswerDao3 = this.recordDao;
            zhuangYuanAnswerDao = zhuangYuanAnswerDao3;
            if (zhuangYuanAnswerDao3 == null) {
                ZhuangYuanAnswerDao answerTableDaoImpl = new AnswerTableDaoImpl(this);
                this.recordDao = answerTableDaoImpl;
                zhuangYuanAnswerDao = answerTableDaoImpl;
            }
        }
        return zhuangYuanAnswerDao;
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 3 is the schema version Room compares with the one stored in the file to choose
        // between creating, migrating or falling back destructively. The two strings after the
        // delegate are the identity values RoomOpenHelper checks against what the file records.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(3) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs ten statements, in this order, only when the database file is first
                // created; together they must produce exactly the schema onValidateSchema expects,
                // or the next open fails validation.
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Three statements run when Room falls back to a destructive migration; callbacks
                // are notified only after all of them succeed.
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
                supportSQLiteDatabase.execSQL(StringCipher.encrypt(""));
                // The null check covers a database built with no registered callbacks.
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase must be set before internalInitInvalidationTracker, which works on the
                // opened database, and before user onOpen callbacks, which may query through this
                // instance.
                mDatabase = supportSQLiteDatabase;
                internalInitInvalidationTracker(supportSQLiteDatabase);
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes FTS synchronization triggers before any migration runs, so migration
                // statements do not fire them.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // First table: nine columns, the first being the sole primary-key column (position
                // 1, the rest 0); seven are NOT NULL and two nullable, none with a default value.
                HashMap hashMap = new HashMap(9);
                hashMap.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 1, null, 1));
                hashMap.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), false, 0, null, 1));
                hashMap.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), false, 0, null, 1));
                // No foreign keys are expected, while two non-unique single-column indices are.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(new String[]{StringCipher.encrypt("")})));
                hashSet2.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(new String[]{StringCipher.encrypt("")})));
                TableInfo tableInfo = new TableInfo(StringCipher.encrypt(""), hashMap, hashSet, hashSet2);
                // Reads the actual schema from the file; TableInfo.equals compares columns,
                // foreign keys and indices, so an added column or a missing index fails the check.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, StringCipher.encrypt(""));
                if (!tableInfo.equals(read)) {
                    // The message joins expected and found TableInfo so the mismatch can be read
                    // from logs; returning here skips the checks of the remaining tables.
                    return new RoomOpenHelper.ValidationResult(false, StringCipher.encrypt("") + tableInfo + StringCipher.encrypt("") + read);
                }
                // Second table has the same shape as the first: nine columns with identical flags
                // and two non-unique indices.
                HashMap hashMap2 = new HashMap(9);
                hashMap2.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 1, null, 1));
                hashMap2.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap2.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap2.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap2.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap2.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap2.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), false, 0, null, 1));
                hashMap2.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap2.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(new String[]{StringCipher.encrypt("")})));
                hashSet4.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(new String[]{StringCipher.encrypt("")})));
                TableInfo tableInfo2 = new TableInfo(StringCipher.encrypt(""), hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, StringCipher.encrypt(""));
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, StringCipher.encrypt("") + tableInfo2 + StringCipher.encrypt("") + read2);
                }
                // Third table: seven columns, all NOT NULL, the first being the primary key, plus
                // one unique single-column index, so SQLite rejects duplicate values in that
                // column.
                HashMap hashMap3 = new HashMap(7);
                hashMap3.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 1, null, 1));
                hashMap3.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap3.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap3.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap3.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap3.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                hashMap3.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new TableInfo.Index(StringCipher.encrypt(""), true, Arrays.asList(new String[]{StringCipher.encrypt("")})));
                TableInfo tableInfo3 = new TableInfo(StringCipher.encrypt(""), hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, StringCipher.encrypt(""));
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, StringCipher.encrypt("") + tableInfo3 + StringCipher.encrypt("") + read3);
                }
                // Reached only when all three tables matched their expected TableInfo.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringCipher.encrypt(""), StringCipher.encrypt(""));
        // The RoomOpenHelper is installed as the callback of the platform open helper, so SQLite
        // create, upgrade and open events reach the delegate above; the file name comes from the
        // configuration.
        Context context = databaseConfiguration.context;
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table and view maps mean no FTS shadow tables or views are tracked; the
        // three name strings are the tables whose writes notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""));
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fails fast on the main thread because the statements below do blocking disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The three statements commit together or not at all.
            super.beginTransaction();
            writableDatabase.execSQL(StringCipher.encrypt(""));
            writableDatabase.execSQL(StringCipher.encrypt(""));
            writableDatabase.execSQL(StringCipher.encrypt(""));
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a statement throws, so the transaction is never left
            // open; without setTransactionSuccessful it rolls back.
            super.endTransaction();
            // The query runs only for its side effect, and its cursor is closed at once.
            writableDatabase.query(StringCipher.encrypt("")).close();
            // The last statement is skipped while a caller's outer transaction is still open,
            // since it would otherwise run inside that transaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(StringCipher.encrypt(""));
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation needs; Room checks
        // these against the converters supplied to the builder.
        HashMap hashMap = new HashMap();
        hashMap.put(ExamDao.class, ExamDaoImpl.emptyClassList());
        hashMap.put(ZhuangYuanAnswerDao.class, AnswerTableDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
