/*
 * SQLiteDatabase calls newCursor while running a raw query made with this factory. The query's
 * arguments are bound there through SqlProgram, built on the compiled SQLiteQuery, and only then
 * is a plain SQLiteCursor created over that same query.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Builds the cursor for SqlDatabase.rawQueryWith after binding the query's arguments to the
 * compiled SQLite query.
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery query;

    public QueryCursorFactory(SupportSQLiteQuery query) {
        this.query = query;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
        // Binding comes first because the cursor runs the compiled query when it first fills its
        // window, and it needs the arguments in place by then.
        query.bindTo(new SqlProgram(sqliteQuery));
        return new SQLiteCursor(driver, editTable, sqliteQuery);
    }
}
