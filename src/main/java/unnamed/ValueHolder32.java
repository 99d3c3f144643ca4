/*
 * Wraps a single StoredValue as a ValueSource, and getValue returns that same value.
 */
package unnamed;

public final class ValueHolder32 implements ValueSource {
    public final StoredValue value;

    public ValueHolder32(StoredValue value) {
        this.value = value;
    }

    public final StoredValue getValue() {
        return this.value;
    }
}
