// Stand-in for androidx.sqlite's SimpleSQLiteQuery, which the registry here does not serve; it has only the members the
// residue code calls.
package db;

public final class SimpleQuery implements Query {
    private final String sql;
    private final Object[] args;

    public SimpleQuery(String sql) {
        this(sql, null);
    }

    public SimpleQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(Program program) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                program.bindLong(index, ((Boolean) arg) ? 1 : 0);
            } else {
                program.bindString(index, arg.toString());
            }
        }
    }
}
