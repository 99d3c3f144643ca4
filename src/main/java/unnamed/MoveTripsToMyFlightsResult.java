/*
 * The result is fixed at construction and returned unchanged by getResult; a null result is stored
 * as given.
 */
package unnamed;

/**
 * Holds a single result object.
 */
public final class MoveTripsToMyFlightsResult implements Tagged3 {
    public final RequestResult result;

    public MoveTripsToMyFlightsResult(RequestResult result) {
        this.result = result;
    }

    public final RequestResult getResult() {
        return this.result;
    }
}
