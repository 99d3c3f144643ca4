/*
 * Immutable FlagMarker carrying one boolean, enabled, fixed at construction.
 */
package unnamed;

public final class FlagHolder3 implements FlagMarker {
    public final boolean enabled;

    public FlagHolder3(boolean z) {
        this.enabled = z;
    }
}
