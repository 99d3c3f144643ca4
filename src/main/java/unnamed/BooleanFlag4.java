/*
 * Immutable FlagState that holds one boolean and exposes it through isEnabled.
 */
package unnamed;

public final class BooleanFlag4 implements FlagState {

    public final boolean enabled;

    public BooleanFlag4(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
