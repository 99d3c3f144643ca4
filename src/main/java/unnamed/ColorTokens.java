/*
 * Supplies a fixed color scheme as packed long color values. Most tokens copy a palette entry,
 * some alias another token, and three are a palette color with reduced alpha. All are computed
 * once when the class initializes, and each getter returns its constant.
 */
package unnamed;

public final class ColorTokens implements ColorScheme {
    /**
     * Shared instance; the class keeps no per-instance state, so one object serves every caller.
     */
    public static final ColorTokens INSTANCE = new ColorTokens();
    public static final long COLOR_PRIMARY = Palette.PRIMARY;
    public static final long COLOR_ON_PRIMARY = Palette.ON_PRIMARY;
    public static final long COLOR_SURFACE = Palette.SURFACE;
    /**
     * The remaining tokens are blank finals assigned in the static block below, ordered so each
     * alias is set after the token it copies.
     */
    public static final long COLOR_OUTLINE;
    public static final long COLOR_SECONDARY;
    public static final long COLOR_ON_SECONDARY;
    public static final long COLOR_TERTIARY;
    public static final long COLOR_SURFACE_VARIANT;
    public static final long COLOR_ERROR;
    public static final long COLOR_BACKGROUND;
    public static final long COLOR_ON_BACKGROUND;
    public static final long COLOR_ON_SURFACE;
    public static final long COLOR_INVERSE;
    public static final long COLOR_SCRIM;
    public static final long COLOR_CONTAINER;

    static {
        long neutral = Palette.NEUTRAL;
        // Outline is the neutral palette color at 60% alpha; the surface variant below uses the
        // same base at 30%.
        COLOR_OUTLINE = ColorValue.withAlpha(0.6f, neutral);
        COLOR_SECONDARY = Palette.SECONDARY;
        // On-secondary holds the same value as secondary rather than a separate palette entry.
        COLOR_ON_SECONDARY = COLOR_SECONDARY;
        COLOR_TERTIARY = Palette.TERTIARY;
        COLOR_SURFACE_VARIANT = ColorValue.withAlpha(0.3f, neutral);
        COLOR_ERROR = Palette.ERROR;
        COLOR_BACKGROUND = Palette.BACKGROUND;
        COLOR_ON_BACKGROUND = Palette.ON_BACKGROUND;
        // On-surface aliases the background color and must stay after that assignment, since
        // reading the blank final earlier would not compile.
        COLOR_ON_SURFACE = COLOR_BACKGROUND;
        COLOR_INVERSE = Palette.INVERSE;
        // Scrim is the tertiary color at 75% alpha, so it depends on COLOR_TERTIARY being assigned
        // first.
        COLOR_SCRIM = ColorValue.withAlpha(0.75f, COLOR_TERTIARY);
        // Container aliases surface, which its field initializer has already set.
        COLOR_CONTAINER = COLOR_SURFACE;
    }

    @Override // unnamed.ColorScheme

    public final long background() {
        return COLOR_BACKGROUND;
    }

    @Override // unnamed.ColorScheme

    public final long outline() {
        return COLOR_OUTLINE;
    }

    @Override // unnamed.ColorScheme

    public final long surface() {
        return COLOR_SURFACE;
    }

    @Override // unnamed.ColorScheme

    public final long surfaceVariant() {
        return COLOR_SURFACE_VARIANT;
    }

    @Override // unnamed.ColorScheme

    public final long secondary() {
        return COLOR_SECONDARY;
    }

    @Override // unnamed.ColorScheme

    public final long onSecondary() {
        return COLOR_ON_SECONDARY;
    }

    @Override // unnamed.ColorScheme

    public final long scrim() {
        return COLOR_SCRIM;
    }

    @Override // unnamed.ColorScheme

    public final long inverse() {
        return COLOR_INVERSE;
    }

    @Override // unnamed.ColorScheme

    public final long primary() {
        return COLOR_PRIMARY;
    }

    @Override // unnamed.ColorScheme

    public final long onBackground() {
        return COLOR_ON_BACKGROUND;
    }

    @Override // unnamed.ColorScheme

    public final long error() {
        return COLOR_ERROR;
    }

    @Override // unnamed.ColorScheme

    public final long onSurface() {
        return COLOR_ON_SURFACE;
    }

    @Override // unnamed.ColorScheme

    public final long container() {
        return COLOR_CONTAINER;
    }

    @Override // unnamed.ColorScheme

    public final long tertiary() {
        return COLOR_TERTIARY;
    }

    @Override // unnamed.ColorScheme

    public final long onPrimary() {
        return COLOR_ON_PRIMARY;
    }
}
