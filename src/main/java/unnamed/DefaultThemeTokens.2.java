/*
 * Supplies one shared ThemeTokens implementation. Each of its nine getters returns a static field
 * that holds the INSTANCE singleton of one token group. The getters do no computation and keep no
 * per-call state, so every caller gets the same token objects.
 */
package unnamed;

public final class DefaultThemeTokens implements ThemeTokens {
    /**
     * INSTANCE is built before the token fields below are assigned. This does no harm, because the
     * getters read those fields only when they are called, after class initialisation has
     * finished.
     */
    public static final DefaultThemeTokens INSTANCE = new DefaultThemeTokens();
    public static final DefaultColorTokens colorTokens = DefaultColorTokens.INSTANCE;
    public static final DefaultElevationTokens elevationTokens = DefaultElevationTokens.INSTANCE;
    public static final DefaultStateTokens stateTokens = DefaultStateTokens.INSTANCE;
    public static final DefaultOpacityTokens opacityTokens = DefaultOpacityTokens.INSTANCE;
    public static final DefaultSurfaceTokens surfaceTokens = DefaultSurfaceTokens.INSTANCE;
    public static final DefaultSpacingTokens spacingTokens = DefaultSpacingTokens.INSTANCE;
    public static final DefaultIconTokens iconTokens = DefaultIconTokens.INSTANCE;
    /**
     * Unlike the other groups, this one comes straight from TypeTokens rather than from a
     * Default-prefixed class, but it is exposed the same way.
     */
    public static final TypeTokens typeTokens = TypeTokens.INSTANCE;
    public static final DefaultShapeTokens shapeTokens = DefaultShapeTokens.INSTANCE;

    @Override
    public final ColorTokens getColorTokens() {
        return colorTokens;
    }

    @Override
    public final IconTokens getIconTokens() {
        return iconTokens;
    }

    @Override
    public final ShapeTokens getShapeTokens() {
        return shapeTokens;
    }

    @Override
    public final OpacityTokens getOpacityTokens() {
        return opacityTokens;
    }

    @Override
    public final ElevationTokens getElevationTokens() {
        return elevationTokens;
    }

    @Override
    public final StateTokens getStateTokens() {
        return stateTokens;
    }

    @Override
    public final TypeTokens getTypeTokens() {
        return typeTokens;
    }

    @Override
    public final SurfaceTokens getSurfaceTokens() {
        return surfaceTokens;
    }

    @Override
    public final SpacingTokens getSpacingTokens() {
        return spacingTokens;
    }
}
