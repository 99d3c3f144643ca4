/*
 * Supplies fixed color values for the PaletteContract getters from one shared instance. Colors are
 * read once from Colors into static fields, several of which alias earlier fields, and each getter
 * returns one field. Getter and field names often differ from the value returned, so follow each
 * alias chain to its Colors source before changing one.
 */
package unnamed;

public final class ColorPalette implements PaletteContract {
    public static final ColorPalette INSTANCE = new ColorPalette();
    public static final long primaryContent = Colors.primary;
    public static final long secondaryContent = Colors.secondary;
    public static final long tertiaryContent = Colors.tertiary;
    /**
     * Static fields initialize in textual order, so an alias must come after the field it copies
     * or it would read 0.
     */
    public static final long accentContent = ColorPalette.tertiaryContent;
    public static final long surfaceContent = Colors.surface;
    public static final long disabledContent = Colors.disabled;
    public static final long backgroundContent = Colors.background;
    /**
     * The disabled color at 30% alpha. getDisabledColor returns this, while getOutlineColor
     * returns the unmodified color.
     */
    public static final long disabledAlpha = ColorValue.withAlpha(0.3f, ColorPalette.disabledContent);
    public static final long borderContent = ColorPalette.surfaceContent;
    public static final long hoverContent = ColorPalette.disabledContent;
    public static final long pressedContent = ColorPalette.borderContent;
    public static final long focusContent = Colors.focus;
    public static final long shadowContent = Colors.shadow;

    @Override
    public final long getContainerColor() {
        return ColorPalette.backgroundContent;
    }

    @Override
    public final long getTextColor() {
        // Resolves through borderContent to Colors.surface, the same value getSurfaceColor
        // returns.
        return ColorPalette.borderContent;
    }

    @Override
    public final long getIconColor() {
        return ColorPalette.focusContent;
    }

    @Override
    public final long getDividerColor() {
        // pressedContent aliases borderContent, so this is also Colors.surface.
        return ColorPalette.pressedContent;
    }

    @Override
    public final long getAccentColor() {
        return ColorPalette.tertiaryContent;
    }

    @Override
    public final long getSurfaceColor() {
        return ColorPalette.surfaceContent;
    }

    @Override
    public final long getDisabledColor() {
        return ColorPalette.disabledAlpha;
    }

    @Override
    public final long getBackgroundColor() {
        return ColorPalette.primaryContent;
    }

    @Override
    public final long getOutlineColor() {
        return ColorPalette.disabledContent;
    }

    @Override
    public final long getShadowColor() {
        return ColorPalette.shadowContent;
    }

    @Override
    public final long getHoverColor() {
        return ColorPalette.secondaryContent;
    }

    @Override
    public final long getPressedColor() {
        // accentContent aliases tertiaryContent, so this equals getAccentColor.
        return ColorPalette.accentContent;
    }

    @Override
    public final long getFocusColor() {
        // hoverContent aliases disabledContent, so this matches getOutlineColor, not
        // getHoverColor.
        return ColorPalette.hoverContent;
    }
}
