/*
 * Immutable FlagValue carrying a single boolean that is set in the constructor and read through
 * getEnabled.
 */
package unnamed;

public final class EnabledFlag implements FlagValue {
    public final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
