/*
 * Declaration that wraps one FlightItem fixed at construction and exposes it.
 */
package unnamed;

public final class FlightItemHolder implements Declaration {

    public final FlightItem item;

    public FlightItemHolder(FlightItem flightItem) {
        this.item = flightItem;
    }

    public final FlightItem getItem() {
        return this.item;
    }
}
