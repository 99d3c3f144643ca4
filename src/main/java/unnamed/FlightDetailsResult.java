/*
 * Result type that carries a FlightDetailsInfo value under the FlightDetailsMarker interface.
 */
package unnamed;

public final class FlightDetailsResult implements FlightDetailsMarker {
    public final FlightDetailsInfo value;

    public FlightDetailsResult(FlightDetailsInfo value) {
        this.value = value;
    }

    public final FlightDetailsInfo getValue() {
        return this.value;
    }
}
