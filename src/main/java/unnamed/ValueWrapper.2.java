/*
 * Holds a single WrappedValue set at construction and returns it from getValue.
 */
package unnamed;

public final class ValueWrapper implements Wrapper {
    public final WrappedValue value;

    public ValueWrapper(WrappedValue value) {
        this.value = value;
    }

    public final WrappedValue getValue() {
        return value;
    }
}
