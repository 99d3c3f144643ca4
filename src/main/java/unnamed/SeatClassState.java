/*
 * Value holder for a list of items whose equality, hash and text form come from the list.
 */
package unnamed;

import java.util.ArrayList;

public final class SeatClassState {
    public final ArrayList items;

    public SeatClassState(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once; otherwise another SeatClassState is equal when its list
        // holds equal elements in the same order, and null or any other type gives false.
        if(this != object) {
            if(object instanceof SeatClassState) {
                return this.items.equals(((SeatClassState)object).items);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        // For items [A, B] this gives SeatClassState(items=[A, B]).
        return "SeatClassState(items=" + this.items + ")";
    }
}
