package unnamed;

import kotlin.NotImplementedError;

/**
 * A migration from one schema version to another.
 */
public abstract class SchemaMigration {

    public final int startVersion;
    public final int endVersion;

    /**
     * Creates a new migration between {@code startVersion} and {@code endVersion}.
     *
     * @param startVersion The start version of the schema.
     * @param endVersion The end version of the schema.
     */
    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Runs the migration on the given connection. Bridged connections are passed on to
     * {@link #migrateDatabase(SupportSqlDb)}; any other connection requires overriding this method.
     *
     * @param connection The SQLite connection
     */
    public void migrateConnection(DatabaseHandle connection) {
        // Only bridged connections are handled here; any other kind must override this method.
        if (connection instanceof BridgedConnection) {
            migrateDatabase(((BridgedConnection) connection).database);
        } else {
            throw new NotImplementedError("Migration functionality with a provided SQLiteDriver requires"
                            + " overriding the migrate(SQLiteConnection) function.");
        }
    }

    /**
     * Subclasses must override one of the two migrate methods, or running the migration throws.
     */
    public void migrateDatabase(SupportSqlDb connection) {
        throw new NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a"
                        +" provided SQLiteDriver) requires overriding the"
                        +" migrate(SupportSQLiteDatabase) function.");
    }
}
