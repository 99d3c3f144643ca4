package unnamed;

// Boolean state wrapper with an enabled flag; extends BooleanState.
public final class EnabledState extends BooleanState {
    /**
     * Set once at construction and never changed.
     */
    public final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}
