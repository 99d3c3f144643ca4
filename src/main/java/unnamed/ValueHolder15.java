/*
 * Immutable ValueSpec that wraps a single long value set at construction.
 */
package unnamed;

public final class ValueHolder15 implements ValueSpec {
    public final long value;

    public ValueHolder15(long value) {
        this.value = value;
    }
}
