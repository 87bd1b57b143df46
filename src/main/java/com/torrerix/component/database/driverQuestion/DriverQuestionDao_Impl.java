/*
 * Carries out the four DriverQuestionDao operations on the driver_question table. It has the same
 * layout as the sequential-practice DAO: a prepared insertion adapter and two shared update
 * statements are created once per DAO. Writes are wrapped in transactions, and reads come back as
 * a Flow that is refreshed whenever driver_question changes. A private DriverConverters turns
 * options into JSON and back.
 */
package com.torrerix.component.database.driverQuestion;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.component.database.DriverConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class DriverQuestionDao_Impl implements DriverQuestionDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<DriverQuestion> insertionAdapterOfDriverQuestion;
    /**
     * Encodes optionList when rows are inserted and decodes it when rows are read.
     */
    private final DriverConverters driverConverters = new DriverConverters();
    /**
     * These statements are compiled once and shared; each use acquires one and releases it in
     * finally.
     */
    private final SharedSQLiteStatement preparedStmtOfSelectOption;
    private final SharedSQLiteStatement preparedStmtOfDeleteWrongQuestion;

    public DriverQuestionDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapterOfDriverQuestion = new EntityInsertionAdapter<DriverQuestion>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) lets questions parsed with id 0 receive new ids, while a nonzero id
                // is kept. OR ABORT makes a duplicate id fail instead of replacing the stored row.
                return "INSERT OR ABORT INTO `driver_question` (`id`,`question`,`optionList`,`answer`,`explain`,`sub`,`firstResult`,`myAnswer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, DriverQuestion value) {
                // Positions 1 to 8 follow the INSERT's column list.
                statement.bindLong(1, value.getId());
                statement.bindString(2, value.getQuestion());
                statement.bindString(3, driverConverters.fromList(value.getOptionList()));
                statement.bindLong(4, value.getAnswer());
                statement.bindString(5, value.getExplain());
                statement.bindLong(6, value.getSub());
                statement.bindLong(7, value.getFirstResult());
                statement.bindLong(8, value.getMyAnswer());
            }
        };
        this.preparedStmtOfSelectOption = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE driver_question SET firstResult = ?, myAnswer = ? WHERE id = ?";
            }
        };
        this.preparedStmtOfDeleteWrongQuestion = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE driver_question SET firstResult = 0, myAnswer = 0 WHERE id = ?";
            }
        };
    }

    /**
     * Empty because this DAO creates the converter itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.torrerix.component.database.driverQuestion.DriverQuestionDao
    public void insertAll(List<DriverQuestion> questions) {
        // Rejects this blocking call inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so a single aborted row rolls back every row of
        // the call.
        database.beginTransaction();
        try {
            insertionAdapterOfDriverQuestion.insert(questions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override // com.torrerix.component.database.driverQuestion.DriverQuestionDao
    public void selectOption(int id, int result, int option) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = preparedStmtOfSelectOption.acquire();
        // Bound in the SQL's placeholder order, which differs from the parameter order. For
        // example, selectOption(5, 1, 2) marks row 5 as right on the first answer, with option 2
        // chosen, using the counting described on DriverQuestion.
        statement.bindLong(1, result);
        statement.bindLong(2, option);
        statement.bindLong(3, id);
        database.beginTransaction();
        try {
            // No rows changed is not an error; a missing id is ignored.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            preparedStmtOfSelectOption.release(statement);
        }
    }

    @Override // com.torrerix.component.database.driverQuestion.DriverQuestionDao
    public void deleteWrongQuestion(int id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = preparedStmtOfDeleteWrongQuestion.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            // Zeroes the two answer fields of one row inside its own transaction.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            preparedStmtOfDeleteWrongQuestion.release(statement);
        }
    }

    @Override // com.torrerix.component.database.driverQuestion.DriverQuestionDao
    public Flow<List<DriverQuestion>> getQuestionsByType(int sub) {
        // A pooled query bound once with the subject, for example 1 or 4 as stored in sub.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM driver_question WHERE sub = ? ORDER BY id", 1);
        query.bindLong(1, sub);
        // Runs outside a transaction and watches only driver_question, so a write there, such as a
        // reset by deleteWrongQuestion, makes the Flow emit a new list.
        return CoroutinesRoom.createFlow(database, false, new String[]{"driver_question"}, new Callable<List<DriverQuestion>>() {
            @Override // java.util.concurrent.Callable
            public List<DriverQuestion> call() {
                // A new cursor for each run, closed in finally.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Looks each column up by name and throws if the table lacks it.
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int question = CursorUtil.getColumnIndexOrThrow(cursor, "question");
                    int optionList = CursorUtil.getColumnIndexOrThrow(cursor, "optionList");
                    int answer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
                    int explain = CursorUtil.getColumnIndexOrThrow(cursor, "explain");
                    int subIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub");
                    int firstResult = CursorUtil.getColumnIndexOrThrow(cursor, "firstResult");
                    int myAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "myAnswer");
                    // No rows give an empty list.
                    List<DriverQuestion> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The JSON options text is turned back into a list for each row.
                        result.add(new DriverQuestion(cursor.getInt(id), cursor.getString(question),
                                driverConverters.toList(cursor.getString(optionList)), cursor.getInt(answer),
                                cursor.getString(explain), cursor.getInt(subIndex), cursor.getInt(firstResult),
                                cursor.getInt(myAnswer)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // Returns the query to its pool once the callable can no longer be run.
            protected void finalize() {
                query.release();
            }
        });
    }
}
