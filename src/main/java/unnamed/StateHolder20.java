/*
 * ParcelWriter subclass that only stores the MarkerInterface14 it was given.
 */
package unnamed;

public final class StateHolder20
extends ParcelWriter {
    public final MarkerInterface14 source;

    public StateHolder20(MarkerInterface14 markerInterface14) {
        this.source = markerInterface14;
    }
}
