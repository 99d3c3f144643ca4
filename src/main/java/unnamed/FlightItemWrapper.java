/*
 * Adapts one FlightItem to FlightItemContainer, returning it unchanged from getFlightItem.
 */
package unnamed;

public final class FlightItemWrapper implements FlightItemContainer {
    public final FlightItem flightItem;

    public FlightItemWrapper(FlightItem flightItem) {
        this.flightItem = flightItem;
    }

    public final FlightItem getFlightItem() {
        return this.flightItem;
    }
}
