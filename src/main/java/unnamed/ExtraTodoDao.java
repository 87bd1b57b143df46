/*
 * Reads and writes ExtraTodoEntity rows through a Room database. The constructor builds three
 * statement adapters (insert, delete, update) that bind entity fields to numbered placeholders,
 * and the suspend methods run them inside a transaction through CoroutinesRoom. Reads either run
 * once on a coroutine or return LiveData that the invalidation tracker re-runs when the watched
 * table changes. Every read turns each cursor row into an entity using eight column lookups in one
 * fixed order. All SQL text, column names and table names come from StringDecoder.decode calls.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.ExtraTodoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ExtraTodoDao2; all state is the database plus three adapters created once and reused
 * for every call.
 */
public final class ExtraTodoDao implements ExtraTodoDao2 {
    /**
     * Shared by every method: the write methods use it for transactions, and the read methods use
     * it for cursors and invalidation tracking.
     */
    private final RoomDatabase database;
    /**
     * Binds only the id, so deletion depends solely on the entity's id value and ignores its other
     * fields.
     */
    private final EntityDeletionOrUpdateAdapter<ExtraTodoEntity> deletionAdapter;
    /**
     * Reuses one compiled statement per call; bind runs once for each entity that is inserted.
     */
    private final EntityInsertionAdapter<ExtraTodoEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ExtraTodoEntity> updateAdapter;

    /**
     * All adapters are created eagerly here, so the database must already be open or openable when
     * the DAO is built.
     */
    public ExtraTodoDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ExtraTodoEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ExtraTodoEntity extraTodoEntity) {
                supportSQLiteStatement.bindLong(1, extraTodoEntity.getId());
                if (extraTodoEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, extraTodoEntity.getTitle());
                }
                if (extraTodoEntity.getPlace() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, extraTodoEntity.getPlace());
                }
                supportSQLiteStatement.bindLong(4, extraTodoEntity.getStartMillis());
                supportSQLiteStatement.bindLong(5, extraTodoEntity.getEndMillis());
                if (extraTodoEntity.getDescription() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, extraTodoEntity.getDescription());
                }
                supportSQLiteStatement.bindLong(7, extraTodoEntity.getCreatedAt());
                supportSQLiteStatement.bindLong(8, extraTodoEntity.getUpdatedAt());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Room compiles this text once and caches the statement. Its placeholder count
                // must match the eight positions bound above.
                return StringDecoder.decode("");
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ExtraTodoEntity>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ExtraTodoEntity extraTodoEntity) {
                supportSQLiteStatement.bindLong(1, extraTodoEntity.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExtraTodoEntity>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ExtraTodoEntity extraTodoEntity) {
                supportSQLiteStatement.bindLong(1, extraTodoEntity.getId());
                if (extraTodoEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, extraTodoEntity.getTitle());
                }
                if (extraTodoEntity.getPlace() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, extraTodoEntity.getPlace());
                }
                supportSQLiteStatement.bindLong(4, extraTodoEntity.getStartMillis());
                supportSQLiteStatement.bindLong(5, extraTodoEntity.getEndMillis());
                if (extraTodoEntity.getDescription() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, extraTodoEntity.getDescription());
                }
                supportSQLiteStatement.bindLong(7, extraTodoEntity.getCreatedAt());
                supportSQLiteStatement.bindLong(8, extraTodoEntity.getUpdatedAt());
                supportSQLiteStatement.bindLong(9, extraTodoEntity.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
    }

    /**
     * Room consults this list for type converters; an empty list means every column maps directly
     * to a primitive or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns Object because it is a suspend function seen from Java: the result is either Unit or
     * the coroutine-suspended marker. Passing true runs the work on Room's transaction context.
     */
    @Override
    public Object deleteTodo(final ExtraTodoEntity extraTodoEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // If handle throws, endTransaction in the finally block runs without
                // setTransactionSuccessful, so the delete is rolled back. The affected-row count
                // returned by handle is discarded.
                ExtraTodoDao.this.database.beginTransaction();
                try {
                    ExtraTodoDao.this.deletionAdapter.handle(extraTodoEntity);
                    ExtraTodoDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExtraTodoDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * A one-shot read. The second argument is bound to placeholder 1 and the first to placeholder
     * 2. For example, getByTimestampRange(100, 200) binds 200 then 100.
     */
    @Override
    public Object getByTimestampRange(final long j, final long j2, Continuation<? super List<ExtraTodoEntity>> continuation) {
        String str = StringDecoder.decode("");
        // acquire takes a pooled query object sized for two arguments. It is returned to the pool
        // in the finally block below, because this query runs only once.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(str, 2);
        roomSQLiteQueryAcquire.bindLong(1, j2);
        roomSQLiteQueryAcquire.bindLong(2, j);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ExtraTodoEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ExtraTodoEntity> call() {
                // The false argument means the cursor is not copied into memory first. The null
                // means no cancellation signal is passed to the query itself.
                Cursor cursorQuery = DBUtil.query(ExtraTodoDao.this.database, roomSQLiteQueryAcquire, false, null);
                try {
                    // Column indexes are resolved once per cursor rather than per row.
                    // getColumnIndexOrThrow fails with an exception if a column is absent, and the
                    // finally block still closes the cursor.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    // Presizes the list to the row count; an empty result yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Text columns are checked with isNull so that SQL NULL becomes a Java
                        // null. Long columns are read directly.
                        arrayList.add(new ExtraTodoEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getLong(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.getLong(columnIndexOrThrow7), cursorQuery.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns LiveData without querying immediately. The Callable runs when the LiveData is active
     * and again whenever the named table is invalidated.
     */
    @Override
    public LiveData<List<ExtraTodoEntity>> getAllTodos() {
        String str = StringDecoder.decode("");
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(str, 0);
        // The false flag runs the callable outside a transaction. The String array lists the
        // tables whose changes trigger a re-query.
        return this.database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")}, false, new Callable<List<ExtraTodoEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ExtraTodoEntity> call() {
                Cursor cursorQuery = DBUtil.query(ExtraTodoDao.this.database, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        arrayList.add(new ExtraTodoEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getLong(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.getLong(columnIndexOrThrow7), cursorQuery.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    // The query object is not released here, because later invalidations re-run
                    // call() with the same bound query.
                    cursorQuery.close();
                }
            }

            // Releases the pooled query only when the Callable object is finalized, since the
            // LiveData may re-run it for its whole lifetime.
            @Override
            public void finalize() {
                roomSQLiteQueryAcquire.release();
            }
        });
    }

    /**
     * Runs the insert in its own transaction. A failure inside insert leaves the transaction
     * unmarked, so endTransaction rolls it back and the exception reaches the caller.
     */
    @Override
    public Object insertTodo(final ExtraTodoEntity extraTodoEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                ExtraTodoDao.this.database.beginTransaction();
                try {
                    ExtraTodoDao.this.insertionAdapter.insert(extraTodoEntity);
                    ExtraTodoDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExtraTodoDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * A LiveData form of the range query: the arguments are bound once here in the same swapped
     * order (j2 at 1, j at 2) and then reused on every re-run.
     */
    @Override
    public LiveData<List<ExtraTodoEntity>> observeTodosInRange(final long j, final long j2) {
        String str = StringDecoder.decode("");
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(str, 2);
        roomSQLiteQueryAcquire.bindLong(1, j2);
        roomSQLiteQueryAcquire.bindLong(2, j);
        return this.database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")}, false, new Callable<List<ExtraTodoEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ExtraTodoEntity> call() {
                Cursor cursorQuery = DBUtil.query(ExtraTodoDao.this.database, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(""));
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        arrayList.add(new ExtraTodoEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getLong(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.getLong(columnIndexOrThrow7), cursorQuery.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            // Same release-on-finalize rule as getAllTodos: the bound query must outlive each
            // individual call().
            @Override
            public void finalize() {
                roomSQLiteQueryAcquire.release();
            }
        });
    }

    /**
     * The update matches rows through the id bound twice by updateAdapter. If no row matches,
     * handle simply affects zero rows and no error is raised here.
     */
    @Override
    public Object updateTodo(final ExtraTodoEntity extraTodoEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                ExtraTodoDao.this.database.beginTransaction();
                try {
                    // The count of updated rows from handle is ignored, so the caller cannot tell
                    // whether a row changed.
                    ExtraTodoDao.this.updateAdapter.handle(extraTodoEntity);
                    ExtraTodoDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExtraTodoDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
