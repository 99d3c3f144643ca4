/*
 * BaseHandle that only stores the DataSource given at construction.
 */
package unnamed;

public final class SourceHandle extends BaseHandle {
    public final DataSource source;

    public SourceHandle(DataSource source) {
        this.source = source;
    }
}
