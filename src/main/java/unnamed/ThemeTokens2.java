/*
 * Singleton ThemeTokens that answers each token getter with one of nine singleton token sets held
 * in static fields. The field names do not match the getters that return them. For example,
 * getColorTokens returns surfaceTokens and getTypeTokens returns switchTokens. To change what a
 * category returns, edit the getter body, not the field name.
 */
package unnamed;

public final class ThemeTokens2 implements ThemeTokens {

    public static final SurfaceTokenSet surfaceTokens = SurfaceTokenSet.INSTANCE;

    public static final ThemeColors4 buttonTokens = ThemeColors4.INSTANCE;

    public static final PaletteColors cardTokens = PaletteColors.INSTANCE;

    public static final ChipTokenSet chipTokens = ChipTokenSet.INSTANCE;

    public static final DialogTokenSet dialogTokens = DialogTokenSet.INSTANCE;

    public static final ColorTokens sheetTokens = ColorTokens.INSTANCE;

    public static final DurationProvider2 switchTokens = DurationProvider2.INSTANCE;

    public static final SpacingTokenSet typographyTokens = SpacingTokenSet.INSTANCE;

    public static final DefaultTimeouts shapeTokens = DefaultTimeouts.INSTANCE;

    public static final ThemeTokens2 INSTANCE = new ThemeTokens2();

    @Override
    public final ColorTokenSpec getColorTokens() {
        return surfaceTokens;
    }

    @Override
    public final TimeRange getTypeTokens() {
        return switchTokens;
    }

    @Override
    public final ShapeTokenSpec getShapeTokens() {
        return shapeTokens;
    }

    @Override
    public final ElevationTokenSpec getElevationTokens() {
        return chipTokens;
    }

    @Override
    public final StateTokenSpec getStateTokens() {
        return buttonTokens;
    }

    @Override
    public final IconTokenSpec getIconTokens() {
        return cardTokens;
    }

    /**
     * This is the only getter whose declared return type is the concrete set class itself rather
     * than a spec type.
     */
    @Override
    public final SpacingTokenSet getSpacingTokens() {
        return typographyTokens;
    }

    @Override
    public final SurfaceTokenSpec getSurfaceTokens() {
        return dialogTokens;
    }

    @Override
    public final OpacityTokenSpec getOpacityTokens() {
        return sheetTokens;
    }
}
