/*
 * Constants for content drawn on a surface: the color-scheme key it uses and an alpha of 0.38 for
 * the disabled state.
 */
package unnamed;

public abstract class OnSurfaceDefaults {

    public static final ColorSchemeKey contentColor = ColorSchemeKey.OnSurfaceVariant;
    public static final float disabledAlpha;

    static {
        disabledAlpha = 0.38F;
    }
}
