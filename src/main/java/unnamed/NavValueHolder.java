package unnamed;

/**
 * Passes a CallResult along as a navigation argument.
 */
public final class NavValueHolder implements SafeArgs {
    public final CallResult value;

    public NavValueHolder(CallResult value) {
        this.value = value;
    }

    public final CallResult getValue() {
        return this.value;
    }
}
