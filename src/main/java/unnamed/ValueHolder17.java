/*
 * Wraps a single TaskContinuation2 and resolves to itself, so resolve() yields this holder rather
 * than the wrapped value.
 */
package unnamed;

public final class ValueHolder17 implements SelfReference {
    public final TaskContinuation2 value;

    public ValueHolder17(final TaskContinuation2 value) {
        this.value = value;
    }

    public final TaskContinuation2 getValue() {
        return this.value;
    }

    @Override
    public final Object resolve() {
        return this;
    }
}
