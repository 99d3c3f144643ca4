package unnamed;

/**
 * Flag provider holding a fixed boolean.
 */
public final class BooleanWrapper implements FlagProvider {
    public final boolean enabled;

    public BooleanWrapper(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
