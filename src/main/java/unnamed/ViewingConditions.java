/*
 * Computes one shared set of colour-appearance viewing constants at class load and stores them in
 * DEFAULT. The inputs are a white point, a 3×3 matrix and a mid-tone luminance from
 * ComposeThemeHelpers. Otherwise instances are holders whose constructor stores ten values into
 * final fields as given.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;

    public final float adaptingLuminance;
    public final float backgroundLuminance;
    public final float[] whitePointRgb;
    public final float fl;
    public final float fla;
    public final float nc;
    public final float discountingFactor;
    public final float lightness;
    public final float chromaticAdaptation;
    public final float surroundFactor;

    static {
        float[] whitePoint = ComposeThemeHelpers.d65WhitePoint;
        float midToneLuminance = ComposeThemeHelpers.getMidToneLuminance();
        float adaptingLuminanceValue = (float) (midToneLuminance * 63.66197723675813 / 100.0);
        float[][] cat02Matrix = ComposeThemeHelpers.cat02Matrix;
        // Multiplies the white point by the matrix row by row, so stepX2, stepY2 and stepZ2 are
        // the white's three transformed components.
        float rgbX = whitePoint[0] * cat02Matrix[0][0];
        float stepX1 = rgbX + (whitePoint[1] * cat02Matrix[0][1]);
        float stepX2 = stepX1 + (whitePoint[2] * cat02Matrix[0][2]);
        float rgbY = whitePoint[0] * cat02Matrix[1][0];
        float stepY1 = rgbY + (whitePoint[1] * cat02Matrix[1][1]);
        float stepY2 = stepY1 + (whitePoint[2] * cat02Matrix[1][2]);
        float rgbZ = whitePoint[0] * cat02Matrix[2][0];
        float stepZ1 = rgbZ + (whitePoint[1] * cat02Matrix[2][1]);
        float stepZ2 = stepZ1 + (whitePoint[2] * cat02Matrix[2][2]);
        // The compared value is the constant 1.0, so this always picks 0.69.
        float discountingFactor = 1.0F >= 0.9 ? 0.69F : 0.655F;
        float adjustedSurroundFactor = 1.0F;
        float rgbScaleExpFactor = (1.0F - ((float) Math.exp((-adaptingLuminanceValue - 42.0F) / 92.0F) * 0.2777778F)) * adjustedSurroundFactor;
        double clampedValue = rgbScaleExpFactor;
        // When the luminance value is non-negative, the exponential is at most exp(−42/92) ≈
        // 0.634, so the factor stays between about 0.824 and 1.0 and neither clamp fires.
        if (clampedValue > 1.0) {
            rgbScaleExpFactor = 1.0F;
        } else if (clampedValue < 0.0) {
            rgbScaleExpFactor = 0.0F;
        }

        // Each channel gets D·100/component + 1 − D, which is 100/component when D is 1 and 1 when
        // D is 0.
        float rgb0 = (((100.0F / stepX2) * rgbScaleExpFactor) + 1.0F) - rgbScaleExpFactor;
        float rgb1 = (((100.0F / stepY2) * rgbScaleExpFactor) + 1.0F) - rgbScaleExpFactor;
        float rgb2 = (((100.0F / stepZ2) * rgbScaleExpFactor) + 1.0F) - rgbScaleExpFactor;
        float[] whitePointRgb = new float[]{rgb0, rgb1, rgb2};

        // With a luminance of 1, k is 1/6 and k⁴ ≈ 0.00077, so fl ≈ 0.00077 + 0.1·0.9985·cbrt(5) ≈
        // 0.171.
        float k = 1.0F / ((5.0F * adaptingLuminanceValue) + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = (k4 * adaptingLuminanceValue) +
                (0.1F * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminanceValue));

        // A zero second white-point component makes n infinite rather than throwing, because this
        // is float division. With n = 0.2, z ≈ 1.927 and nbb ≈ 1.0003.
        float n = ComposeThemeHelpers.getMidToneLuminance() / whitePoint[1];
        float z = 1.48F + (float) Math.sqrt(n);
        float nbb = 0.725F / (float) Math.pow(n, 0.2);
        float ncb = nbb;

        // Math.pow returns NaN for a negative base with exponent 0.42, so a negative product here
        // turns the whole result into NaN.
        float[] whitePointForRgbC = new float[]{
                (float) Math.pow((whitePointRgb[0] * fl * stepX2) / 100.0, 0.42),
                (float) Math.pow((whitePointRgb[1] * fl * stepY2) / 100.0, 0.42),
                (float) Math.pow((whitePointRgb[2] * fl * stepZ2) / 100.0, 0.42)
        };

        // Each response is 400x / (x + 27.13); for example, x = 27.13 gives 200.
        float[] rgbCFactors = new float[]{
                (400.0F * whitePointForRgbC[0]) / (whitePointForRgbC[0] + 27.13F),
                (400.0F * whitePointForRgbC[1]) / (whitePointForRgbC[1] + 27.13F),
                (400.0F * whitePointForRgbC[2]) / (whitePointForRgbC[2] + 27.13F)
        };

        // Weights the first response by 2, the second by 1 and the third by 0.05, then scales the
        // sum by nbb.
        float aw = (rgbCFactors[0] * 2.0F + rgbCFactors[1] + rgbCFactors[2] * 0.05F) * nbb;

        // The parameter order decides where each value lands: n goes to adaptingLuminance, aw to
        // backgroundLuminance, nbb to surroundFactor, ncb to discountingFactor, 0.69 to
        // chromaticAdaptation, 1.0 to lightness, fl to the fourth root of fl in fla, and z to nc.
        DEFAULT = new ViewingConditions(
                n, aw, nbb, ncb, discountingFactor, adjustedSurroundFactor,
                whitePointRgb, fl, (float) Math.pow(fl, 0.25), z
        );
    }

    public ViewingConditions(
            float adaptingLuminance,
            float backgroundLuminance,
            float surroundFactor,
            float discountingFactor,
            float chromaticAdaptation,
            float lightness,
            float[] whitePointRgb,
            float fl,
            float fla,
            float nc
    ) {
        this.adaptingLuminance = adaptingLuminance;
        this.backgroundLuminance = backgroundLuminance;
        this.surroundFactor = surroundFactor;
        this.discountingFactor = discountingFactor;
        this.chromaticAdaptation = chromaticAdaptation;
        this.lightness = lightness;
        this.whitePointRgb = whitePointRgb;
        this.fl = fl;
        this.fla = fla;
        this.nc = nc;
    }
}
