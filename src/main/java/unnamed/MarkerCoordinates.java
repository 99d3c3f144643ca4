/*
 * Value wrapper around a coordinate list whose equality, hash and text form all come from that
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MarkerCoordinates
        implements RouteContent {

    public final ArrayList coordinates;

    public MarkerCoordinates(ArrayList coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * Hands out the stored list itself, so changes made through it also change equals and hashCode
     * results.
     */
    public List getCoordinates() {
        return coordinates;
    }

    @Override
    public boolean equals(Object o) {
        // coordinates must be non-null for equals and hashCode to work.
        if (this == o) return true;
        if (!(o instanceof MarkerCoordinates)) return false;

        MarkerCoordinates markerCoordinates = (MarkerCoordinates) o;

        return coordinates.equals(markerCoordinates.coordinates);
    }

    @Override
    public int hashCode() {
        return coordinates.hashCode();
    }

    @Override
    public String toString() {
        return "Markers(coordinates=" + coordinates + ")";
    }
}
