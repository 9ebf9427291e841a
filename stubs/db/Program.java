// Stand-in for androidx.sqlite's SupportSQLite interfaces (SupportSQLiteProgram), which the registry here does not serve; it has only the members the
// residue code calls.
package db;

import java.io.Closeable;

public interface Program extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
