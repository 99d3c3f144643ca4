package unnamed;

/**
 * Holds a single RequestResult that is set once at construction.
 */
public final class MergeTripsResult implements Tagged3 {
    public final RequestResult result;

    public MergeTripsResult(RequestResult result) {
        this.result = result;
    }

    public final RequestResult getResult() {
        return this.result;
    }
}
