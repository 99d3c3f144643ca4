/*
 * Holds one DataSource, fixed at construction, as a StateInterface value.
 */
package unnamed;

public final class SourceWrapper implements StateInterface {
    public final DataSource source;

    public SourceWrapper(DataSource StreamWrapper) {
        this.source = StreamWrapper;
    }
}
