/*
 * Pairs a CompletionHandle with an associated value, both fixed at construction.
 */
package unnamed;

public final class TypedEntry {
    public final CompletionHandle type;
    public final Object value;

    public TypedEntry(CompletionHandle type, Object value) {
        this.type = type;
        this.value = value;
    }
}
