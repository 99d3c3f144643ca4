/*
 * Finds points on the great circle between two route points using spherical linear interpolation.
 * The angle omega, its sine and the two sets of vector components are worked out elsewhere and
 * passed to the constructor. interpolate clamps t to the two endpoints and returns start when the
 * angle is almost zero. When sinOmega is almost zero it uses a separate path, because the usual
 * formula would divide by nearly nothing.
 */
package unnamed;

public final class GeodesicInterpolator {
    public final double omega;
    public final double sinOmega;
    public final double weightA;
    public final double weightB;
    public final double weightC;
    public final double vectorX;
    public final double vectorY;
    public final double vectorZ;
    public final FlightRoutePoint start;
    public final FlightRoutePoint end;

    public GeodesicInterpolator(FlightRoutePoint start, FlightRoutePoint end, double omega, double sinOmega, double weightA, double weightB, double weightC, double vecX, double vecY, double vecZ) {
        this.start = start;
        this.end = end;
        this.omega = omega;
        this.sinOmega = sinOmega;
        this.weightA = weightA;
        this.weightB = weightB;
        this.weightC = weightC;
        this.vectorX = vecX;
        this.vectorY = vecY;
        this.vectorZ = vecZ;
    }

    public final FlightRoutePoint interpolate(double t) {
        // A t at or below 0 gives start and a t at or above 1 gives end, so results never go past
        // the segment.
        if (t <= 0.0d) {
            return this.start;
        }
        if (t >= 1.0d) {
            return this.end;
        }
        // An omega below 1e-10 counts as the same point, so every t returns start.
        if (this.omega < 1.0E-10d) {
            return this.start;
        }
        double d = this.sinOmega;
        // sinOmega near zero while omega is not near zero means omega is close to pi, that is, the
        // points are nearly opposite. This path rotates the start vector along a chosen great
        // circle instead of dividing by sinOmega.
        if (Math.abs(d) < 1.0E-10d) {
            double startLatRad = Math.toRadians(this.start.latitude);
            double startLonRad = Math.toRadians(this.start.longitude);
            double sLat = Math.cos(startLatRad);
            double sX = Math.cos(startLonRad) * sLat;
            double sLat2 = Math.cos(startLatRad);
            double sY = Math.sin(startLonRad) * sLat2;
            double sZ = Math.sin(startLatRad);
            // The helper axis is (northX, 0, northY). It is the z axis, or the x axis when |sZ| >
            // 0.9, so it is never nearly parallel to the start vector, and len stays above zero.
            double northX = Math.abs(sZ) > 0.9d ? 1.0d : 0.0d;
            double northY = Math.abs(sZ) > 0.9d ? 0.0d : 1.0d;
            // (rx, ry, rz) is the cross product of the helper axis with the start vector, so it is
            // perpendicular to the start.
            double rx = -northY * sY;
            double ry = (northY * sX) - (northX * sZ);
            double rz = northX * sY;
            double len = Math.sqrt(Math.pow(rx, 2.0d) + Math.pow(ry, 2.0d) + Math.pow(rz, 2.0d));
            // Rotating the start by pi*t toward r reaches the antipode at t = 1. For example,
            // start (0, 0) gives s = (1, 0, 0) and r = (0, 1, 0), and t = 0.5 gives latitude 0,
            // longitude 90. The end point is not read on this path.
            double angle = 3.141592653589793d * t;
            double x = (sX * Math.cos(angle)) + ((rx / len) * Math.sin(angle));
            double y = (sY * Math.cos(angle)) + ((ry / len) * Math.sin(angle));
            double z = (sZ * Math.cos(angle)) + ((rz / len) * Math.sin(angle));
            return new FlightRoutePoint(Math.toDegrees(Math.atan2(z, Math.sqrt(Math.pow(x, 2.0d) + Math.pow(y, 2.0d)))), Math.toDegrees(Math.atan2(y, x)));
        }
        // These are the slerp coefficients: a scales weightA to weightC, and b scales vectorX to
        // vectorZ. For omega = pi/2 and t = 0.5 both come to sin(pi/4), about 0.707.
        double a = Math.sin((1.0d - t) * this.omega) / this.sinOmega;
        double b = Math.sin(this.omega * t) / this.sinOmega;
        double iX = (this.weightA * a) + (this.vectorX * b);
        double iY = (this.weightB * a) + (this.vectorY * b);
        double iZ = (this.weightC * a) + (this.vectorZ * b);
        // The blended vector goes back to degrees. Latitude comes from z against the horizontal
        // length, and longitude from atan2(y, x), which keeps it within -180 to 180.
        double lat = Math.atan2(iZ, Math.sqrt(Math.pow(iX, 2.0d) + Math.pow(iY, 2.0d)));
        double lon = Math.atan2(iY, iX);
        return new FlightRoutePoint(Math.toDegrees(lat), Math.toDegrees(lon));
    }
}
