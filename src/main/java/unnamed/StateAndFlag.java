package unnamed;

public final class StateAndFlag implements StateEvent {
    public final AttachResult state;
    public final boolean enabled;

    /**
     * Pairs an attach result with an enabled flag; both are fixed at construction.
     */
    public StateAndFlag(AttachResult state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    public final AttachResult getState() {
        return this.state;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
