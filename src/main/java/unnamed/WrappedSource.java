/*
 * Immutable ExtraMarker2 that holds one SourceData reference, set once and exposed through
 * getSource.
 */
package unnamed;

public final class WrappedSource implements ExtraMarker2 {

    public final SourceData source;

    public WrappedSource(SourceData source) {
        this.source = source;
    }

    public final SourceData getSource() {
        return this.source;
    }
}
