/*
 * Holds four theme role constants, copied once at class load from ColorRole, ShapeRole and
 * TypographyRole, so they can be reached from one place.
 */
package unnamed;

public abstract class ThemeTokens3
{
    public static final ColorRole inverseSurfaceColor;
    public static final ShapeRole cornerExtraSmall;
    public static final ColorRole inverseOnSurfaceColor;
    public static final TypographyRole bodySmallType;
    
    static {
        inverseSurfaceColor = ColorRole.InverseSurface;
        cornerExtraSmall = ShapeRole.CornerExtraSmall;
        inverseOnSurfaceColor = ColorRole.InverseOnSurface;
        bodySmallType = TypographyRole.BodySmall;
    }
}
