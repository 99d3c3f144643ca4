/*
 * Modifier2 that only keeps the given SourceHolder.
 */
package unnamed;

public final class HolderWrapper implements Modifier2 {
    public final SourceHolder source;

    public HolderWrapper(SourceHolder source) {
        this.source = source;
    }
}
