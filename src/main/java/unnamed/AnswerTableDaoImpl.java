/*
 * Implements the answer DAO over Room by hand. The constructor builds three pieces once: an
 * insert-or-replace adapter, an update adapter and a shared delete statement. Each write runs in
 * its own transaction through CoroutinesRoom.execute. Reads go through reader, which runs a query,
 * maps rows with read, and returns either the first row or the whole list. The same kind of
 * Callable backs both the LiveData queries, which re-run when zhuang_yuan_answer changes, and the
 * suspend lookups.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.ZhuangYuanAnswerTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnswerTableDaoImpl implements ZhuangYuanAnswerDao {
    private static final String SELECT_BY_QUESTION = "SELECT * FROM zhuang_yuan_answer WHERE question = ?";
    private static final String SELECT_ALL = "SELECT * FROM zhuang_yuan_answer";
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ZhuangYuanAnswerTable> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ZhuangYuanAnswerTable> updateAdapter;
    private final SharedSQLiteStatement preparedStmtOfDeleteByLabel;

    public AnswerTableDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ZhuangYuanAnswerTable>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL in place of an id of 0, so an entity with id 0 is stored
                // without an id of its own, while an id of 5 is kept as 5. OR REPLACE lets a
                // conflicting row be replaced instead of the insert failing.
                return "INSERT OR REPLACE INTO `zhuang_yuan_answer` (`id`,`label`,`question`,`answer`,`options`,`correct`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ZhuangYuanAnswerTable value) {
                bindRow(stmt, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ZhuangYuanAnswerTable>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `zhuang_yuan_answer` SET `id` = ?,`label` = ?,`question` = ?,`answer` = ?,`options` = ?,`correct` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ZhuangYuanAnswerTable value) {
                bindRow(stmt, value);
                // Index 8 fills WHERE id = ? with the same id that index 1 writes. The row is
                // therefore found and rewritten under its current id, and an id not in the table
                // updates nothing.
                stmt.bindLong(8, value.getId());
            }
        };
        this.preparedStmtOfDeleteByLabel = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM zhuang_yuan_answer WHERE label = ?";
            }
        };
    }

    /**
     * Binds indexes 1 to 7 in the column order that both the INSERT and UPDATE texts list, so the
     * two texts must keep that order. correct is stored as 1 or 0, matching the != 0 test in read.
     */
    private static void bindRow(SupportSQLiteStatement stmt, ZhuangYuanAnswerTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getLabel());
        stmt.bindString(3, value.getQuestion());
        stmt.bindString(4, value.getAnswer());
        stmt.bindString(5, value.getOptions());
        stmt.bindLong(6, value.getCorrect() ? 1 : 0);
        stmt.bindLong(7, value.getCreatedAt());
    }

    /**
     * Room asks a DAO for its type converters. None are needed here, since every column binds as a
     * long, a text or a 0/1 flag.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Resolves the seven column indexes by name once, throwing if the cursor lacks any of them. It
     * then builds one entity per remaining row, and an empty result gives an empty list.
     */
    private static List<ZhuangYuanAnswerTable> read(Cursor cursor) {
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
        int question = CursorUtil.getColumnIndexOrThrow(cursor, "question");
        int answer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
        int options = CursorUtil.getColumnIndexOrThrow(cursor, "options");
        int correct = CursorUtil.getColumnIndexOrThrow(cursor, "correct");
        int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
        List<ZhuangYuanAnswerTable> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            list.add(new ZhuangYuanAnswerTable(cursor.getLong(id), cursor.getString(label), cursor.getString(question),
                    cursor.getString(answer), cursor.getString(options), cursor.getInt(correct) != 0,
                    cursor.getLong(createdAt)));
        }
        return list;
    }

    /**
     * first chooses the result: the first row, or null when nothing matches; otherwise the whole
     * list, possibly empty. The unchecked cast holds only because callers pair true with
     * ZhuangYuanAnswerTable and false with a List.
     */
    private <T> Callable<T> reader(final RoomSQLiteQuery query, final boolean first) {
        return new Callable<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T call() {
                // The bound query is reused each time the Callable runs, which LiveData does on
                // every table change. No cancellation signal is passed here.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    List<ZhuangYuanAnswerTable> list = read(cursor);
                    // Without ORDER BY, SQL sets no row order, so if three rows share a question,
                    // which one comes first is not fixed.
                    return (T) (first ? (list.isEmpty() ? null : list.get(0)) : list);
                } finally {
                    cursor.close();
                }
            }
        };
    }

    /**
     * Each call acquires a fresh pooled query with one slot and binds the question into it, so
     * separate reads never share a binding.
     */
    private static RoomSQLiteQuery byQuestion(String question) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(SELECT_BY_QUESTION, 1);
        query.bindString(1, question);
        return query;
    }

    @Override
    public Object insertAnswer(final ZhuangYuanAnswerTable data, Continuation<? super Long> continuation) {
        // The true flag marks this as a write.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // This returns the rowid that insertAndReturnId reports for the written row.
                    long rowId = insertionAdapter.insertAndReturnId(data);
                    // Marking success before endTransaction commits the insert. If the insert
                    // throws, the finally block ends the transaction unmarked, which rolls it
                    // back, and the exception reaches the caller's coroutine.
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<ZhuangYuanAnswerTable> getAnswerByQuestion(String question) {
        // Observes zhuang_yuan_answer and emits null while no row has this question.
        return database.getInvalidationTracker().createLiveData(new String[]{"zhuang_yuan_answer"}, false,
                reader(byQuestion(question), true));
    }

    @Override
    public Object findAnswerByQuestion(String question, Continuation<? super ZhuangYuanAnswerTable> continuation) {
        // A read, not a write. The cancellation signal lets a cancelled coroutine stop the query,
        // and the coroutine resumes with null when no row matches.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(),
                this.<ZhuangYuanAnswerTable>reader(byQuestion(question), true), continuation);
    }

    @Override
    public Object deleteByLabel(final String label, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired and bound for each call and released in
                // finally, even when the delete throws. Rows with any other label stay.
                SupportSQLiteStatement stmt = preparedStmtOfDeleteByLabel.acquire();
                stmt.bindString(1, label);
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    preparedStmtOfDeleteByLabel.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<ZhuangYuanAnswerTable>> getAll() {
        // Emits every row again after each change to the table, and an empty list for an empty
        // table.
        return database.getInvalidationTracker().createLiveData(new String[]{"zhuang_yuan_answer"}, false,
                reader(RoomSQLiteQuery.acquire(SELECT_ALL, 0), false));
    }

    @Override
    public Object loadAllAnswers(Continuation<? super List<ZhuangYuanAnswerTable>> continuation) {
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(),
                this.<List<ZhuangYuanAnswerTable>>reader(RoomSQLiteQuery.acquire(SELECT_ALL, 0), false), continuation);
    }

    @Override
    public Object updateAnswer(final ZhuangYuanAnswerTable data, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // handle matches by id, so an entity whose id is not in the table changes
                    // nothing without error. OR ABORT makes a constraint failure throw, and the
                    // unmarked transaction then rolls back.
                    updateAdapter.handle(data);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
