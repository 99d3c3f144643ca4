/*
 * Singleton theme-token provider. Its four getters return fixed static token sets for typography,
 * shapes, colors and icon colors, so every caller shares the same instances.
 */
package unnamed;

public final class DefaultThemeTokens implements ThemeTokenProvider {
    public static final TypographyTokens typography = TypographyDefaults.DEFAULT;
    public static final DefaultShapeTokens shapes = DefaultShapeTokens.INSTANCE;
    public static final ColorTokens colors = ColorTokens.INSTANCE;
    public static final IconColorTokens iconColor = IconColorTokens.INSTANCE;
    /**
     * Declared after the token fields, so static initialization has set them before the instance
     * exists.
     */
    public static final DefaultThemeTokens INSTANCE = new DefaultThemeTokens();

    @Override
    public final ShapeTokens getShapes() {
        return shapes;
    }

    @Override
    public final ColorTokens getColors() {
        return colors;
    }

    @Override
    public final TypographyTokens getTypography() {
        return typography;
    }

    @Override
    public final IconColorTokens getIconColors() {
        return iconColor;
    }
}
