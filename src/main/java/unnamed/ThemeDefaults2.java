package unnamed;

/**
 * Exposes the large corner shape token and the large label typography token as static constants
 * set at class load.
 */
public abstract class ThemeDefaults2 {

    public static final ShapeKeyTokens cornerLarge;
    public static final TypographyKeyTokens labelLarge;

    static {
        ColorRole errorColor = ColorRole.Error;
        float fullOpacity = Dimensions.value;
        cornerLarge = ShapeKeyTokens.CornerLarge;
        labelLarge = TypographyKeyTokens.LabelLarge;
    }

}
