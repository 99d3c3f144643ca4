/*
 * Holds a gradient style as five packed color longs, an optional float stop array and a brush, and
 * defines equality and hashing over all seven fields.
 */
package unnamed;

import java.util.Arrays;

public final class GradientStyle {
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorTertiary;
    public final long colorSurface;
    public final long colorBackground;
    public final float[] stops;
    public final CollectorJob brush;

    public GradientStyle(long colorPrimary, long colorSecondary, long colorTertiary, long colorSurface, long colorBackground, CollectorJob brush, float[] stops) {
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorTertiary = colorTertiary;
        this.colorSurface = colorSurface;
        this.colorBackground = colorBackground;
        this.stops = stops;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            Class clazz = obj.getClass();
            if (GradientStyle.class == clazz) {
                GradientStyle other = (GradientStyle) obj;
                // Primary, secondary and background colors are compared as raw longs. Tertiary and
                // surface colors are compared through IntPair2.isEqual.
                if (colorPrimary != other.colorPrimary || colorSecondary != other.colorSecondary || colorBackground != other.colorBackground || !IntPair2.isEqual(colorTertiary, other.colorTertiary) || !IntPair2.isEqual(colorSurface, other.colorSurface)) {
                    return false;
                }
                float[] thisStops = stops;
                boolean stopsEqual;
                // Null stops equal only null stops. Otherwise the comparison calls equals on the
                // array.
                if (thisStops == null) {
                    stopsEqual = other.stops == null;
                } else {
                    stopsEqual = thisStops.equals(other.stops);
                }
                // brush is dereferenced here without a null check, so it must be non-null for
                // equals to work.
                if (!stopsEqual || !brush.equals(other.brush)) {
                    return false;
                }
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing mixes colors in the order primary, secondary, background, tertiary, surface,
        // which differs from the constructor's order.
        int result = Long.hashCode(colorPrimary) * 31;
        result = ValueHelpers.combineHashLong(result, 31, colorSecondary);
        result = ValueHelpers.combineHashLong(result, 31, colorBackground);
        result = ValueHelpers.combineHashLong(result, 31, colorTertiary);
        result = ValueHelpers.combineHashLong(result, 31, colorSurface);

        // Null stops contribute 0. Otherwise the hash depends on the array contents.
        int stopsHash = stops == null ? 0 : Arrays.hashCode(stops);

        // The stop hash is added before the final multiply by 31, and the brush hash is added
        // after it. brush must be non-null here as well.
        int totalHash = (result + stopsHash) * 31;
        return brush.hashCode() + totalHash;
    }
}
