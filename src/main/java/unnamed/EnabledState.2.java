/*
 * Passes its enabled flag to the base class; toString returns the fully qualified class name, not
 * the flag.
 */
package unnamed;

public final class EnabledState extends BaseEnabledState {
    public EnabledState(boolean isEnabled) {
        super(isEnabled);
    }

    @Override
    public final String toString() {
        return EnabledState.class.getName();
    }
}
