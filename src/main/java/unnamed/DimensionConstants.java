/*
 * Exposes a default size, a minimum equal to that default, and a maximum taken from the typography
 * headline size.
 */
package unnamed;

public abstract class DimensionConstants {

    public static final float defaultSize = ThemeDefaults.DefaultSize;

    public static final float minSize;

    public static final float maxSize;

    static {
        int spacing = SpacingTokens.base;
        int elevation = ElevationTokens.base;
        // The initializer of defaultSize runs before this block, so minSize copies the value
        // already assigned.
        minSize = defaultSize;
        maxSize = TypographyDefaults.headlineSize;
        int corner = CornerTokens.base;
    }
}
