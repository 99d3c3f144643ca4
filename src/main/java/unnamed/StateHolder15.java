package unnamed;

/**
 * Holds a single DefaultsHolder3 that is set once at construction.
 */
public final class StateHolder15 implements Tagged3 {
    public final DefaultsHolder3 state;

    public StateHolder15(DefaultsHolder3 state) {
        this.state = state;
    }

    public final DefaultsHolder3 getState() {
        return this.state;
    }
}
