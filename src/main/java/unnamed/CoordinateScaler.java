/*
 * Converts a latitude and longitude pair into integer CellId coordinates scaled by 10000 with
 * half-up rounding. The longitude is first wrapped into the range from -180 inclusive to 180
 * exclusive.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CoordinateScaler {
    @NotNull
    public static final BigDecimal SCALE_FACTOR = new BigDecimal(10000);

    @NotNull
    public static CellId toScaledCoordinates(double d, double d2) {
        Integer num;
        int intValue = BigDecimal.valueOf(d).multiply(SCALE_FACTOR).setScale(0, RoundingMode.HALF_UP).intValue();
        // Java % keeps the dividend's sign, so 190 gives 190 then -170, and -190 gives -190 then
        // 170.
        double d3 = d2 % 360.0d;
        if (d3 < -180.0d) {
            d3 += 360.0d;
        } else if (d3 >= 180.0d) {
            d3 -= 360.0d;
        }
        int intValue2 = BigDecimal.valueOf(d3).multiply(SCALE_FACTOR).setScale(0, RoundingMode.HALF_UP).intValue();
        // Rounding can reach 1800000 just below 180: 179.99996 becomes 1799999.6 and then 1800000.
        // That value is replaced by -1800000, the same meridian.
        if (intValue2 == 1800000) {
            num = null;
        } else {
            num = Integer.valueOf(intValue2);
        }
        return new CellId(intValue, num != null ? num.intValue() : -1800000);
    }
}
