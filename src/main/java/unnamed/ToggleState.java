package unnamed;

/**
 * Callback holding a fixed enabled flag, read through isEnabled.
 */
public final class ToggleState implements ExtendedCallback {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
