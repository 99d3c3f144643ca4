package unnamed;

/**
 * Holds a single RequestResult that is set once at construction.
 */
public final class StateHolder15 implements Tagged3 {
    public final RequestResult state;

    public StateHolder15(RequestResult state) {
        this.state = state;
    }

    public final RequestResult getState() {
        return this.state;
    }
}
