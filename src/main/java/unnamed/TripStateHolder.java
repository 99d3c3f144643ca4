/*
 * StateInterface implementation that only carries a TripData fixed at construction.
 */
package unnamed;

public final class TripStateHolder implements StateInterface {
    public final TripData trip;

    public TripStateHolder(TripData trip) {
        this.trip = trip;
    }
}
