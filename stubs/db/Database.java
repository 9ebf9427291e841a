// Stand-in for androidx.sqlite's SupportSQLite interfaces (SupportSQLiteDatabase), which the registry here does not serve; it has only the members the
// residue code calls.
package db;

import java.io.Closeable;

public interface Database extends Closeable {
    @Override
    void close();
}
