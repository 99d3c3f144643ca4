/*
 * An immutable latitude and longitude pair with a range check, conversion to a Mapbox Point, and
 * value-based equality.
 */
package unnamed;

import com.mapbox.geojson.Point;

public final class FlightOverviewCoordinate {
    public final double latitude;
    public final double longitude;

    public FlightOverviewCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Bounds are inclusive: latitude 90.0 and longitude -180.0 pass, while latitude 90.5 fails.
     * NaN fails because every comparison with NaN is false.
     */
    public final boolean isValid() {
        if (Math.abs(this.latitude) <= Double.MAX_VALUE && -90.0d <= this.latitude && this.latitude <= 90.0d && Math.abs(this.longitude) <= Double.MAX_VALUE && -180.0d <= this.longitude && this.longitude <= 180.0d) {
            return true;
        }
        return false;
    }

    public final Point toPoint() {
        // Point.fromLngLat takes longitude first, the reverse of this class's constructor order.
        return Point.fromLngLat(this.longitude, this.latitude);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightOverviewCoordinate)) {
            return false;
        }
        FlightOverviewCoordinate flightOverviewCoordinate = (FlightOverviewCoordinate) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
        // consistent with the Double.hashCode values used in hashCode.
        return Double.compare(this.latitude, flightOverviewCoordinate.latitude) == 0 && Double.compare(this.longitude, flightOverviewCoordinate.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override
    public final String toString() {
        return "FlightOverviewCoordinate(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
