/*
 * Implements WrongNotesDao on Room for notes, their pictures and their subjects. Each simple
 * suspend write goes through write(), which opens a transaction on Room's coroutine executor and
 * commits only if the body returns. The combined operations instead run the interface's default
 * bodies inside withTransaction, so the several calls they make commit together. Reads share
 * readAll and row readers that look up columns by name, and the observe methods wrap those reads
 * in LiveData that reruns when a listed table changes. Enum fields are stored as constant names
 * and read back with valueOf.
 */
package com.torrerix.education.db.notes;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import com.torrerix.education.data.Difficulty;
import com.torrerix.education.data.SubjectWithNoteCount;
import com.torrerix.education.data.WrongNoteSubjectIconType;
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject;
import com.torrerix.education.data.WrongNotesEntity;
import com.torrerix.education.data.WrongNotesPictureEntity;
import com.torrerix.education.data.WrongNotesSubjectEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WrongNotesDao_Impl implements WrongNotesDao {
    // The Room database that every adapter, statement and query runs against.
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WrongNotesEntity> __insertionAdapterOfWrongNotesEntity;
    // Inserts with OR IGNORE; insertPicture uses it.
    private final EntityInsertionAdapter<WrongNotesPictureEntity> __insertionAdapterOfWrongNotesPictureEntity;
    // Inserts the same columns with OR ABORT; insertPictures uses it, so one conflict fails the
    // whole batch.
    private final EntityInsertionAdapter<WrongNotesPictureEntity> __insertionAdapterOfWrongNotesPictureEntity_1;
    private final EntityInsertionAdapter<WrongNotesSubjectEntity> __insertionAdapterOfWrongNotesSubjectEntity;
    private final EntityDeletionOrUpdateAdapter<WrongNotesEntity> __deletionAdapterOfWrongNotesEntity;
    private final EntityDeletionOrUpdateAdapter<WrongNotesSubjectEntity> __deletionAdapterOfWrongNotesSubjectEntity;
    private final EntityDeletionOrUpdateAdapter<WrongNotesEntity> __updateAdapterOfWrongNotesEntity;
    private final EntityDeletionOrUpdateAdapter<WrongNotesPictureEntity> __updateAdapterOfWrongNotesPictureEntity;
    private final EntityDeletionOrUpdateAdapter<WrongNotesSubjectEntity> __updateAdapterOfWrongNotesSubjectEntity;
    // Pooled statements with a single placeholder each, run through execute().
    private final SharedSQLiteStatement __preparedStmtOfDeletePictureById;
    private final SharedSQLiteStatement __preparedStmtOfDecrementPositionsAfter;

    public WrongNotesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWrongNotesEntity = new EntityInsertionAdapter<WrongNotesEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns the next id,
                // while a nonzero id is written as given. With OR ABORT, a constraint conflict
                // stops the statement and the error reaches the caller.
                return "INSERT OR ABORT INTO `wrong_notes` (`id`,`title`,`subject_id`,`difficulty`,`content`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WrongNotesEntity value) {
                bindNote(stmt, value);
            }
        };
        this.__insertionAdapterOfWrongNotesPictureEntity = new EntityInsertionAdapter<WrongNotesPictureEntity>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a conflicting row without raising an error; insertAndReturnId
                // then returns -1.
                return "INSERT OR IGNORE INTO `wrong_notes_pictures` (`id`,`note_id`,`imagePath`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WrongNotesPictureEntity value) {
                bindPicture(stmt, value);
            }
        };
        this.__insertionAdapterOfWrongNotesPictureEntity_1 = new EntityInsertionAdapter<WrongNotesPictureEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `wrong_notes_pictures` (`id`,`note_id`,`imagePath`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WrongNotesPictureEntity value) {
                bindPicture(stmt, value);
            }
        };
        this.__insertionAdapterOfWrongNotesSubjectEntity = new EntityInsertionAdapter<WrongNotesSubjectEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `wrong_notes_subjects` (`id`,`name`,`icon`,`position`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WrongNotesSubjectEntity value) {
                bindSubject(stmt, value);
            }
        };
        this.__deletionAdapterOfWrongNotesEntity = new EntityDeletionOrUpdateAdapter<WrongNotesEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the id of the passed entity is used; its other fields need not match the
                // stored row.
                return "DELETE FROM `wrong_notes` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WrongNotesEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__deletionAdapterOfWrongNotesSubjectEntity = new EntityDeletionOrUpdateAdapter<WrongNotesSubjectEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `wrong_notes_subjects` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WrongNotesSubjectEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfWrongNotesEntity = new EntityDeletionOrUpdateAdapter<WrongNotesEntity>(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten from the entity, id included. The WHERE clause uses
                // the same id, so a note with id 7 overwrites row 7 and keeps id 7. If no row has
                // that id, nothing changes.
                return "UPDATE OR ABORT `wrong_notes` SET `id` = ?,`title` = ?,`subject_id` = ?,`difficulty` = ?,`content` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WrongNotesEntity value) {
                bindNote(stmt, value);
                // Placeholder 8 is the WHERE id, after the seven SET columns that bindNote fills.
                stmt.bindLong(8, value.getId());
            }
        };
        this.__updateAdapterOfWrongNotesPictureEntity = new EntityDeletionOrUpdateAdapter<WrongNotesPictureEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, an update that would break a constraint is dropped without
                // raising an error.
                return "UPDATE OR IGNORE `wrong_notes_pictures` SET `id` = ?,`note_id` = ?,`imagePath` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WrongNotesPictureEntity value) {
                bindPicture(stmt, value);
                stmt.bindLong(4, value.getId());
            }
        };
        this.__updateAdapterOfWrongNotesSubjectEntity = new EntityDeletionOrUpdateAdapter<WrongNotesSubjectEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `wrong_notes_subjects` SET `id` = ?,`name` = ?,`icon` = ?,`position` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WrongNotesSubjectEntity value) {
                bindSubject(stmt, value);
                // Placeholder 5 is the WHERE id, after the four SET columns that bindSubject
                // fills.
                stmt.bindLong(5, value.getId());
            }
        };
        this.__preparedStmtOfDeletePictureById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM wrong_notes_pictures WHERE id = ?";
            }
        };
        this.__preparedStmtOfDecrementPositionsAfter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Closes the gap a removed subject leaves. With positions 0, 1, 2 and 3, removing
                // position 1 and passing 1 turns 2 and 3 into 1 and 2. Rows at or below the given
                // position are not touched.
                return "UPDATE wrong_notes_subjects SET position = position - 1 WHERE position > ?";
            }
        };
    }

    // Binds placeholders 1 to 7 in the column order shared by the note insert and update.
    // Difficulty goes in as its constant name, so renaming a constant makes readNote fail on rows
    // stored earlier.
    private static void bindNote(SupportSQLiteStatement stmt, WrongNotesEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindLong(3, value.getSubjectId());
        stmt.bindString(4, value.getDifficulty().name());
        // content is nullable, and a null content is stored as NULL rather than as an empty
        // string.
        if (value.getContent() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getCreatedAt());
        stmt.bindLong(7, value.getUpdatedAt());
    }

    // Binds placeholders 1 to 3 in the column order shared by the picture statements.
    private static void bindPicture(SupportSQLiteStatement stmt, WrongNotesPictureEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNoteId());
        stmt.bindString(3, value.getImagePath());
    }

    private static void bindSubject(SupportSQLiteStatement stmt, WrongNotesSubjectEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        // The icon is stored as its constant name, and readSubject reads it back with valueOf.
        stmt.bindString(3, value.getIcon().name());
        stmt.bindLong(4, value.getPosition());
    }

    /** Runs one write in a transaction on Room's executor, as the generated suspend methods do. */
    private <T> Object write(final Callable<T> body, Continuation<? super T> continuation) {
        // The true flag runs the body on Room's transaction executor. If the body throws,
        // setTransactionSuccessful is skipped, endTransaction rolls the write back, and the
        // exception reaches the suspended caller.
        return CoroutinesRoom.execute(__db, true, new Callable<T>() {
            @Override
            public T call() throws Exception {
                __db.beginTransaction();
                try {
                    T result = body.call();
                    __db.setTransactionSuccessful();
                    return result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    private Object execute(final SharedSQLiteStatement statement, final long arg, Continuation<? super Unit> continuation) {
        return write(() -> {
            // The statement comes from a pool shared by all callers; releasing it in finally
            // returns it even when the update fails.
            SupportSQLiteStatement stmt = statement.acquire();
            try {
                // Both shared statements have exactly one placeholder, which this single long
                // fills; an int position is widened to long.
                stmt.bindLong(1, arg);
                stmt.executeUpdateDelete();
                return Unit.INSTANCE;
            } finally {
                statement.release(stmt);
            }
        }, continuation);
    }

    @Override
    public Object insertNote(final WrongNotesEntity note, Continuation<? super Long> continuation) {
        // Returns the row id of the new note.
        return write(() -> __insertionAdapterOfWrongNotesEntity.insertAndReturnId(note), continuation);
    }

    @Override
    public Object updateNote(final WrongNotesEntity note, Continuation<? super Unit> continuation) {
        return write(() -> {
            // Updates by primary key; the count of changed rows is not returned.
            __updateAdapterOfWrongNotesEntity.handle(note);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteNote(final WrongNotesEntity note, Continuation<? super Unit> continuation) {
        return write(() -> {
            __deletionAdapterOfWrongNotesEntity.handle(note);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertNoteWithPictures(final WrongNotesEntity note, final List<WrongNotesPictureEntity> pictures,
                                         Continuation<? super Long> continuation) {
        // Runs the default body declared on WrongNotesDao inside one Room transaction. The note
        // and picture writes it makes through this DAO join that transaction, so they commit or
        // roll back together.
        return RoomDatabaseKt.withTransaction(__db,
                c -> WrongNotesDao.DefaultImpls.insertNoteWithPictures(WrongNotesDao_Impl.this, note, pictures, c), continuation);
    }

    @Override
    public Object updateNoteWithPictures(final WrongNotesEntity note, final List<WrongNotesPictureEntity> pictures,
                                         Continuation<? super Unit> continuation) {
        // The same pattern, for updating a note together with its pictures.
        return RoomDatabaseKt.withTransaction(__db,
                c -> WrongNotesDao.DefaultImpls.updateNoteWithPictures(WrongNotesDao_Impl.this, note, pictures, c), continuation);
    }

    // Maps one wrong_notes row by column name, so the column order of SELECT * does not matter.
    // valueOf throws IllegalArgumentException if a stored difficulty name matches no constant.
    private static WrongNotesEntity readNote(Cursor cursor) {
        // The content index is kept in a variable because it is used twice, once for the null test
        // and once for the value.
        int content = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        return new WrongNotesEntity(
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "subject_id")),
                Difficulty.valueOf(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "difficulty"))),
                cursor.isNull(content) ? null : cursor.getString(content),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "createdAt")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")));
    }

    private static WrongNotesPictureEntity readPicture(Cursor cursor) {
        return new WrongNotesPictureEntity(
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "note_id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "imagePath")));
    }

    private static WrongNotesSubjectEntity readSubject(Cursor cursor) {
        return new WrongNotesSubjectEntity(
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                WrongNoteSubjectIconType.valueOf(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icon"))),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "position")));
    }

    // Maps the current cursor row to one object; readAll calls it once for each row.
    private interface RowReader<T> {
        T read(Cursor cursor);
    }

    /** Reads every row of a query that takes one id. */
    private <T> List<T> readAll(String sql, long arg, RowReader<T> reader) {
        // sql must have exactly one placeholder. The pooled query object is released in finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, arg);
        // The cursor is closed in finally, even when a reader throws.
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            // getCount sizes the list, and a query with no rows gives an empty list, not null.
            List<T> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(reader.read(cursor));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** A note with its pictures and its subject (the two relations of WrongNoteWithPicturesAndSubject). */
    private WrongNoteWithPicturesAndSubject withDetails(WrongNotesEntity note) {
        // Each note costs two extra queries, so for 10 notes observeNotesBySubject runs 1 + 2 × 10
        // = 21 queries.
        List<WrongNotesPictureEntity> pictures = readAll(
                "SELECT * FROM `wrong_notes_pictures` WHERE `note_id` = ?", note.getId(), WrongNotesDao_Impl::readPicture);
        List<WrongNotesSubjectEntity> subjects = readAll(
                "SELECT * FROM `wrong_notes_subjects` WHERE `id` = ?", note.getSubjectId(), WrongNotesDao_Impl::readSubject);
        // A subject_id that matches no subject row, as after deleteSubject, gives a null subject.
        return new WrongNoteWithPicturesAndSubject(note, pictures, subjects.isEmpty() ? null : subjects.get(0));
    }

    // The invalidation tracker reruns body whenever one of the given tables changes while the
    // LiveData is observed, so a table the body reads must be in that list to trigger a refresh.
    // With inTransaction set, the body runs in one transaction, so its several queries see a
    // single state.
    private <T> LiveData<T> observe(boolean inTransaction, Callable<T> body, String... tables) {
        return __db.getInvalidationTracker().createLiveData(tables, inTransaction, () -> {
            if (!inTransaction) {
                return body.call();
            }
            __db.beginTransaction();
            try {
                T result = body.call();
                __db.setTransactionSuccessful();
                return result;
            } finally {
                __db.endTransaction();
            }
        });
    }

    // Emits null when no note has this id. The pictures and subjects tables are in the list
    // because withDetails reads them.
    @Override
    public LiveData<WrongNoteWithPicturesAndSubject> observeNoteWithDetails(final long noteId) {
        return observe(true, () -> {
            List<WrongNotesEntity> notes = readAll("SELECT * FROM wrong_notes WHERE id = ?", noteId, WrongNotesDao_Impl::readNote);
            return notes.isEmpty() ? null : withDetails(notes.get(0));
        }, "wrong_notes_pictures", "wrong_notes_subjects", "wrong_notes");
    }

    @Override
    public LiveData<WrongNotesEntity> observeNote(final long id) {
        // A single query, so no transaction is needed; only changes to wrong_notes refresh it.
        return observe(false, () -> {
            List<WrongNotesEntity> notes = readAll("SELECT * FROM wrong_notes WHERE id = ?", id, WrongNotesDao_Impl::readNote);
            return notes.isEmpty() ? null : notes.get(0);
        }, "wrong_notes");
    }

    @Override
    public LiveData<List<WrongNoteWithPicturesAndSubject>> observeNotesBySubject(final long subjectId) {
        return observe(true, () -> {
            List<WrongNotesEntity> notes = readAll(
                    "SELECT * FROM wrong_notes WHERE subject_id = ? ORDER BY updatedAt DESC", subjectId, WrongNotesDao_Impl::readNote);
            List<WrongNoteWithPicturesAndSubject> list = new ArrayList<>(notes.size());
            for (WrongNotesEntity note : notes) {
                list.add(withDetails(note));
            }
            return list;
        }, "wrong_notes_pictures", "wrong_notes_subjects", "wrong_notes");
    }

    @Override
    public LiveData<List<SubjectWithNoteCount>> observeSubjectsWithNoteCount() {
        return observe(false, () -> {
            // The LEFT JOIN keeps subjects that have no notes. COUNT(n.id) skips the NULL an
            // unmatched join produces, so such a subject shows 0 rather than 1. The highest
            // position comes first.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n"
                    + "        SELECT s.*, COUNT(n.id) as noteCount\n"
                    + "        FROM wrong_notes_subjects s\n"
                    + "        LEFT JOIN wrong_notes n ON s.id = n.subject_id\n"
                    + "        GROUP BY s.id\n"
                    + "        ORDER BY s.position DESC\n"
                    + "    ", 0);
            Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                // readSubject finds the s.* columns by name, and noteCount comes from the alias in
                // the query.
                int noteCount = CursorUtil.getColumnIndexOrThrow(cursor, "noteCount");
                List<SubjectWithNoteCount> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    list.add(new SubjectWithNoteCount(readSubject(cursor), cursor.getInt(noteCount)));
                }
                return list;
            } finally {
                cursor.close();
                query.release();
            }
        }, "wrong_notes_subjects", "wrong_notes");
    }

    @Override
    public Object insertPicture(final WrongNotesPictureEntity picture, Continuation<? super Long> continuation) {
        // Uses the OR IGNORE adapter, so a conflicting picture is skipped and -1 is returned.
        return write(() -> __insertionAdapterOfWrongNotesPictureEntity.insertAndReturnId(picture), continuation);
    }

    @Override
    public Object insertPictures(final List<WrongNotesPictureEntity> pictures, Continuation<? super List<Long>> continuation) {
        // Uses the OR ABORT adapter inside one transaction, so one failing row rolls back the
        // whole list. Otherwise the ids come back in list order.
        return write(() -> __insertionAdapterOfWrongNotesPictureEntity_1.insertAndReturnIdsList(pictures), continuation);
    }

    @Override
    public Object updatePicture(final WrongNotesPictureEntity picture, Continuation<? super Unit> continuation) {
        return write(() -> {
            // An OR IGNORE update, so a conflicting change is dropped without an error.
            __updateAdapterOfWrongNotesPictureEntity.handle(picture);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object getPictureById(final long id, Continuation<? super WrongNotesPictureEntity> continuation) {
        // A plain read outside any transaction that can be cancelled; it returns null when the id
        // is absent.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
            List<WrongNotesPictureEntity> list = readAll(
                    "SELECT * FROM wrong_notes_pictures WHERE id = ?", id, WrongNotesDao_Impl::readPicture);
            return list.isEmpty() ? null : list.get(0);
        }, continuation);
    }

    @Override
    public Object deletePictureById(final long id, Continuation<? super Unit> continuation) {
        // Deletes by id only; an id with no row is not an error.
        return execute(__preparedStmtOfDeletePictureById, id, continuation);
    }

    @Override
    public Object insertSubject(final WrongNotesSubjectEntity subject, Continuation<? super Long> continuation) {
        return write(() -> __insertionAdapterOfWrongNotesSubjectEntity.insertAndReturnId(subject), continuation);
    }

    @Override
    public Object insertSubjects(final List<WrongNotesSubjectEntity> subjects, Continuation<? super List<Long>> continuation) {
        // Inserts with OR ABORT, all in one transaction; the ids come back in list order.
        return write(() -> __insertionAdapterOfWrongNotesSubjectEntity.insertAndReturnIdsList(subjects), continuation);
    }

    @Override
    public Object deleteSubject(final WrongNotesSubjectEntity subject, Continuation<? super Unit> continuation) {
        return write(() -> {
            // Removes only the subject row. WrongNotesEntity declares no foreign key, so its notes
            // keep the old subject_id and later load with a null subject. The positions of the
            // other subjects are not shifted here.
            __deletionAdapterOfWrongNotesSubjectEntity.handle(subject);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteSubjects(final List<WrongNotesSubjectEntity> subjects, Continuation<? super Unit> continuation) {
        return write(() -> {
            // Deletes each subject by id in one transaction, so either all are deleted or none
            // are.
            __deletionAdapterOfWrongNotesSubjectEntity.handleMultiple(subjects);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object updateSubjects(final List<WrongNotesSubjectEntity> subjects, Continuation<? super Unit> continuation) {
        return write(() -> {
            // Rewrites each subject by its id, all in one transaction.
            __updateAdapterOfWrongNotesSubjectEntity.handleMultiple(subjects);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object countSubjects(Continuation<? super Integer> continuation) {
        // The pooled query is acquired when the method is called and released after the read
        // finishes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM wrong_notes_subjects", 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                // Falls back to 0 if no row or a NULL comes back.
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object insertSubjectAtEnd(final WrongNotesSubjectEntity subject, Continuation<? super Long> continuation) {
        // Runs the default body declared on WrongNotesDao inside withTransaction, so every DAO
        // call it makes commits or rolls back together.
        return RoomDatabaseKt.withTransaction(__db,
                c -> WrongNotesDao.DefaultImpls.insertSubjectAtEnd(WrongNotesDao_Impl.this, subject, c), continuation);
    }

    @Override
    public Object deleteSubjectAndCloseGap(final WrongNotesSubjectEntity subject, Continuation<? super Unit> continuation) {
        // The same pattern: the default body runs in one transaction, so its calls commit or roll
        // back together.
        return RoomDatabaseKt.withTransaction(__db,
                c -> WrongNotesDao.DefaultImpls.deleteSubjectAndCloseGap(WrongNotesDao_Impl.this, subject, c), continuation);
    }

    @Override
    public Object decrementPositionsAfter(final int deletedPosition, Continuation<? super Unit> continuation) {
        // Moves every position above deletedPosition down by one, using the statement built in the
        // constructor.
        return execute(__preparedStmtOfDecrementPositionsAfter, deletedPosition, continuation);
    }
}
