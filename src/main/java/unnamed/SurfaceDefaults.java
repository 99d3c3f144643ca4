/*
 * Supplies color specs of type c: two shared defaults, filled and outlined, plus a factory. The
 * factory returns a shared default when no custom value or color is given and builds a new spec
 * otherwise.
 */
package unnamed;

public abstract class SurfaceDefaults {
    public static final LocalValueProvider defaultSpec = new LocalValueProvider(new ProviderFactory7(3));
    public static final androidx.compose.material3.c filledColors;
    public static final androidx.compose.material3.c outlinedColors;

    /**
     * Mask bits mark arguments to replace with defaults: bit 1 forces filled to true, bit 2 sets f
     * to NaN, and bit 4 sets color to unspecified.
     */
    public static androidx.compose.material3.c createSurfaceColors(float f, int mask, long color, boolean filled) {
        boolean isFilled;
        boolean useDefaults = true;
        if ((mask & 1) != 0) {
            isFilled = true;
        } else {
            isFilled = filled;
        }
        if ((mask & 2) != 0) {
            f = Float.NaN;
        }
        float value = f;
        if ((mask & 4) != 0) {
            color = ColorValue.unspecified;
        }
        // The shared instances are returned only when the value is NaN and the color is
        // unspecified; for example, mask 7 always yields filledColors.
        if (!FloatWrapper.isEqual(value, Float.NaN) || !ColorValue.isEqual(color, ColorValue.unspecified)) {
            useDefaults = false;
        }
        if (useDefaults) {
            if (isFilled) {
                return filledColors;
            }
            return outlinedColors;
        }
        return new androidx.compose.material3.c(value, color, isFilled);
    }

    static {
        long unspecified = ColorValue.unspecified;
        filledColors = new androidx.compose.material3.c(Float.NaN, unspecified, true);
        outlinedColors = new androidx.compose.material3.c(Float.NaN, unspecified, false);
    }
}
