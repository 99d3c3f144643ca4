package unnamed;

public final class Flag {
    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    // Ignores the mask and delegates to the primary constructor
    public Flag(boolean enabled, int mask) {
        this(enabled);
    }
}
