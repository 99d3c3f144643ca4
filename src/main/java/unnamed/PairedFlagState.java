/*
 * Immutable ToggleState that pairs an enabled flag with a ToggleSource, both set once in the
 * constructor.
 */
package unnamed;

public final class PairedFlagState implements ToggleState {
    public final boolean enabled;
    public final ToggleSource source;

    public PairedFlagState(boolean enabled, ToggleSource source) {
        this.enabled = enabled;
        this.source = source;
    }
}
