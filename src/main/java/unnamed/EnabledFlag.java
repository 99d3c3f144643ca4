/*
 * Wraps one immutable enabled flag as a TypedListener2.
 */
package unnamed;

public final class EnabledFlag implements TypedListener2 {
    public final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
