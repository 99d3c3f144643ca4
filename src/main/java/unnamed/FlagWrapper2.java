package unnamed;

/**
 * Holds a fixed enabled flag.
 */
public final class FlagWrapper2 implements FlagSource {
    public final boolean enabled;
    public final boolean getEnabled() {
        return enabled;
    }
    public FlagWrapper2(boolean enabled) {
        this.enabled = enabled;
    }
}
