/*
 * Opens a SQLite database on first use and hands out readable or writable handles from it. The
 * underlying helper is created lazily by a supplier bound to this object, so constructing this
 * class does no database work. Both database getters force that creation, while close and
 * setWriteAheadLoggingEnabled act on the helper only if it already exists.
 */
package unnamed;

import android.content.Context;

public final class LazyDatabaseHelper implements SqliteOpenHelper {

    public final Context context;
    public final String databaseName;
    public final StorageOptions callback;
    public final boolean isInMemory;
    public final boolean isReadOnly;
    public final LazyValue lazyDatabase;
    public boolean writeAheadLoggingEnabled;

    public LazyDatabaseHelper(Context context,
            String dbName,
            StorageOptions callback,
            boolean inMemory,
            boolean readOnly) {
        this.context = context;
        this.databaseName = dbName;
        this.callback = callback;
        this.isInMemory = inMemory;
        this.isReadOnly = readOnly;
        // Every field is assigned before the supplier, which receives this object, is created.
        this.lazyDatabase = LazyFactory.lazy(new DispatchingSupplier(this, 8));
    }

    @Override
    public void close() {
        LazyValue lazy = this.lazyDatabase;
        // Skipping an uncreated database keeps close from opening one only to shut it again.
        if (lazy.isInitialized()) {
            ((androidx.sqlite.db.framework.a) lazy.getValue()).close();
        }
    }

    @Override
    public String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public SupportSqlDb getWritableDatabase() {
        // The writable and readable getters differ only in the flag passed to b: false here, true
        // in the readable one.
        return ((androidx.sqlite.db.framework.a) this.lazyDatabase.getValue()).b(false);
    }

    @Override
    public SupportSqlDb getReadableDatabase() {
        return ((androidx.sqlite.db.framework.a) this.lazyDatabase.getValue()).b(true);
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        LazyValue lazy = this.lazyDatabase;
        if (lazy.isInitialized()) {
            ((androidx.sqlite.db.framework.a) lazy.getValue())
                .setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is recorded on this helper even when no database exists yet.
        this.writeAheadLoggingEnabled = enabled;
    }
}
