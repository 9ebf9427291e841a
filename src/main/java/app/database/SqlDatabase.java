/*
 * Wraps an Android SQLiteDatabase behind the app's Database interface and passes transaction, exec
 * and close calls straight through. Queries, whether raw SQL text or a SupportSQLiteQuery, all go
 * through rawQueryWith, which hands the query to a QueryCursorFactory.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import db.Database;

public final class SqlDatabase implements Database {

    /**
     * A single shared empty array, passed as the selection arguments, so no values are supplied
     * alongside the factory.
     */
    public static final String[] EMPTY_ARGS = new String[0];

    public final SQLiteDatabase delegate;

    public SqlDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /**
     * Plain SQL text is wrapped in a SimpleSQLiteQuery so it takes the same path as any other query.
     */
    public final Cursor query(String sql) {
        return rawQueryWith(new SimpleSQLiteQuery(sql));
    }

    public final String getPath() {
        return this.delegate.getPath();
    }

    public final void beginTransaction() {
        this.delegate.beginTransaction();
    }

    public final void endTransaction() {
        this.delegate.endTransaction();
    }

    public final void execSQL(String sql) {
        this.delegate.execSQL(sql);
    }

    // args are bound in order to @key and @long_value
    public final void insertOrReplacePreference(Object[] args) {
        // A row that clashes on a unique constraint is deleted and replaced rather than raising an
        // error.
        this.delegate.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", args);
    }

    public final void setTransactionSuccessful() {
        this.delegate.setTransactionSuccessful();
    }

    public final Cursor rawQueryWith(SupportSQLiteQuery query) {
        return this.delegate.rawQueryWithFactory(new QueryCursorFactory(query), query.getSql(), EMPTY_ARGS, null);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
