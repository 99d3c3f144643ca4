/*
 * Singleton DesignTokenSet whose getters each return a fixed static object: Dimens for typography,
 * ScopeKt's default elevation, ThemeTokens2 for shapes and SizeConstants for colors.
 */
package unnamed;

public final class DesignTokens implements DesignTokenSet {

    public static final DesignTokens INSTANCE = new DesignTokens();
    public static final Dimens typography = Dimens.INSTANCE;
    /**
     * Unlike the other three tokens, elevation comes from a static field of ScopeKt, not from an
     * INSTANCE singleton.
     */
    public static final Elevation elevation = ScopeKt.defaultElevation;
    public static final ThemeTokens2 shapes = ThemeTokens2.INSTANCE;
    public static final SizeConstants colors = SizeConstants.INSTANCE;

    @Override
    public final ThemeTokens getShapes() {
        return shapes;
    }

    @Override
    public final SizeConstants getColors() {
        return colors;
    }

    @Override
    public final Elevation getElevation() {
        return elevation;
    }

    @Override
    public final Dimens getTypography() {
        return typography;
    }
}
