package unnamed;

/**
 * Immutable box around one DefaultsHolder3 value.
 */
public final class DefaultsHolderBox implements DefaultsHolderSource {
    public final DefaultsHolder3 value;

    public DefaultsHolderBox(DefaultsHolder3 value) {
        this.value = value;
    }

    public final DefaultsHolder3 getValue() {
        return this.value;
    }
}
