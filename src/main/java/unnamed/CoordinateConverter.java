/*
 * Turns a latitude/longitude pair into a GridKey of integers in units of 1/10000 degree, rounding
 * half-up. Longitude is first normalized so that +180 and -180 map to the same key.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class CoordinateConverter {
    public static final BigDecimal scaleFactor = new BigDecimal(10000);

    public static GridKey toCoordinate(double latitude, double longitude) {
        // For example, latitude 55.75581 becomes 557558.1 and rounds to 557558.
        int intValue = BigDecimal.valueOf(latitude).multiply(scaleFactor).setScale(0, RoundingMode.HALF_UP).intValue();
        // Java's % keeps the dividend's sign, so this step lands in [-180, 180). For example, 190
        // becomes -170, and -540 gives -180, which stays as it is.
        double normalized = longitude % 360.0d;
        if (normalized < -180.0d) {
            longitude = normalized + 360.0d;
        } else {
            longitude = normalized >= 180.0d ? normalized - 360.0d : normalized;
        }
        Integer valueOf = Integer.valueOf(BigDecimal.valueOf(longitude).multiply(scaleFactor).setScale(0, RoundingMode.HALF_UP).intValue());
        // a rounded +180 wraps around to -180
        if (valueOf.intValue() == 1800000) {
            valueOf = null;
        }
        // For example, 179.99996 rounds to 1800000 and is stored as -1800000.
        return new GridKey(intValue, valueOf != null ? valueOf.intValue() : -1800000);
    }
}
