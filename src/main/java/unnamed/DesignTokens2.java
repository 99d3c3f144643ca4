/*
 * Binds nine design roles to fixed constants at class load: primary, secondary, on-surface,
 * on-surface-variant and high surface-container colors; large label, small headline and medium
 * body type; and an extra-large corner shape. Every field is a final static with no setter, so the
 * mapping cannot change at run time.
 */
package unnamed;

public abstract class DesignTokens2 {
    public static final ColorRole secondaryColor;
    public static final TypeRole labelTypography;
    public static final TypeRole headlineTypography;
    public static final TypeRole bodyTypography;
    public static final ShapeRole cornerShape;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole primaryColor;
    public static final ColorRole surfaceContainerColor;
    public static final ColorRole onSurfaceVariantColor;

    static {
        float f = DimensionTokens.baseValue;
        primaryColor = ColorRole.Primary;
        labelTypography = TypeRole.LabelLarge;
        surfaceContainerColor = ColorRole.SurfaceContainerHigh;
        cornerShape = ShapeRole.CornerExtraLarge;
        onSurfaceColor = ColorRole.OnSurface;
        headlineTypography = TypeRole.HeadlineSmall;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        bodyTypography = TypeRole.BodyMedium;
        secondaryColor = ColorRole.Secondary;
    }
}
