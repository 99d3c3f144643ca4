package unnamed;

/**
 * Holds one value and exposes it unchanged.
 */
public final class WrappedValue implements WrappedValueContract {
    public final DefaultsHolder3 value;

    public WrappedValue(DefaultsHolder3 value) {
        this.value = value;
    }

    public final DefaultsHolder3 getValue() {
        return this.value;
    }
}
