/*
 * Immutable holder that exposes one DocumentCategory as a DataSourceProvider. The value is fixed
 * at construction.
 */
package unnamed;

public final class DataSourceHolder2 implements DataSourceProvider {
    public final DocumentCategory dataSource;

    public DataSourceHolder2(DocumentCategory dataSource) {
        this.dataSource = dataSource;
    }

    public final DocumentCategory getDataSource() {
        return this.dataSource;
    }
}
