/*
 * Immutable latitude and longitude pair with value-based equality and hashing.
 */
package unnamed;

public final class FlightRoutePoint {
    public final double latitude;
    public final double longitude;

    public FlightRoutePoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Bit 0 of i keeps the existing latitude and bit 1 the existing longitude in place of d and
     * d2; e.g. i = 2 with d = 10.0 gives latitude 10.0 and the original longitude.
     */
    public static FlightRoutePoint copy(FlightRoutePoint flightRoutePoint, double d, double d2, int i) {
        double d3 = flightRoutePoint.latitude;
        double d4 = flightRoutePoint.longitude;
        if ((i & 1) != 0) {
            d = d3;
        }
        if ((i & 2) != 0) {
            d2 = d4;
        }
        // getClass() only forces a NullPointerException for a null point.
        flightRoutePoint.getClass();
        return new FlightRoutePoint(d, d2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightRoutePoint)) {
            return false;
        }
        FlightRoutePoint flightRoutePoint = (FlightRoutePoint) obj;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.latitude, flightRoutePoint.latitude) == 0 && Double.compare(this.longitude, flightRoutePoint.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the latitude hash plus the longitude hash.
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override
    public final String toString() {
        double d = this.latitude;
        double d2 = this.longitude;
        return "FlightRoutePoint(latitude=" + d + ", longitude=" + d2 + ")";
    }
}
