package unnamed;

/**
 * Holds a single source object.
 */
public final class MoveTripsToMyFlightsResult implements Tagged3 {
    public final RequestResult source;

    public MoveTripsToMyFlightsResult(RequestResult source) {
        this.source = source;
    }

    public final RequestResult getSource() {
        return this.source;
    }
}
