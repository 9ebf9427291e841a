// Stand-in for androidx.sqlite's SupportSQLiteDatabase as app.database.SqlDatabase implements it:
// that class offers only close() of the served interface's many members, so it implements this
// one, which has only that.
package db;

import java.io.Closeable;

public interface Database extends Closeable {
    @Override
    void close();
}
