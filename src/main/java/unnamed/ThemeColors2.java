/*
 * Fixed colour scheme in which every value is computed once in the static initializer and then
 * returned by the ColorScheme2 getters. Most entries copy AppPalette colours or derive alpha
 * variants with ColorValue.withAlpha. Some reuse earlier fields, and the chip lists and gradient
 * brushes combine several colours. Fields are read from one another during initialization, so the
 * order of assignments in the static block matters.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public final class ThemeColors2 implements ColorScheme2 {
    /**
     * A single shared instance; all values live in static fields, so every getter gives the same
     * colours.
     */
    public static final ThemeColors2 INSTANCE = new ThemeColors2();
    public static final long accent;
    public static final long background;
    public static final GradientBrush darkGradient;
    public static final List darkChips;
    public static final long onPrimary;
    public static final long borderAlpha;
    public static final long disabledAlpha;
    public static final long shadow;
    public static final long overlayAlpha;
    public static final long scrim;
    public static final long primaryAlpha;
    public static final long secondaryAlpha;
    public static final long surfaceAlpha;
    public static final GradientBrush lightGradient;
    public static final long primary;
    public static final long iconPrimary;
    public static final long textPrimary;
    public static final long textHint;
    public static final long textSecondary;
    public static final long outline;
    public static final List stateColors;
    public static final long highlight;
    public static final long success;
    public static final long warning;
    public static final long primaryBase;
    public static final long borderBase;
    public static final long surfaceBase;
    public static final long overlayBase;
    public static final List lightChips;
    public static final List alertChips;
    public static final List neutralChips;

    static {
        textPrimary = AppPalette.textPrimary;
        textSecondary = AppPalette.textSecondary;
        outline = AppPalette.outline;
        // textHint and iconPrimary are not separate colours. They repeat textSecondary and
        // textPrimary, and must stay after those assignments.
        textHint = textSecondary;
        accent = AppPalette.accent;
        iconPrimary = textPrimary;
        // withAlpha takes the alpha fraction first and the colour second, here 0.2F with the
        // palette primary base.
        primaryAlpha = ColorValue.withAlpha(0.2F, AppPalette.primaryBase);
        secondaryAlpha = ColorValue.withAlpha(0.12F, AppPalette.secondaryBase);
        ColorValue.withAlpha(0.12F, AppPalette.tertiary);
        surfaceAlpha = ColorValue.withAlpha(0.65F, AppPalette.surface);
        background = AppPalette.background;
        // borderBase is outline itself, while borderAlpha below is primaryBase at 0.25F, so the
        // two border values come from different palette entries.
        borderBase = outline;
        primaryBase = AppPalette.primaryBase;
        // This reads primaryBase, which is assigned on the line before.
        borderAlpha = ColorValue.withAlpha(0.25F, primaryBase);
        overlayAlpha = ColorValue.withAlpha(0.24F, AppPalette.overlay);
        warning = AppPalette.warning;
        success = AppPalette.success;
        shadow = ColorValue.withAlpha(0.08F, AppPalette.gradientStart);
        // scrim is textSecondary at 0.5F, not a separate palette colour.
        scrim = ColorValue.withAlpha(0.5F, textSecondary);
        ColorFactory.fromArgb(4287860633L);
        primary = AppPalette.primary;
        // These four tints and all chip colours below use the same 0.24F alpha on separate
        // AppPalette tint colours.
        overlayBase = ColorValue.withAlpha(0.24F, AppPalette.overlayTint);
        surfaceBase = ColorValue.withAlpha(0.24F, AppPalette.surfaceTint);
        onPrimary = ColorValue.withAlpha(0.24F, AppPalette.onPrimaryTint);
        disabledAlpha = ColorValue.withAlpha(0.24F, AppPalette.disabledTint);
        // Each chip list holds exactly two ColorValue entries, a start and an end colour.
        // Arrays.asList gives fixed-size lists, so entries cannot be added or removed.
        lightChips = Arrays.asList(new ColorValue(ColorValue.withAlpha(0.24F, AppPalette.lightChipStart)), new ColorValue(ColorValue.withAlpha(0.24F, AppPalette.lightChipEnd)));
        darkChips = Arrays.asList(new ColorValue(ColorValue.withAlpha(0.24F, AppPalette.darkChipStart)), new ColorValue(ColorValue.withAlpha(0.24F, AppPalette.darkChipEnd)));
        alertChips = Arrays.asList(new ColorValue(ColorValue.withAlpha(0.24F, AppPalette.alertChipStart)), new ColorValue(ColorValue.withAlpha(0.24F, AppPalette.alertChipEnd)));
        neutralChips = Arrays.asList(new ColorValue(ColorValue.withAlpha(0.24F, AppPalette.neutralChipStart)), new ColorValue(ColorValue.withAlpha(0.24F, AppPalette.neutralChipEnd)));
        // Both gradients place their stops at 0.0, 0.688 and 1.0. The light one uses literal ARGB
        // colours through ColorFactory.fromArgb, while the dark one below uses AppPalette gradient
        // colours.
        lightGradient = BrushCompanion.fromColorStops(BrushSpec.Companion, new Pair[]{new Pair<>(0.0F, new ColorValue(ColorFactory.fromArgb(4280558903L))), new Pair<>(0.688F, new ColorValue(ColorFactory.fromArgb(4283192781L))), new Pair<>(1.0F, new ColorValue(ColorFactory.fromArgb(4282105999L)))});
        darkGradient = BrushCompanion.fromColorStops(BrushSpec.Companion, new Pair[]{new Pair<>(0.0F, new ColorValue(AppPalette.gradientStart)), new Pair<>(0.688F, new ColorValue(AppPalette.gradientMiddle)), new Pair<>(1.0F, new ColorValue(AppPalette.gradientEnd))});
        highlight = AppPalette.highlight;
        // stateColors pairs highlight at 0.0F alpha with primaryBase at 0.55F, and needs highlight
        // to be assigned on the line before.
        stateColors = Arrays.asList(new ColorValue(ColorValue.withAlpha(0.0F, highlight)), new ColorValue(ColorValue.withAlpha(0.55F, primaryBase)));
    }

    /**
     * Each getter returns its static field directly without computing anything.
     */
    @Override
    public final long getPrimaryBase() {
        return primaryBase;
    }

    @Override
    public final long getTextSecondary() {
        return textSecondary;
    }

    @Override
    public final long getTextPrimary() {
        return textPrimary;
    }

    @Override
    public final long getOutline() {
        return outline;
    }

    @Override
    public final long getBorderAlpha() {
        return borderAlpha;
    }

    @Override
    public final long getAccent() {
        return accent;
    }

    @Override
    public final long getPrimary() {
        return primary;
    }

    @Override
    public final long getWarning() {
        return warning;
    }

    @Override
    public final long getOverlayAlpha() {
        return overlayAlpha;
    }

    @Override
    public final List getStateColors() {
        return stateColors;
    }

    @Override
    public final long getOnPrimary() {
        return onPrimary;
    }

    @Override
    public final List getNeutralChips() {
        return neutralChips;
    }

    @Override
    public final List getLightChips() {
        return lightChips;
    }

    @Override
    public final long getBackground() {
        return background;
    }

    @Override
    public final long getScrim() {
        return scrim;
    }

    @Override
    public final List getDarkChips() {
        return darkChips;
    }

    @Override
    public final long getSurfaceAlpha() {
        return surfaceAlpha;
    }

    @Override
    public final long getIconPrimary() {
        return iconPrimary;
    }

    @Override
    public final long getSuccess() {
        return success;
    }

    @Override
    public final long getShadow() {
        return shadow;
    }

    @Override
    public final long getPrimaryAlpha() {
        return primaryAlpha;
    }

    @Override
    public final long getHighlight() {
        return highlight;
    }

    @Override
    public final List getAlertChips() {
        return alertChips;
    }

    @Override
    public final long getTextHint() {
        return textHint;
    }

    @Override
    public final GradientBrush getDarkGradient() {
        return darkGradient;
    }

    @Override
    public final long getSecondaryAlpha() {
        return secondaryAlpha;
    }

    @Override
    public final GradientBrush getLightGradient() {
        return lightGradient;
    }

    @Override
    public final long getSurfaceBase() {
        return surfaceBase;
    }

    @Override
    public final long getDisabledAlpha() {
        return disabledAlpha;
    }

    @Override
    public final long getOverlayBase() {
        return overlayBase;
    }

    @Override
    public final long getBorderBase() {
        return borderBase;
    }
}
