/*
 * Immutable holder for one boolean, set once in the constructor and read directly or through
 * isEnabled.
 */
package unnamed;

public final class BooleanFlag implements ExtraMarker2 {
    public final boolean enabled;

    public BooleanFlag(boolean z) {
        enabled = z;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
