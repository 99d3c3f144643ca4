/*
 * Implements FlightItemContainer by holding one FlightItem, fixed at construction and returned
 * from getItem.
 */
package unnamed;

public final class FlightItemHolder implements FlightItemContainer {
	public final FlightItem item;

	public FlightItemHolder(FlightItem item) {
		this.item = item;
	}

	public final FlightItem getItem() {
		return this.item;
	}
}
