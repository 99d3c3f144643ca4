package unnamed;

/**
 * Holds a single RequestResult that is set once at construction.
 */
public final class MergeTripsResult implements Tagged3 {
    public final RequestResult state;

    public MergeTripsResult(RequestResult state) {
        this.state = state;
    }

    public final RequestResult getState() {
        return this.state;
    }
}
