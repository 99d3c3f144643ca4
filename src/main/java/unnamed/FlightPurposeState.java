/*
 * Holds a list of items and takes equality, hash code and string form from that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class FlightPurposeState {
    public final ArrayList items;

    public FlightPurposeState(ArrayList arrayList) {
        // The given list is stored as is, so changes made to it through another reference also
        // change equality and the hash code.
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise only another FlightPurposeState whose
        // list equals this one element by element, in order, is equal.
        if (this != obj) {
            if (!(obj instanceof FlightPurposeState)) {
                return false;
            }
            FlightPurposeState flightPurposeState = (FlightPurposeState) obj;
            if (!this.items.equals(flightPurposeState.items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "FlightPurposeState(items=" + this.items + ")";
    }
}
