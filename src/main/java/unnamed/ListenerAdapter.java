/*
 * Wraps an AirportItem so it can be passed where an AirportEntry is expected; it only stores the
 * item.
 */
package unnamed;

public final class ListenerAdapter implements AirportEntry {
    public final AirportItem listener;

    public ListenerAdapter(AirportItem airportItem) {
        this.listener = airportItem;
    }
}
