/*
 * Maps a MapTheme and an intensity level to shadow settings, and a MapTheme to a colour scheme for
 * the selected route. resolveShadowParams picks a blur radius and an offset from both enums'
 * ordinals and a colour from the intensity alone. buildShadowStyle turns those settings into an
 * AirportDotToken. The shared colours are packed longs from ColorValues.colorOf, computed once
 * when the class loads.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public abstract class ShadowTheme {

    public static final int Zero;
    public static final long ShadowLow;
    public static final long ShadowMid;
    public static final long ShadowHigh;
    public static final long ShadowAccent;
    public static final long ShadowStrong;
    public static final long ShadowTint;

    static {
        Zero = 0;
        ShadowLow = ColorValues.colorOf(2163800831L);
        ShadowMid = ColorValues.colorOf(653851391);
        ShadowHigh = ColorValues.colorOf(4284577279L);
        ShadowAccent = ColorValues.colorOf(4290730738L);
        ShadowStrong = ColorValues.colorOf(4294915935L);
        ShadowTint = ColorValues.colorOf(3522755327L);
    }

    /**
     * The first value is 2·blur+1 and the second is blur·0.32 clamped to [1.1, 2.2]. For example,
     * theme 0 at intensity 1 gives blur 2.52, so the values are 6.04 and 0.8064, which is raised
     * to 1.1. ShadowTint is always the last argument.
     */
    public static AirportDotToken buildShadowStyle(MapTheme $this$buildShadowStyle, Frequency intensity) {
        ShadowParams params = resolveShadowParams($this$buildShadowStyle, intensity);
        double blurRadius = params.blurRadius;
        return new AirportDotToken(2.0D * blurRadius + 1.0D, MathUtil.coerceIn(blurRadius * 0.32D, 1.1D, 2.2D),
                params.shadowColor, ShadowTint);
    }

    /**
     * Nested switch on the ordinals: theme 0 or 1, intensity 0 to 2. Any other ordinal throws
     * NoWhenBranchMatchedException. Each intensity step multiplies both numbers by about 1.2 (2.1
     * to 2.52 to 3.02), and theme 1 starts from larger values.
     */
    public static ShadowParams resolveShadowParams(MapTheme theme, Frequency intensity) {
        Pair blur;
        switch (theme.ordinal()) {
            case 0:
                switch (intensity.ordinal()) {
                    case 0:
                        blur = new Pair(2.1, 3.2);
                        break;
                    case 1:
                        blur = new Pair(2.52, 3.84);
                        break;
                    case 2:
                        blur = new Pair(3.02, 4.61);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case 1:
                switch (intensity.ordinal()) {
                    case 0:
                        blur = new Pair(2.3, 3.6);
                        break;
                    case 1:
                        blur = new Pair(2.76, 4.32);
                        break;
                    case 2:
                        blur = new Pair(3.31, 5.18);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        double blurRadius = ((Number) blur.getFirst()).doubleValue();
        double offsetUnits = ((Number) blur.getSecond()).doubleValue();
        long shadowColor;
        // The colour depends only on intensity, so both themes share the same three shadow
        // colours.
        switch (intensity.ordinal()) {
            case 0:
                shadowColor = ShadowHigh;
                break;
            case 1:
                shadowColor = ShadowAccent;
                break;
            case 2:
                shadowColor = ShadowStrong;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return new ShadowParams(blurRadius, offsetUnits, shadowColor);
    }

    /**
     * Returns a fixed token per theme ordinal and throws for any other ordinal. Its colours are
     * created again on each call.
     */
    public static SelectedRouteToken colorSchemeFor(MapTheme $this$colorSchemeFor) {
        switch ($this$colorSchemeFor.ordinal()) {
            case 0:
                return new SelectedRouteToken(0.28D, 0.6D, ColorValues.colorOf(4281552127L),
                        ColorValues.colorOf(4289179582L), ColorValues.colorOf(4279705651L), ColorValues.colorOf(4294967295L),
                        10.0D, 2.0D, 26.6D);
            case 1:
                return new SelectedRouteToken(0.72D, 0.72D, ColorValues.colorOf(4283393023L),
                        ColorValues.colorOf(4281942611L), ColorValues.colorOf(4279244839L), ColorValues.colorOf(4294507263L),
                        12.4D, 2.4D, 29.4D);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
