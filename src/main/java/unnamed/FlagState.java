/*
 * Immutable value whose only constructor fixes mode to SecureMode.Inherit and sets visible and
 * enabled to true, so every instance equals every other.
 */
package unnamed;

public final class FlagState {

    public final SecureMode mode = SecureMode.Inherit;

    public final boolean visible;

    public final boolean enabled;

    public FlagState() {
        this.visible = true;
        this.enabled = true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlagState)) {
            return false;
        } else {
            FlagState state = (FlagState) other;
            if (this.mode != state.mode) {
                return false;
            } else if (this.visible != state.visible) {
                return false;
            } else {
                return this.enabled == state.enabled;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from mode's hash times 31, lets ValueHelpers fold in visible, then adds
        // the Boolean hash of enabled (1231 when true).
        int result = this.mode.hashCode() * 31;
        result = ValueHelpers.combineHashBoolean(result, 29791, this.visible);
        return result + Boolean.hashCode(this.enabled);
    }
}
