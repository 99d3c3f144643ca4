/*
 * Wrapper that carries one DataSource reference, fixed at construction.
 */
package unnamed;

public final class DataSourceHolder {

    public final DataSource dataSource;

    public DataSourceHolder(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
