/*
 * Composable factories for button style specs, each combining an AppButtonColors set, a button
 * text style, the theme's shapes and a size value: 48 for the colored style and 56 elsewhere.
 * Colors are read from the current theme through the composer, so results follow the active theme.
 * The With and Alt variants take a defaults bitmask that swaps caller arguments for the matching
 * default spec or the large text style. AppButtonColors arguments run in this order: overlay,
 * fill, disabled fill, content, disabled content, outline and boxed outline.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ThemeSpecFactory {
    public static final float SCALE;

    static {
        SCALE = 1;
    }

    /**
     * Fill uses the given color, dimmed to 50% alpha when disabled. Content and both outlines use
     * the on-colored content color, and the text style is the medium one.
     */
    public static final ButtonBorder createColoredTheme(long color, Composer composer) {
        long overlay = BaseColors.TRANSPARENT;
        SolidColor fill = new SolidColor(color);
        long fillDisabledColor = ColorValue.withAlpha(0.5F, color);
        SolidColor fillDisabled = new SolidColor(fillDisabledColor);
        long contentColor = ContentColors.onColored(composer);
        SolidColor content = new SolidColor(contentColor);
        long contentDisabledColor = ColorValue.withAlpha(0.5F, ScopeKt.current(composer).accent().content());
        SolidColor contentDisabled = new SolidColor(contentDisabledColor);
        long outline = ContentColors.onColored(composer);
        long outlineColor = ContentColors.onColored(composer);
        ColorValue boxedOutline = new ColorValue(outlineColor);
        AppButtonColors colors = new AppButtonColors(overlay, fill, fillDisabled, content, contentDisabled, outline, boxedOutline);
        TextStyleOverride textStyle = ThemeAccess.typography(composer).buttonMedium;
        ButtonShape shape = ThemeAccess.shapes(composer);
        float scale = ButtonMetrics.SCALE;
        return new ButtonBorder(colors, textStyle, shape, 48);
    }

    /**
     * Bit 1 of defaults swaps in the createBaseSpec colors and bit 2 swaps in the large text
     * style. For example, defaults 1 keeps the caller's text style but replaces the colors, and 3
     * replaces both.
     */
    public static final ButtonBorder createMaterialThemeWith(AppButtonColors appButtonColors, TextStyleOverride textStyleOverride, Composer composer, int defaults) {
        AppButtonColors colors = (defaults & 1) != 0 ? createBaseSpec(composer) : appButtonColors;
        TextStyleOverride textStyle = (defaults & 2) != 0 ? ThemeAccess.typography(composer).buttonLarge : textStyleOverride;
        ButtonShape shape = ThemeAccess.shapes(composer);
        return new ButtonBorder(colors, textStyle, shape, 56);
    }

    public static final AppButtonColors createBaseSpec(Composer composer) {
        long outline;
        // Java evaluates arguments left to right, so outline is assigned UNSPECIFIED before the
        // last argument wraps it. Fill stays primary base when disabled; only content dims to 50%.
        return new AppButtonColors(ColorValue.withAlpha(0.3F, BaseColors.BLACK), new SolidColor(ScopeKt.current(composer).primary().base()),
                new SolidColor(ScopeKt.current(composer).primary().base()), new SolidColor(ScopeKt.current(composer).accent().base()),
                new SolidColor(ColorValue.withAlpha(0.5F, ScopeKt.current(composer).accent().base())), outline = BaseColors.UNSPECIFIED,
                new ColorValue(outline));
    }

    /**
     * Here the boxed outline takes the surface outline color while the plain outline stays
     * unspecified. Fill uses primary content in both states, and content comes from the surface
     * colors.
     */
    public static final ButtonBorder createMaterialTheme(Composer composer) {
        long overlay = BaseColors.TRANSPARENT;
        long fillColor = ScopeKt.current(composer).primary().content();
        SolidColor fill = new SolidColor(fillColor);
        long fillDisabledColor = ScopeKt.current(composer).primary().content();
        SolidColor fillDisabled = new SolidColor(fillDisabledColor);
        long contentColor = SurfaceColors.onSurface(composer);
        SolidColor content = new SolidColor(contentColor);
        long contentDisabledColor = SurfaceColors.onSurfaceVariant(composer);
        SolidColor contentDisabled = new SolidColor(contentDisabledColor);
        long outline = BaseColors.UNSPECIFIED;
        long outlineColor = SurfaceColors.outline(composer);
        ColorValue boxedOutline = new ColorValue(outlineColor);
        AppButtonColors colors = new AppButtonColors(overlay, fill, fillDisabled, content, contentDisabled, outline, boxedOutline);
        TextStyleOverride textStyle = ThemeAccess.typography(composer).buttonLarge;
        ButtonShape shape = ThemeAccess.shapes(composer);
        return new ButtonBorder(colors, textStyle, shape, 56);
    }

    /**
     * Both fill states use the same theme gradient and both content states the same strong accent,
     * so enabled and disabled colors do not differ here. Both outlines use the inverse strong
     * color.
     */
    public static final ButtonBorder createGradientTheme(Composer composer) {
        long overlay = ColorValue.withAlpha(0.3F, BaseColors.BLACK);
        GradientBrush fill = ScopeKt.current(composer).gradients().gradient();
        GradientBrush fillDisabled = ScopeKt.current(composer).gradients().gradient();
        long contentColor = ScopeKt.current(composer).accent().strong();
        SolidColor content = new SolidColor(contentColor);
        long contentDisabledColor = ScopeKt.current(composer).accent().strong();
        SolidColor contentDisabled = new SolidColor(contentDisabledColor);
        long outline = ScopeKt.current(composer).inverse().strong();
        long outlineColor = ScopeKt.current(composer).inverse().strong();
        ColorValue boxedOutline = new ColorValue(outlineColor);
        AppButtonColors colors = new AppButtonColors(overlay, fill, fillDisabled, content, contentDisabled, outline, boxedOutline);
        TextStyleOverride textStyle = ThemeAccess.typography(composer).buttonLarge;
        ButtonShape shape = ThemeAccess.shapes(composer);
        return new ButtonBorder(colors, textStyle, shape, 56);
    }

    /**
     * Only bit 1 is honored: it swaps in the createAltSpec colors, and the text style is always
     * large.
     */
    public static final ButtonBorder createAltTheme(AppButtonColors appButtonColors, Composer composer, int defaults) {
        AppButtonColors colors = (defaults & 1) != 0 ? createAltSpec(composer) : appButtonColors;
        TextStyleOverride textStyle = ThemeAccess.typography(composer).buttonLarge;
        ButtonShape shape = ThemeAccess.shapes(composer);
        return new ButtonBorder(colors, textStyle, shape, 56);
    }

    /**
     * Transparent overlay, with fill from the primary secondary color dimmed to 50% when disabled.
     * Content is on-colored, disabled content is accent content at 50%, and both outlines are
     * unspecified.
     */
    public static final AppButtonColors createAltSpec(Composer composer) {
        long outline;
        return new AppButtonColors(BaseColors.TRANSPARENT, new SolidColor(ScopeKt.current(composer).primary().secondary()),
                new SolidColor(ColorValue.withAlpha(0.5F, ScopeKt.current(composer).primary().secondary())), new SolidColor(ContentColors.onColored(composer)),
                new SolidColor(ColorValue.withAlpha(0.5F, ScopeKt.current(composer).accent().content())), outline = BaseColors.UNSPECIFIED,
                new ColorValue(outline));
    }

    /**
     * Follows the same bitmask rules as createMaterialThemeWith, with createSurfaceSpecDefault as
     * the color default.
     */
    public static final ButtonBorder createSurfaceThemeWith(AppButtonColors appButtonColors, TextStyleOverride textStyleOverride, Composer composer, int defaults) {
        AppButtonColors colors = (defaults & 1) != 0 ? createSurfaceSpecDefault(composer) : appButtonColors;
        TextStyleOverride textStyle = (defaults & 2) != 0 ? ThemeAccess.typography(composer).buttonLarge : textStyleOverride;
        ButtonShape shape = ThemeAccess.shapes(composer);
        return new ButtonBorder(colors, textStyle, shape, 56);
    }

    /**
     * Matches createBaseSpec except that the primary alternate color fills both states.
     */
    public static final AppButtonColors createSurfaceSpecDefault(Composer composer) {
        long outline;
        return new AppButtonColors(ColorValue.withAlpha(0.3F, BaseColors.BLACK), new SolidColor(ScopeKt.current(composer).primary().alternate()),
                new SolidColor(ScopeKt.current(composer).primary().alternate()), new SolidColor(ScopeKt.current(composer).accent().base()),
                new SolidColor(ColorValue.withAlpha(0.5F, ScopeKt.current(composer).accent().base())), outline = BaseColors.UNSPECIFIED,
                new ColorValue(outline));
    }
}
