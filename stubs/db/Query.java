// Stand-in for androidx.sqlite's SupportSQLite interfaces (SupportSQLiteQuery), which the registry here does not serve; it has only the members the
// residue code calls.
package db;

public interface Query {
    String getSql();

    /** Binds the query's arguments to the program, in order from index 1. */
    void bindTo(Program program);
}
