package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class GeodesicInterpolatorTest {

    /** Builds the interpolator the way the route drawing does: unit vectors of both ends and their central angle. */
    private static GeodesicInterpolator between(FlightRoutePoint a, FlightRoutePoint b) {
        double lat1 = Math.toRadians(a.latitude);
        double lon1 = Math.toRadians(a.longitude);
        double lat2 = Math.toRadians(b.latitude);
        double lon2 = Math.toRadians(b.longitude);
        double ax = Math.cos(lat1) * Math.cos(lon1), ay = Math.cos(lat1) * Math.sin(lon1), az = Math.sin(lat1);
        double bx = Math.cos(lat2) * Math.cos(lon2), by = Math.cos(lat2) * Math.sin(lon2), bz = Math.sin(lat2);
        double delta = Math.acos(Math.max(-1.0, Math.min(1.0, ax * bx + ay * by + az * bz)));
        return new GeodesicInterpolator(a, b, delta, Math.sin(delta), ax, ay, az, bx, by, bz);
    }

    @Test
    public void midpointOfAnEquatorLegLiesHalfwayAlongTheEquator() {
        FlightRoutePoint mid = between(new FlightRoutePoint(0, 0), new FlightRoutePoint(0, 90)).interpolate(0.5);
        assertEquals(0.0, mid.latitude, 1e-9);
        assertEquals(45.0, mid.longitude, 1e-9);
    }

    @Test
    public void fractionsOutsideTheLegAreClampedToItsEnds() {
        FlightRoutePoint start = new FlightRoutePoint(10, 20);
        FlightRoutePoint end = new FlightRoutePoint(-30, 100);
        GeodesicInterpolator route = between(start, end);
        assertSame(start, route.interpolate(-0.5));
        assertSame(end, route.interpolate(1.5));
    }

    @Test
    public void coincidentEndsGiveTheStart() {
        FlightRoutePoint start = new FlightRoutePoint(55.75, 37.62);
        assertSame(start, between(start, new FlightRoutePoint(55.75, 37.62)).interpolate(0.3));
    }

    @Test
    public void antipodalEndsAreJoinedThroughAPerpendicularGreatCircle() {
        FlightRoutePoint start = new FlightRoutePoint(0, 0);
        FlightRoutePoint end = new FlightRoutePoint(0, 180);
        FlightRoutePoint mid = between(start, end).interpolate(0.5);
        // Halfway between antipodes lies a quarter circle from both ends.
        assertEquals(Math.PI / 2, between(start, mid).omega, 1e-9);
        assertEquals(Math.PI / 2, between(mid, end).omega, 1e-9);
    }
}
