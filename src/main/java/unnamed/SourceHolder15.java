/*
 * Holds one SourceSpec, fixed at construction.
 */
package unnamed;

public final class SourceHolder15 {
    public final SourceSpec source;

    public SourceHolder15(SourceSpec source) {
        this.source = source;
    }
}
