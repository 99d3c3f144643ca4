/*
 * Immutable holder for a single IncompleteState source reference.
 */
package unnamed;

public final class SourceHolder3 {
    public final IncompleteState source;

    public SourceHolder3(IncompleteState source) {
        this.source = source;
    }
}
