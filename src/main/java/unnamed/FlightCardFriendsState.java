/*
 * Holds friend avatars plus a count of further friends, and derives a visible count and a total
 * count from them.
 */
package unnamed;

import java.util.ArrayList;

public final class FlightCardFriendsState {
    public final ArrayList avatars;
    public final int moreCount;
    public final int visibleCount;
    public final int totalCount;

    public FlightCardFriendsState(int moreCount, ArrayList avatars) {
        this.avatars = avatars;
        this.moreCount = moreCount;
        // moreCount is capped at 1: three avatars with moreCount 5 give visibleCount 4 and
        // totalCount 8.
        this.visibleCount = avatars.size() + (moreCount <= 1 ? moreCount : 1);
        this.totalCount = avatars.size() + moreCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightCardFriendsState)) {
            return false;
        }
        FlightCardFriendsState other = (FlightCardFriendsState) obj;
        // Only avatars and moreCount are compared, since both counts are derived from them.
        return this.avatars.equals(other.avatars) && this.moreCount == other.moreCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.moreCount) + (this.avatars.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FlightCardFriendsState(avatars=" + this.avatars + ", moreCount=" + this.moreCount + ")";
    }
}
