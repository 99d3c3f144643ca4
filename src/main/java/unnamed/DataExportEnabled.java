package unnamed;

/**
 * The settings tab store result: whether the user data export is enabled (remote config).
 */
public final class DataExportEnabled implements StoreResult {
    public final boolean enabled;
    public final boolean getEnabled() {
        return enabled;
    }
    public DataExportEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
