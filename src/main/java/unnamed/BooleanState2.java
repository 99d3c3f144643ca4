/*
 * Immutable event that holds one boolean flag, read through getEnabled.
 */
package unnamed;

public final class BooleanState2 implements EventSink3 {
    public final boolean enabled;

    public BooleanState2(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
