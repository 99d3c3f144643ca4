/*
 * Closeable SQLite helper that exposes the database name, writable and readable handles, and a
 * write-ahead logging toggle.
 */
package unnamed;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {

    String getDatabaseName();

    SupportSqlDb getWritableDatabase();

    SupportSqlDb getReadableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
