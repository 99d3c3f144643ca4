/*
 * Immutable FlightItem pairing a FlightInfo with a ParcelableItem3 stored as crisp, both fixed at
 * construction.
 */
package unnamed;

public final class ItemPair3 implements FlightItem {

    public final FlightInfo flight;
    public final ParcelableItem3 crisp;

    public ItemPair3(FlightInfo flight, ParcelableItem3 crisp) {
        this.flight = flight;
        this.crisp = crisp;
    }

    public final FlightInfo getFlight() {
        return this.flight;
    }

    public final ParcelableItem3 getCrisp() {
        return this.crisp;
    }
}
