/*
 * A ToggleSetting holding one enabled flag, fixed at construction and read through getEnabled.
 */
package unnamed;

public final class ToggleState implements ToggleSetting {

    public final boolean enabled;

    public ToggleState(boolean z) {
        this.enabled = z;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
