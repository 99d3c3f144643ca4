/*
 * Item state that carries only a circle icon resource id, with fixed id, visibility and enabled
 * answers and value equality on that resource id.
 */
package unnamed;

public final class FlightCircleIcon implements ItemState2 {
    public final int circleIconRes;

    public FlightCircleIcon(int circleIconRes) {
        this.circleIconRes = circleIconRes;
    }

    @Override
    public final int getIndex() {
        // The resource id doubles as the index.
        return circleIconRes;
    }

    @Override
    public final long getId() {
        // Every instance returns -1, so ids never tell icons apart, and equals compares
        // circleIconRes instead.
        return -1L;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlightCircleIcon)) {
            return false;
        }
        FlightCircleIcon flightCircleIcon = (FlightCircleIcon) other;
        return circleIconRes == flightCircleIcon.circleIconRes;
    }

    @Override
    public final int hashCode() {
        // Hashes the resource id alone, which matches equals.
        return Integer.hashCode(circleIconRes);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.concatIntString(circleIconRes, "YourFlight(circleIconRes=", ")");
    }
}
