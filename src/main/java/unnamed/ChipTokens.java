/*
 * Constant design tokens for a chip-like element: colors, typography roles, a corner shape and
 * three sizes. Every field is public static final and assigned once in the static initializer.
 */
package unnamed;

public abstract class ChipTokens {
    public static final float DefaultSize;
    public static final ColorRole labelColor;
    public static final TypographyToken labelStyle;
    public static final ColorRole leadingIconColor;
    public static final float LargeIconSize;
    public static final float LargeSize;
    public static final float MediumSize;
    public static final ShapeToken containerShape;
    public static final TypographyToken displayStyle;

    static {
        ColorRole error = ColorRole.Error;
        float baseSize = DimenTokens.base;
        ShapeToken cornerExtraLarge = ShapeToken.CornerExtraLarge;
        TypographyToken bodyLarge = TypographyToken.BodyLarge;
        ColorRole onSurfaceVariant = ColorRole.OnSurfaceVariant;
        leadingIconColor = onSurfaceVariant;
        labelColor = ColorRole.OnSurface;
        labelStyle = TypographyToken.BodySmall;
        // The double literals are cast to float: LargeSize is 72, MediumSize 52 and LargeIconSize
        // 96.
        LargeSize = (float) 72.0d;
        MediumSize = (float) 52.0d;
        // DefaultSize takes its value from LargeSize and is assigned after it, so both are 72.
        DefaultSize = LargeSize;
        ShapeToken shapeToken = ShapeToken.CornerSmall;
        containerShape = shapeToken;
        LargeIconSize = (float) 96.0d;
        displayStyle = TypographyToken.DisplayMedium;
    }
}
