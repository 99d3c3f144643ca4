/*
 * Singleton colour scheme whose values are fixed during class initialization, either copied from
 * Colors or derived from Colors.overlayBase at partial alpha, and returned unchanged by the
 * ThemeColorScheme getters.
 */
package unnamed;

public final class ThemeColors3 implements ThemeColorScheme {
    public static final long accent;
    public static final long accentSoft;
    public static final long errorColor;
    public static final long iconDefault;
    public static final long iconMuted;

    /**
     * Created before any colour field is assigned; the getters read the static fields on each
     * call, so they see the final values once initialization finishes.
     */
    public static final ThemeColors3 instance = new ThemeColors3();
    public static final long onPrimaryContainer;
    public static final long outline;
    public static final long primaryContainer;
    public static final long successColor;
    public static final long surfaceBase;
    /**
     * Assigned at its declaration, which runs before the static block, so surfaceBase can copy it
     * there.
     */
    public static final long surfaceDim = Colors.surfaceDim;
    public static final long surfaceStrong;
    public static final long textPrimary;
    public static final long textSecondary;
    public static final long textTertiary;

    @Override
    public final long getSurfaceDim() {
        return surfaceDim;
    }

    @Override
    public final long getErrorColor() {
        return errorColor;
    }

    static {
        // One base colour feeds two derived values: surfaceStrong at alpha 0.6 and textSecondary
        // at alpha 0.3.
        long overlayBase = Colors.overlayBase;
        surfaceStrong = ColorValue.withAlpha(0.6f, overlayBase);
        surfaceBase = surfaceDim;
        textPrimary = Colors.textPrimary;
        textTertiary = Colors.textTertiary;
        textSecondary = ColorValue.withAlpha(0.3f, overlayBase);
        iconDefault = Colors.iconDefault;
        iconMuted = Colors.iconMuted;
        // Aliases follow their sources: outline and primaryContainer end up equal to textTertiary,
        // accent to iconDefault, and onPrimaryContainer and surfaceBase to surfaceDim; each copy
        // must come after the field it reads.
        outline = textTertiary;
        accent = iconDefault;
        accentSoft = Colors.accentSoft;
        primaryContainer = outline;
        onPrimaryContainer = surfaceBase;
        ColorValue.withAlpha(0.5f, primaryContainer);
        errorColor = Colors.error;
        successColor = Colors.success;
    }

    @Override
    public final long getSurfaceStrong() {
        return surfaceStrong;
    }

    @Override
    public final long getSurfaceBase() {
        return surfaceBase;
    }

    @Override
    public final long getTextPrimary() {
        return textPrimary;
    }

    @Override
    public final long getTextTertiary() {
        return textTertiary;
    }

    @Override
    public final long getTextSecondary() {
        return textSecondary;
    }

    @Override
    public final long getIconDefault() {
        return iconDefault;
    }

    @Override
    public final long getIconMuted() {
        return iconMuted;
    }

    @Override
    public final long getOutline() {
        return outline;
    }

    @Override
    public final long getAccent() {
        return accent;
    }

    @Override
    public final long getAccentSoft() {
        return accentSoft;
    }

    @Override
    public final long getPrimaryContainer() {
        return primaryContainer;
    }

    @Override
    public final long getOnPrimaryContainer() {
        return onPrimaryContainer;
    }

    @Override
    public final long getSuccessColor() {
        return successColor;
    }
}
