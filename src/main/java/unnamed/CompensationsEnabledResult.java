package unnamed;

/**
 * The settings tab store result: whether flight compensations are enabled (remote config).
 */
public final class CompensationsEnabledResult implements StoreResult {
    public final boolean enabled;

    public CompensationsEnabledResult(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
