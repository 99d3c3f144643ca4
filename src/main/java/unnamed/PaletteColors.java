/*
 * A single shared color scheme whose values are all fixed once, in the static initializer, from
 * the base tones of AbstractColor2; the getters only return those static fields. Plain colors are
 * copied straight from a tone. State colors such as hover, pressed, focus, the overlays and the
 * icon states pass a tone and a fraction through ColorValue.withAlpha. The four two-entry lists
 * and the two shader brushes are built from such values. All fields are static and final, so none
 * of them can be reassigned after class initialization.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public final class PaletteColors implements ColorScheme2 {
    /**
     * Created before the static block runs; this causes no problem because the constructor reads
     * no fields and the getters read the statics only when called.
     */
    public static final PaletteColors INSTANCE = new PaletteColors();
    public static final long accentColor;
    public static final long backgroundColor;
    /**
     * Each of the four lists is a fixed-size Arrays.asList view over two ColorValue entries: set
     * replaces an entry, but add or remove throws UnsupportedOperationException.
     */
    public static final List borderGradientStops;
    public static final long containerColor;
    /**
     * Holds the same value as surfaceColor, and gradientBrush starts from it.
     */
    public static final long defaultColor;
    public static final long disabledColor;
    public static final long disabledContainerColor;
    public static final long dividerColor;
    public static final long focusColor;
    /**
     * Both brushes have three stops, at 0, 0.688 and 1.
     */
    public static final ShaderBrush gradientBrush;
    public static final ShaderBrush gradientBrushAlt;
    public static final List gradientColorsDark;
    public static final List gradientColorsLight;
    public static final long hoverColor;
    public static final long hoverContainerColor;
    public static final long iconColor;
    public static final long iconDisabledColor;
    public static final long iconFocusColor;
    public static final long iconHoverColor;
    public static final long iconPressedColor;
    public static final long minimalColor;
    public static final long onSurfaceColor;
    public static final long outlineColor;
    public static final long pressedColor;
    public static final long pressedContainerColor;
    public static final long pressedOverlayColor;
    public static final List rippleStops;
    public static final long selectedOverlayColor;
    public static final long surfaceColor;
    public static final long transparentColor;

    static {
        // Tones are read into locals so that one value can feed several fields; for example,
        // container feeds containerColor, hoverColor and hoverContainerColor.
        long transparent = AbstractColor2.transparentTone;
        transparentColor = transparent;
        long surface = AbstractColor2.surfaceTone;
        surfaceColor = surface;
        long onSurface = AbstractColor2.onSurfaceTone;
        onSurfaceColor = onSurface;
        long outline = AbstractColor2.outlineTone;
        outlineColor = outline;
        long background = AbstractColor2.backgroundTone;
        backgroundColor = background;
        dividerColor = AbstractColor2.dividerTone;
        long container = AbstractColor2.containerTone;
        long hoverBase = container;
        // The container tone with fraction 0.2, while hoverContainerColor below uses the same tone
        // with 0.12, so the two differ only in that fraction.
        hoverColor = ColorValue.withAlpha(0.2f, hoverBase);
        // The fractions used for state colors in this block are 0.08, 0.12, 0.16, 0.2 and 0.5;
        // most take 0.12.
        pressedColor = ColorValue.withAlpha(0.12f, AbstractColor2.pressedTone);
        ColorValue.withAlpha(0.12f, AbstractColor2.highlightTone);
        focusColor = ColorValue.withAlpha(0.16f, AbstractColor2.focusTone);
        // Disabled, accent and container colors are copied unchanged from their tones, unlike the
        // state colors around them.
        disabledColor = AbstractColor2.disabledTone;
        accentColor = AbstractColor2.accentTone;
        containerColor = container;
        hoverContainerColor = ColorValue.withAlpha(0.12f, container);
        pressedContainerColor = ColorValue.withAlpha(0.12f, AbstractColor2.pressedContainerTone);
        disabledContainerColor = AbstractColor2.disabledContainerTone;
        // defaultColor is a blank static final, so it must be assigned before the gradientBrush
        // stops read it below; the compiler rejects a read by simple name before that assignment.
        defaultColor = surface;
        // Both overlays derive from the background tone, with 0.08 for selected and 0.5 for
        // pressed, so the pressed overlay is the stronger of the two.
        selectedOverlayColor = ColorValue.withAlpha(0.08f, background);
        pressedOverlayColor = ColorValue.withAlpha(0.5f, background);
        // iconColor is a plain tone, while each of the four icon state colors takes its own tone
        // with 0.12.
        iconColor = AbstractColor2.iconTone;
        iconHoverColor = ColorValue.withAlpha(0.12f, AbstractColor2.iconHoverTone);
        iconPressedColor = ColorValue.withAlpha(0.12f, AbstractColor2.iconPressedTone);
        iconDisabledColor = ColorValue.withAlpha(0.12f, AbstractColor2.iconDisabledTone);
        iconFocusColor = ColorValue.withAlpha(0.12f, AbstractColor2.iconFocusTone);
        // Each long from withAlpha is wrapped in new ColorValue, so the lists hold ColorValue
        // objects, not raw longs; every entry in these four lists uses 0.12.
        ColorValue[] lightColors = {new ColorValue(ColorValue.withAlpha(0.12f, AbstractColor2.lightGradientStart)), new ColorValue(ColorValue.withAlpha(0.12f, AbstractColor2.lightGradientEnd))};
        gradientColorsLight = Arrays.asList(lightColors);
        ColorValue[] darkColors = {new ColorValue(ColorValue.withAlpha(0.12f, AbstractColor2.darkGradientStart)), new ColorValue(ColorValue.withAlpha(0.12f, AbstractColor2.darkGradientEnd))};
        gradientColorsDark = Arrays.asList(darkColors);
        ColorValue[] borderColors = {new ColorValue(ColorValue.withAlpha(0.12f, AbstractColor2.borderGradientStart)), new ColorValue(ColorValue.withAlpha(0.12f, AbstractColor2.borderGradientEnd))};
        borderGradientStops = Arrays.asList(borderColors);
        ColorValue[] rippleColors = {new ColorValue(ColorValue.withAlpha(0.12f, AbstractColor2.rippleStart)), new ColorValue(ColorValue.withAlpha(0.12f, AbstractColor2.rippleEnd))};
        rippleStops = Arrays.asList(rippleColors);
        // Stops are given in rising order: defaultColor at 0, the middle tone at 0.688 of the
        // length and the end tone at 1.
        gradientBrush = ChartFactory.fromPairs(Painter.Companion, new Pair[]{new Pair<>(Float.valueOf(0.0f), new ColorValue(defaultColor)), new Pair<>(Float.valueOf(0.688f), new ColorValue(AbstractColor2.gradientMiddleTone)), new Pair<>(Float.valueOf(1.0f), new ColorValue(AbstractColor2.gradientEndTone))});
        // These read static fields assigned above, so the alternate brush starts at the background
        // color and passes through the container color at 0.688.
        long altStart = backgroundColor;
        long altMiddle = containerColor;
        gradientBrushAlt = ChartFactory.fromPairs(Painter.Companion, new Pair[]{new Pair<>(Float.valueOf(0.0f), new ColorValue(altStart)), new Pair<>(Float.valueOf(0.688f), new ColorValue(altMiddle)), new Pair<>(Float.valueOf(1.0f), new ColorValue(AbstractColor2.altGradientEndTone))});
        minimalColor = AbstractColor2.minimalTone;
    }

    @Override
    public final long getContainerColor() {
        return containerColor;
    }

    @Override
    public final long getOnSurfaceColor() {
        return onSurfaceColor;
    }

    @Override
    public final long getSurfaceColor() {
        return surfaceColor;
    }

    @Override
    public final long getOutlineColor() {
        return outlineColor;
    }

    @Override
    public final long getHoverContainerColor() {
        return hoverContainerColor;
    }

    @Override
    public final long getTransparentColor() {
        return transparentColor;
    }

    @Override
    public final long getIconColor() {
        return iconColor;
    }

    @Override
    public final List getOptionalColors() {
        // This scheme has no optional colors: callers get null rather than an empty list, so they
        // must check for null.
        return null;
    }

    @Override
    public final long getDisabledContainerColor() {
        return disabledContainerColor;
    }

    @Override
    public final long getPressedContainerColor() {
        return pressedContainerColor;
    }

    @Override
    public final long getIconDisabledColor() {
        return iconDisabledColor;
    }

    @Override
    public final List getRippleStops() {
        // Returns the shared list itself, so a set on it changes what every later caller sees.
        return rippleStops;
    }

    @Override
    public final List getGradientColorsLight() {
        return gradientColorsLight;
    }

    @Override
    public final long getDisabledColor() {
        return disabledColor;
    }

    @Override
    public final long getPressedOverlayColor() {
        return pressedOverlayColor;
    }

    @Override
    public final List getGradientColorsDark() {
        return gradientColorsDark;
    }

    @Override
    public final long getFocusColor() {
        return focusColor;
    }

    @Override
    public final long getDividerColor() {
        return dividerColor;
    }

    @Override
    public final long getDefaultColor() {
        return defaultColor;
    }

    @Override
    public final long getSelectedOverlayColor() {
        return selectedOverlayColor;
    }

    @Override
    public final long getHoverColor() {
        return hoverColor;
    }

    @Override
    public final long getMinimalColor() {
        return minimalColor;
    }

    @Override
    public final List getBorderGradientStops() {
        return borderGradientStops;
    }

    @Override
    public final long getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public final ShaderBrush getGradientBrushAlt() {
        return gradientBrushAlt;
    }

    @Override
    public final long getPressedColor() {
        return pressedColor;
    }

    @Override
    public final ShaderBrush getGradientBrush() {
        return gradientBrush;
    }

    @Override
    public final long getIconPressedColor() {
        return iconPressedColor;
    }

    @Override
    public final long getIconFocusColor() {
        return iconFocusColor;
    }

    @Override
    public final long getIconHoverColor() {
        return iconHoverColor;
    }

    @Override
    public final long getAccentColor() {
        return accentColor;
    }
}
