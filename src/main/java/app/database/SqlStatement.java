/*
 * Adds update and delete execution to the program wrapper, keeping the statement's own type so
 * executeUpdateDelete can be called.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

public final class SqlStatement extends SqlProgram {

    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Returns the number of rows the statement changed.
     */
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
