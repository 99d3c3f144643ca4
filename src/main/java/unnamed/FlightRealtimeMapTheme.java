/*
 * Value object holding three scale factors, with equals, hashCode and toString all built from the
 * three doubles in the same order.
 */
package unnamed;

public final class FlightRealtimeMapTheme {
    public final double routeScale;
    public final double markerScale;
    public final double aircraftScale;

    public FlightRealtimeMapTheme(double routeScale, double markerScale, double aircraftScale) {
        this.routeScale = routeScale;
        this.markerScale = markerScale;
        this.aircraftScale = aircraftScale;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FlightRealtimeMapTheme)) {
            return false;
        }

        FlightRealtimeMapTheme other = (FlightRealtimeMapTheme)object;
        // Double.compare is used instead of ==, so two NaN values count as equal while 0.0 and
        // -0.0 differ.
        if (Double.compare(this.routeScale, other.routeScale) != 0) {
            return false;
        } else if (Double.compare(this.markerScale, other.markerScale) != 0) {
            return false;
        }

        return Double.compare(this.aircraftScale, other.aircraftScale) == 0;
    }

    @Override
    public final int hashCode() {
        // The route hash is multiplied by 31 before Templates.mixHash folds in the marker scale;
        // the aircraft hash is then added with no further multiply.
        int result = Double.hashCode(this.routeScale) * 31;
        result = Templates.mixHash(this.markerScale, result, 31);
        return result + Double.hashCode(this.aircraftScale);
    }

    @Override
    public final String toString() {
        return "FlightRealtimeMapTheme(routeScale=" + this.routeScale + ", markerScale=" + this.markerScale + ", aircraftScale=" + this.aircraftScale + ")";
    }
}
