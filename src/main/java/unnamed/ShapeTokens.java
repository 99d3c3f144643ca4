/*
 * Holds corner radius constants; the default radius is set from the first, so both are 56.
 */
package unnamed;

public abstract class ShapeTokens {
    public static final float CornerRadiusDp;
    public static final float DefaultCornerRadiusDp;

    static {
        CornerRadiusDp = (float) 56.0;
        ShapeKey cornerLarge = ShapeKey.CornerLarge;
        DefaultCornerRadiusDp = CornerRadiusDp;
    }
}
