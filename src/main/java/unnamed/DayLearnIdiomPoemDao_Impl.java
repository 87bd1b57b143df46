/*
 * Implements DayLearnIdiomPoemDao on a RoomDatabase. Writes go through write(), which runs the
 * body in a transaction through CoroutinesRoom for the suspending caller. Both updates share
 * execute(), which binds longs in order into a reusable prepared statement. Reads go through
 * readAll, which binds the date, maps cursor rows to entities and closes the cursor.
 * getIdiomsByDate wraps it in LiveData; getPoem runs it once.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.DayLearnIdiomPoemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DayLearnIdiomPoemDao_Impl implements DayLearnIdiomPoemDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DayLearnIdiomPoemEntity> __insertionAdapterOfDayLearnIdiomPoemEntity;
    private final SharedSQLiteStatement __preparedStmtOfUpdateLearnTime;
    private final SharedSQLiteStatement __preparedStmtOfUpdatePoemAndIdiom;

    public DayLearnIdiomPoemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDayLearnIdiomPoemEntity = new EntityInsertionAdapter<DayLearnIdiomPoemEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite picks a new rowid, which
                // insertAndReturnId hands back. OR ABORT fails the insert on a constraint clash.
                return "INSERT OR ABORT INTO `day_learn_idiom_poem` (`id`,`dayLearnIdiom`,`dayLearnPoem`,`dayLearnLong`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DayLearnIdiomPoemEntity value) {
                // Indices follow the column list: id, dayLearnIdiom, dayLearnPoem, dayLearnLong,
                // date.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDayLearnIdiom());
                stmt.bindLong(3, value.getDayLearnPoem());
                stmt.bindLong(4, value.getDayLearnLong());
                stmt.bindLong(5, value.getDate());
            }
        };
        // Each shared statement is compiled once, then handed out by acquire and taken back by
        // release.
        this.__preparedStmtOfUpdateLearnTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE day_learn_idiom_poem SET dayLearnLong = ? WHERE date = ?";
            }
        };
        this.__preparedStmtOfUpdatePoemAndIdiom = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE day_learn_idiom_poem SET dayLearnIdiom = ?, dayLearnPoem = ? WHERE date = ?";
            }
        };
    }

    /** Runs one write in a transaction on Room's executor, as the generated suspend methods do. */
    private <T> Object write(final Callable<T> body, Continuation<? super T> continuation) {
        // True asks CoroutinesRoom to run the callable as a transaction off the caller's thread
        // and resume the continuation with its result.
        return CoroutinesRoom.execute(__db, true, new Callable<T>() {
            @Override
            public T call() throws Exception {
                __db.beginTransaction();
                try {
                    // If body throws, setTransactionSuccessful is skipped and endTransaction rolls
                    // the write back; the exception reaches the caller.
                    T result = body.call();
                    __db.setTransactionSuccessful();
                    return result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    private Object execute(final SharedSQLiteStatement statement, final long[] args, Continuation<? super Unit> continuation) {
        return write(() -> {
            SupportSQLiteStatement stmt = statement.acquire();
            try {
                // Placeholders are 1-based and bound in array order, so args must follow the SQL's
                // order; updateLearnTime passes {duration, date}.
                for (int i = 0; i < args.length; i++) {
                    stmt.bindLong(i + 1, args[i]);
                }
                // The changed-row count is dropped, so a date with no row changes nothing and
                // raises no error.
                stmt.executeUpdateDelete();
                return Unit.INSTANCE;
            } finally {
                // Releasing in finally hands the statement back even when binding or the update
                // throws.
                statement.release(stmt);
            }
        }, continuation);
    }

    @Override
    public Object insert(final DayLearnIdiomPoemEntity data, Continuation<? super Long> continuation) {
        return write(() -> __insertionAdapterOfDayLearnIdiomPoemEntity.insertAndReturnId(data), continuation);
    }

    private List<DayLearnIdiomPoemEntity> readAll(String sql, long date) {
        // Takes a pooled query with one argument slot for the date; release in finally returns it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, date);
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            List<DayLearnIdiomPoemEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are looked up by name for each row, and a missing column throws.
                list.add(new DayLearnIdiomPoemEntity(
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "dayLearnIdiom")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "dayLearnPoem")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "dayLearnLong")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "date"))));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData<List<DayLearnIdiomPoemEntity>> getIdiomsByDate(final long date) {
        // The LiveData re-runs readAll whenever the table is invalidated while observed; false
        // means no surrounding transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"day_learn_idiom_poem"}, false,
                () -> readAll("SELECT * FROM day_learn_idiom_poem WHERE date <= ? ORDER BY date DESC LIMIT 7", date));
    }

    @Override
    public Object getPoem(final long date, Continuation<? super DayLearnIdiomPoemEntity> continuation) {
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
            List<DayLearnIdiomPoemEntity> list = readAll("SELECT * FROM day_learn_idiom_poem WHERE date = ? LIMIT 1", date);
            // An absent date yields null rather than an exception.
            return list.isEmpty() ? null : list.get(0);
        }, continuation);
    }

    @Override
    public Object updateLearnTime(final long duration, final long date, Continuation<? super Unit> continuation) {
        return execute(__preparedStmtOfUpdateLearnTime, new long[]{duration, date}, continuation);
    }

    @Override
    public Object updatePoemAndIdiom(final long idiomCount, final long poemCount, final long date,
                                     Continuation<? super Unit> continuation) {
        return execute(__preparedStmtOfUpdatePoemAndIdiom, new long[]{idiomCount, poemCount, date}, continuation);
    }
}
