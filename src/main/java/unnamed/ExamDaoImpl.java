/*
 * Room data access for two tables, tb_exam and tb_exam_note, which share the exam columns except
 * that notes key on exam_id instead of id. Inserts, the update and the delete run as suspending
 * writes through CoroutinesRoom, each inside its own transaction. Reads acquire a pooled
 * RoomSQLiteQuery, map rows with one shared helper and release the query once the cursor closes.
 * upsertExams and addExamIfAbsent run the interface's default bodies inside withTransaction, so
 * the DAO calls they make commit or roll back together. Enums are stored by name() and read back
 * with valueOf.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.ExamAction;
import com.torrerix.education.data.ExamTableData;
import com.torrerix.education.data.ExamTableNoteData;
import com.torrerix.education.data.ExamType;
import com.torrerix.education.db.exam.ExamDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ExamDao, whose suspending methods appear here as Object-returning methods that take a
 * Continuation.
 */
public final class ExamDaoImpl implements ExamDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ExamTableData> insertionAdapterOfExamTableData;
    private final EntityInsertionAdapter<ExamTableNoteData> insertionAdapterOfExamTableNoteData;
    private final EntityDeletionOrUpdateAdapter<ExamTableData> updateAdapterOfExamTableData;
    /**
     * Shared statement for the delete; each acquire must be paired with a release, which
     * deleteExam does in its finally block.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteExam;

    public ExamDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapterOfExamTableData = new EntityInsertionAdapter<ExamTableData>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in place of an id of 0, the form Room uses to let
                // SQLite pick the key; any other id, e.g. 5, is written as given. OR ABORT makes
                // the insert fail on a constraint clash, such as an id already present.
                return "INSERT OR ABORT INTO `tb_exam` (`id`,`exam_type`,`exam_action`,`question`,`answer`,`option`,`image_url`,`created_at`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamTableData value) {
                bindRow(stmt, value.getId(), value.getType(), value.getAction(), value.getQuestion(), value.getAnswer(),
                        value.getOption(), value.getImageUrl(), value.getCreatedAt(), value.getTitle());
            }
        };
        this.insertionAdapterOfExamTableNoteData = new EntityInsertionAdapter<ExamTableNoteData>(roomDatabase) {
            @Override
            public String createQuery() {
                // Same columns as tb_exam except that the first is exam_id, and it too turns 0
                // into NULL.
                return "INSERT OR ABORT INTO `tb_exam_note` (`exam_id`,`exam_type`,`exam_action`,`question`,`answer`,`option`,`image_url`,`created_at`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamTableNoteData value) {
                bindRow(stmt, value.getExamId(), value.getType(), value.getAction(), value.getQuestion(), value.getAnswer(),
                        value.getOption(), value.getImageUrl(), value.getCreatedAt(), value.getTitle());
            }
        };
        this.updateAdapterOfExamTableData = new EntityDeletionOrUpdateAdapter<ExamTableData>(roomDatabase) {
            @Override
            public String createQuery() {
                // The id is both set, as the first placeholder, and matched, as the tenth, so the
                // row is rewritten in place under the id the object carries.
                return "UPDATE OR ABORT `tb_exam` SET `id` = ?,`exam_type` = ?,`exam_action` = ?,`question` = ?,`answer` = ?,`option` = ?,`image_url` = ?,`created_at` = ?,`title` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamTableData value) {
                bindRow(stmt, value.getId(), value.getType(), value.getAction(), value.getQuestion(), value.getAnswer(),
                        value.getOption(), value.getImageUrl(), value.getCreatedAt(), value.getTitle());
                // bindRow fills placeholders 1 to 9; the tenth is the WHERE id, bound separately
                // here.
                stmt.bindLong(10, value.getId());
            }
        };
        this.preparedStmtOfDeleteExam = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Matches on all three fields together, so every row with that type, action and
                // question is removed, duplicates included.
                return "DELETE FROM tb_exam WHERE exam_type == ? AND exam_action == ? AND question == ?";
            }
        };
    }

    /**
     * Binds the nine shared columns in the order that both INSERT statements and the UPDATE list
     * them. image_url and title are the only ones bound as NULL when absent. The enums go in by
     * name(), which the read path turns back with valueOf, so renaming a constant leaves rows
     * stored under the old name unreadable.
     */
    private static void bindRow(SupportSQLiteStatement stmt, long id, ExamType type, ExamAction action, String question,
                                String answer, String option, String imageUrl, long createdAt, String title) {
        stmt.bindLong(1, id);
        stmt.bindString(2, type.name());
        stmt.bindString(3, action.name());
        stmt.bindString(4, question);
        stmt.bindString(5, answer);
        stmt.bindString(6, option);
        if (imageUrl == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, imageUrl);
        }
        stmt.bindLong(8, createdAt);
        if (title == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, title);
        }
    }

    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    /**
     * Shared by the three insert methods. Exactly one of value and values is used, chosen by
     * whether values is null: a single row is passed with values null, a list with value null. All
     * of it runs in one transaction, so a list is all-or-nothing.
     */
    private <T> Object insert(final EntityInsertionAdapter<T> adapter, final T value, final Iterable<T> values,
                              Continuation<? super Unit> continuation) {
        // true marks the call as transactional, so Room runs it on its transaction executor rather
        // than the query executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    if (values == null) {
                        adapter.insert(value);
                    } else {
                        adapter.insert(values);
                    }
                    // Reached only when the insert did not throw; endTransaction in finally then
                    // commits, or rolls back the earlier rows if an insert aborted before this
                    // line.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertExam(ExamTableData examTableData, Continuation<? super Unit> continuation) {
        return insert(insertionAdapterOfExamTableData, examTableData, null, continuation);
    }

    @Override
    public Object insertNote(ExamTableNoteData examTableNoteData, Continuation<? super Unit> continuation) {
        return insert(insertionAdapterOfExamTableNoteData, examTableNoteData, null, continuation);
    }

    @Override
    public Object insertNotes(List<ExamTableNoteData> list, Continuation<? super Unit> continuation) {
        // An empty list runs an empty transaction and changes nothing.
        return insert(insertionAdapterOfExamTableNoteData, null, list, continuation);
    }

    @Override
    public Object updateExam(final ExamTableData examTableData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // If no row has the object's id, the UPDATE changes nothing and raises no
                    // error.
                    updateAdapterOfExamTableData.handle(examTableData);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object upsertExams(final List<ExamTableData> list, Continuation<? super Unit> continuation) {
        // withTransaction suspends until the whole default body finishes, and the DAO calls inside
        // it join the same transaction.
        return RoomDatabaseKt.withTransaction(this.database, c -> ExamDao.DefaultImpls.upsertExams(ExamDaoImpl.this, list, c),
                continuation);
    }

    @Override
    public Object addExamIfAbsent(final ExamType type, final ExamAction action, final String question,
                                  final List<String> answers, final List<Pair<String, String>> options,
                                  Continuation<? super Boolean> continuation) {
        // The reads and writes the default body makes share one transaction, so no other write can
        // fall between them.
        return RoomDatabaseKt.withTransaction(this.database,
                c -> ExamDao.DefaultImpls.addExamIfAbsent(ExamDaoImpl.this, type, action, question, answers, options, c),
                continuation);
    }

    @Override
    public Object countExam(ExamType type, ExamAction action, String question, Continuation<? super Long> continuation) {
        // Declares three arguments to match the three binds below. The pooled query must be
        // released, which happens in the finally after the cursor closes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM tb_exam WHERE exam_type == ? AND exam_action == ? AND question == ?", 3);
        query.bindString(1, type.name());
        query.bindString(2, action.name());
        query.bindString(3, question);
        // false means a plain read outside any transaction; the cancellation signal lets a
        // cancelled coroutine stop the query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
            @Override
            public Long call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // COUNT(*) yields one row, so the 0L fallback covers only an empty cursor or a
                    // NULL value.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteExam(final ExamType type, final ExamAction action, final String question,
                             Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // Acquired inside the callable, so it is taken on the executor thread and released
                // in the same finally that ends the transaction.
                SupportSQLiteStatement stmt = preparedStmtOfDeleteExam.acquire();
                stmt.bindString(1, type.name());
                stmt.bindString(2, action.name());
                stmt.bindString(3, question);
                database.beginTransaction();
                try {
                    // The number of rows removed, e.g. 2 when the same question was stored twice
                    // under that type and action, or 0 when nothing matched.
                    int count = stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return count;
                } finally {
                    database.endTransaction();
                    preparedStmtOfDeleteExam.release(stmt);
                }
            }
        }, continuation);
    }

    /**
     * Runs either SELECT shape against either table. With action null, only the type is bound;
     * otherwise type then action. note picks both the key column and the row class. Since the cast
     * to T is unchecked, callers must match them: the note queries pass true and expect
     * ExamTableNoteData, while the exam queries pass false.
     */
    private <T> Object query(String sql, ExamType type, ExamAction action, final boolean note,
                             Continuation<? super List<T>> continuation) {
        // The argument count comes from action alone, so sql must hold one ? when action is null
        // and two otherwise.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, action == null ? 1 : 2);
        query.bindString(1, type.name());
        if (action != null) {
            query.bindString(2, action.name());
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<T>>() {
            @Override
            @SuppressWarnings("unchecked")
            public List<T> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop; a missing column
                    // throws IllegalArgumentException instead of reading a wrong index.
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, note ? "exam_id" : "id");
                    int examType = CursorUtil.getColumnIndexOrThrow(cursor, "exam_type");
                    int examAction = CursorUtil.getColumnIndexOrThrow(cursor, "exam_action");
                    int question = CursorUtil.getColumnIndexOrThrow(cursor, "question");
                    int answer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
                    int option = CursorUtil.getColumnIndexOrThrow(cursor, "option");
                    int imageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
                    int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    // getCount sizes the list up front, which makes the cursor count its rows
                    // before the loop starts.
                    List<T> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // valueOf throws IllegalArgumentException for a stored name that matches
                        // no constant, which fails the whole read.
                        ExamType t = ExamType.valueOf(cursor.getString(examType));
                        ExamAction a = ExamAction.valueOf(cursor.getString(examAction));
                        // Only image_url and title get a NULL check; the other text columns are
                        // read as stored.
                        String url = cursor.isNull(imageUrl) ? null : cursor.getString(imageUrl);
                        String ti = cursor.isNull(title) ? null : cursor.getString(title);
                        // note decides which class is built, and T must match it for the unchecked
                        // cast to hold.
                        list.add((T) (note
                                ? new ExamTableNoteData(cursor.getLong(id), t, a, cursor.getString(question),
                                cursor.getString(answer), cursor.getString(option), url, cursor.getLong(createdAt), ti)
                                : new ExamTableData(cursor.getLong(id), t, a, cursor.getString(question),
                                cursor.getString(answer), cursor.getString(option), url, cursor.getLong(createdAt), ti)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryExamsByType(ExamType type, Continuation<? super List<ExamTableData>> continuation) {
        // Returns the newest rows first by created_at; rows with equal timestamps come back in no
        // set order.
        return query("SELECT * FROM tb_exam WHERE exam_type == ? ORDER BY created_at DESC", type, null, false, continuation);
    }

    @Override
    public Object queryExamsByTypeAndAction(ExamType type, ExamAction action,
                                            Continuation<? super List<ExamTableData>> continuation) {
        return query("SELECT * FROM tb_exam WHERE exam_type == ? AND exam_action == ? ORDER BY created_at DESC",
                type, action, false, continuation);
    }

    @Override
    public Object queryNotesByType(ExamType type, Continuation<? super List<ExamTableNoteData>> continuation) {
        // Same query on the note table; note is true, so rows are keyed by exam_id and built as
        // ExamTableNoteData.
        return query("SELECT * FROM tb_exam_note WHERE exam_type == ? ORDER BY created_at DESC", type, null, true, continuation);
    }

    @Override
    public Object queryNotesByTypeAndAction(ExamType type, ExamAction action,
                                            Continuation<? super List<ExamTableNoteData>> continuation) {
        return query("SELECT * FROM tb_exam_note WHERE exam_type == ? AND exam_action == ? ORDER BY created_at DESC",
                type, action, true, continuation);
    }
}
