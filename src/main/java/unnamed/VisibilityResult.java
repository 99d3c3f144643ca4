package unnamed;

/**
 * The settings tab store result: whether the user data export is enabled (remote config).
 */
public final class VisibilityResult implements StoreResult {
    public final boolean enabled;
    public final boolean getEnabled() {
        return enabled;
    }
    public VisibilityResult(boolean enabled) {
        this.enabled = enabled;
    }
}
