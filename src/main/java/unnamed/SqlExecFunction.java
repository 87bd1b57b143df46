/*
 * Runs one stored SQL statement with its bind arguments against the database given to apply, and
 * returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlExecFunction implements Function {
    public final String sql;

    public final Object[] bindArgs;

    public SqlExecFunction(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    /**
     * The argument must be a SupportSQLiteDatabase, or the cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object database) {
        ((SupportSQLiteDatabase) database).execSQL(this.sql, this.bindArgs);
        return null;
    }
}
