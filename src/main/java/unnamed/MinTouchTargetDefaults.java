/*
 * Defines a composition local for icon tint and the minimum touch target size.
 */
package unnamed;

public abstract class MinTouchTargetDefaults {
    public static final LazyStateProvider LocalIconTint;
    public static final long MinTouchTargetSize;

    static {
        LocalIconTint = new LazyStateProvider(DefaultValueFactories.ICON_TINT);
        // Packs a width and height of 48 each into one long size value.
        MinTouchTargetSize = SizeUtils.packSize(((float)0x30), ((float)0x30));
    }
}
