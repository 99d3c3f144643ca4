/*
 * Immutable wrapper that exposes one CallResult, set at construction, through getValue.
 */
package unnamed;

public final class WrappedValue implements WrappedValueContract {
    public final CallResult value;

    public WrappedValue(CallResult value) {
        this.value = value;
    }

    public final CallResult getValue() {
        return this.value;
    }
}
