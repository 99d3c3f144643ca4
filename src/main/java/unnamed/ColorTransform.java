/*
 * Converts a packed color between color spaces by passing it through a connection space and, for
 * intent 3, scaling each channel by a white-point ratio. The short constructor adapts RGB-model
 * spaces with ContextExtensions.adapt and computes the scale. transform then unpacks the channels,
 * maps them through connectionSpace, applies the scale and lets targetSpace finish the conversion.
 */
package unnamed;

public class ColorTransform {

    public final ColorSpace2 connectionSpace;
    public final ColorSpace2 sourceSpace;
    public final ColorSpace2 targetSpace;
    public final float[] scale;

    public ColorTransform(ColorSpace2 source, ColorSpace2 destination, int intent) {
        // Argument order: destination becomes sourceSpace, the adapted source becomes
        // connectionSpace, and the adapted destination becomes targetSpace.
        this(destination,
                ColorModel.same(source.model, ColorModel.RGB)
                        ? ContextExtensions.adapt(source) : source,
                ColorModel.same(destination.model, ColorModel.RGB)
                        ? ContextExtensions.adapt(destination) : destination,
                scaleFor(source, destination, intent));
    }

    public ColorTransform(ColorSpace2 toCieXyz, ColorSpace2 connectionSpace, ColorSpace2 fromCieXyz, float[] scale) {
        sourceSpace = toCieXyz;
        this.connectionSpace = connectionSpace;
        targetSpace = fromCieXyz;
        this.scale = scale;
    }

    public long transform(long colorValue) {
        float r = ColorValue.red(colorValue);
        float g = ColorValue.green(colorValue);
        float b = ColorValue.blue(colorValue);
        float alpha = ColorValue.alpha(colorValue);
        ColorSpace2 source = connectionSpace;
        // packRgb returns two floats in one long, with x in the upper 32 bits and y in the lower
        // 32 bits; z comes from a separate luminance call.
        long xyY = source.packRgb(r, g, b);
        float x = Float.intBitsToFloat((int) (xyY >> 32));
        float y = Float.intBitsToFloat((int) (xyY & 0xffffffffL));
        float z = source.luminance(r, g, b);

        float[] scaleVals = scale;
        // scale stays null unless scaleFor found intent 3 with exactly one RGB side, or the
        // four-argument constructor received an array.
        if (scaleVals != null) {
            x *= scaleVals[0];
            y *= scaleVals[1];
            z *= scaleVals[2];
        }

        return targetSpace.convertTo(x, y, z, alpha, sourceSpace);
    }

    // Per-channel white point ratio; only for intent 3 when exactly one side is an RGB space.
    private static float[] scaleFor(ColorSpace2 source, ColorSpace2 dest, int intent) {
        float[] scale1 = null;
        if (intent == 3) {
            boolean sourceIsRgb = ColorModel.same(source.model, ColorModel.RGB);
            boolean destIsRgb = ColorModel.same(dest.model, ColorModel.RGB);
            if ((sourceIsRgb && destIsRgb) || (!sourceIsRgb && !destIsRgb)) {
                return scale1;
            }
            RgbColorSpace rgbSpace = (RgbColorSpace) (sourceIsRgb ? source : dest);
            WhitePoint adapter = rgbSpace.whitePoint;
            // Example: if the RGB white point's first component is 1.0 and the default's is 0.5,
            // an RGB source gives a ratio of 2.0 and an RGB destination gives 0.5.
            float[] adaptingPoint = sourceIsRgb ? adapter.toXyz() : AbstractFlowOperator.defaultWhitePoint;
            float[] destAdaptingPoint = destIsRgb ? adapter.toXyz() : AbstractFlowOperator.defaultWhitePoint;
            return new float[]{
                adaptingPoint[0] / destAdaptingPoint[0],
                adaptingPoint[1] / destAdaptingPoint[1],
                adaptingPoint[2] / destAdaptingPoint[2]
            };
        }
        return scale1;
    }
}
