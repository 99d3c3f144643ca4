/*
 * Wraps one fixed boolean as a Flag, readable through the public field or through isEnabled.
 */
package unnamed;

public final class BooleanFlag3 implements Flag {
    public final boolean enabled;

    public BooleanFlag3(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
