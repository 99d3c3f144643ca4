/*
 * Supplies a fixed colour palette as long colour values through the PaletteSource getters. Every
 * value is computed once during class initialization. Each one is either taken directly from
 * Colors or made by ColorValue.withAlpha from a base colour. Each getter only returns its field,
 * so callers get the same value for the life of the class.
 */
package unnamed;

public final class ColorPalette2 implements PaletteSource {
    /**
     * The getters read the static fields on every call, so this instance, created before the
     * colours are assigned, still returns their final values.
     */
    public static final ColorPalette2 INSTANCE = new ColorPalette2();
    /**
     * TEXT and DEFAULT_TEXT are set in their declarations. Static initializers run in source
     * order, so these are set before the static block runs.
     */
    public static final long TEXT = Colors.text;
    public static final long DEFAULT_TEXT = Colors.defaultText;
    public static final long BORDER;
    public static final long ACCENT;
    public static final long ACCENT_SOFT;
    public static final long SURFACE;
    public static final long HIGHLIGHT;
    public static final long PRIMARY;
    public static final long DIVIDER;
    public static final long ERROR;
    public static final long INFO;
    public static final long WARNING;
    public static final long SUCCESS;
    public static final long DIM;
    public static final long TINT;
    public static final long OVERLAY;
    public static final long STROKE;
    public static final long CARD;
    public static final long ICON;
    public static final long PLACEHOLDER;
    public static final long LINK;
    public static final long SELECTED;
    public static final long BACKGROUND;
    public static final long SHADOW;
    public static final long BACKGROUND_DIM;
    public static final long FOCUS;

    static {
        ColorValue.withAlpha(0.3F, Colors.accentDim);
        long background = Colors.background;
        // The background base appears three times: at 0.4 alpha as BORDER, unchanged as
        // BACKGROUND, and at 0.08 alpha as SHADOW.
        BORDER = ColorValue.withAlpha(0.4F, background);
        ACCENT = Colors.accent;
        // ACCENT_SOFT, OVERLAY and STROKE each apply the same 0.24 alpha to their own base colour.
        ACCENT_SOFT = ColorValue.withAlpha(0.24F, Colors.accentSoftBase);
        SURFACE = Colors.surface;
        HIGHLIGHT = Colors.highlight;
        PRIMARY = Colors.primary;
        DIVIDER = Colors.divider;
        ERROR = Colors.error;
        INFO = Colors.info;
        WARNING = Colors.warning;
        SUCCESS = Colors.success;
        DIM = Colors.dim;
        TINT = Colors.tint;
        OVERLAY = ColorValue.withAlpha(0.24F, Colors.overlayBase);
        STROKE = ColorValue.withAlpha(0.24F, Colors.strokeBase);
        CARD = Colors.card;
        ICON = Colors.icon;
        PLACEHOLDER = Colors.placeholder;
        LINK = Colors.link;
        SELECTED = Colors.selected;
        BACKGROUND = background;
        // SHADOW is derived from BACKGROUND by its simple name, so this line must stay below the
        // BACKGROUND assignment; moving it above would be an illegal forward reference.
        SHADOW = ColorValue.withAlpha(0.08F, BACKGROUND);
        // BACKGROUND_DIM holds exactly the BACKGROUND colour, with no alpha applied.
        BACKGROUND_DIM = BACKGROUND;
        FOCUS = Colors.focus;
    }

    @Override
    public final long accentColor() {
        return ColorPalette2.ACCENT;
    }

    @Override
    public final long accentSoftColor() {
        return ColorPalette2.ACCENT_SOFT;
    }

    @Override
    public final long backgroundColor() {
        return ColorPalette2.BACKGROUND;
    }

    /**
     * Returns the same colour as backgroundColor.
     */
    @Override
    public final long backgroundDimColor() {
        return ColorPalette2.BACKGROUND_DIM;
    }

    @Override
    public final long borderColor() {
        // Unlike most getters, this returns a derived colour: the background at 0.4 alpha.
        return ColorPalette2.BORDER;
    }

    @Override
    public final long cardColor() {
        return ColorPalette2.CARD;
    }

    /**
     * This getter and textColor each read their own Colors entry.
     */
    @Override
    public final long defaultTextColor() {
        return ColorPalette2.DEFAULT_TEXT;
    }

    @Override
    public final long dimColor() {
        return ColorPalette2.DIM;
    }

    @Override
    public final long dividerColor() {
        return ColorPalette2.DIVIDER;
    }

    @Override
    public final long errorColor() {
        return ColorPalette2.ERROR;
    }

    @Override
    public final long focusColor() {
        return ColorPalette2.FOCUS;
    }

    @Override
    public final long highlightColor() {
        return ColorPalette2.HIGHLIGHT;
    }

    @Override
    public final long iconColor() {
        return ColorPalette2.ICON;
    }

    @Override
    public final long infoColor() {
        return ColorPalette2.INFO;
    }

    @Override
    public final long linkColor() {
        return ColorPalette2.LINK;
    }

    @Override
    public final long overlayColor() {
        return ColorPalette2.OVERLAY;
    }

    @Override
    public final long placeholderColor() {
        return ColorPalette2.PLACEHOLDER;
    }

    @Override
    public final long primaryColor() {
        return ColorPalette2.PRIMARY;
    }

    @Override
    public final long selectedColor() {
        return ColorPalette2.SELECTED;
    }

    @Override
    public final long shadowColor() {
        return ColorPalette2.SHADOW;
    }

    @Override
    public final long strokeColor() {
        return ColorPalette2.STROKE;
    }

    @Override
    public final long successColor() {
        return ColorPalette2.SUCCESS;
    }

    @Override
    public final long surfaceColor() {
        return ColorPalette2.SURFACE;
    }

    @Override
    public final long tintColor() {
        return ColorPalette2.TINT;
    }

    @Override
    public final long textColor() {
        return ColorPalette2.TEXT;
    }

    @Override
    public final long warningColor() {
        return ColorPalette2.WARNING;
    }
}
