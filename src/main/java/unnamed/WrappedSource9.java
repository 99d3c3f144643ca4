/*
 * Holds a single LocalizedResources reference that is fixed at construction.
 */
package unnamed;

public final class WrappedSource9 {
    public final LocalizedResources source;

    public WrappedSource9(LocalizedResources source) {
        this.source = source;
    }
}
