package unnamed;

/**
 * Passes a DefaultsHolder3 along as a navigation argument.
 */
public final class NavValueHolder implements SafeArgs {
    public final DefaultsHolder3 value;

    public NavValueHolder(DefaultsHolder3 value) {
        this.value = value;
    }

    public final DefaultsHolder3 getValue() {
        return this.value;
    }
}
