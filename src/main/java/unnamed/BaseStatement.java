/*
 * Base for statement cursors that keeps the connection and SQL text. ensureOpen rejects any use
 * once the public closed flag is true, and the base close and reset do nothing beyond that check.
 */
package unnamed;

public abstract class BaseStatement implements DatabaseCursor {
    public boolean closed;
    public final DatabaseConnection connection;
    public final String sql;

    public BaseStatement(DatabaseConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void ensureOpen() {
        if (this.closed) {
            SizeModifiers.fail(21, "statement is closed");
            // If fail returns normally, throw null raises a NullPointerException, so a closed
            // statement never gets past this check.
            throw null;
        }
    }

    @Override
    public void close() {
        ensureOpen();
    }

    @Override
    public void reset() {
        ensureOpen();
    }
}
