/*
 * Extends ParcelWriter and holds a single DataSource passed in at construction.
 */
package unnamed;

public final class DataSourceWrapper extends ParcelWriter {
    public final DataSource source;

    public DataSourceWrapper(DataSource dataSource) {
        this.source = dataSource;
    }
}
