/*
 * Adapts an Android SQLiteProgram to the SupportSQLiteProgram interface; every bind, clear and
 * close call goes straight to the wrapped program.
 */
package app.database;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class SqlProgram implements SupportSQLiteProgram {

    public final SQLiteProgram delegate;

    public SqlProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    /**
     * Parameter indexes follow SQLite and start at 1.
     */
    public final void bindBlob(int index, byte[] value) {
        this.delegate.bindBlob(index, value);
    }

    public final void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    public final void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    public final void bindString(int index, String value) {
        this.delegate.bindString(index, value);
    }

    /**
     * Removes all bound values so the program can be bound again from scratch.
     */
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
