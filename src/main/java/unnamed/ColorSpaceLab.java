/*
 * A color space with two behaviors chosen by variant. Variant 0 treats components as CIE Lab, with
 * L in 0..100 and a, b in -128..128, and converts between Lab and XYZ using the white point in
 * AbstractFlowOperator.whitePoint. Any other variant only clamps components to -2..2 and does no
 * transform. Conversions toward XYZ return either two floats packed into a long or a single float.
 * convertTo clamps its Lab result and passes it to ColorConversions.convert for the target space.
 */
package unnamed;

public final class ColorSpaceLab extends ColorSpace2 {

    /**
     * A value of 0 selects the Lab math; any other value selects plain clamping to -2..2.
     */
    public final int variant;

    public ColorSpaceLab(final String logTag, final int index, final int variant, final long nativePtr) {
        super(logTag, nativePtr, index);
        this.variant = variant;
    }

    @Override
    public final float getMinValue(final int component) {
        return switch (variant) {
        // Component 0 is L, with a minimum of 0; components 1 and 2 are a and b, with a minimum of
        // -128.
        case 0 -> (component != 0) ? -128.0F : 0.0F;
        default -> -2.0F;
        };
    }

    @Override
    public final float getMaxValue(final int component) {
        return switch (variant) {
        case 0 -> (component != 0) ? 128.0F : 100.0F;
        default -> 2.0F;
        };
    }

    @Override
    public final long packRgb(float r, float g, float b) {
        switch (variant) {
            case 0: {
                if (r < 0.0F)
                    r = 0.0F;
                if (r > 100.0F)
                    r = 100.0F;

                if (g < -128.0F)
                    g = -128.0F;
                if (g > 128.0F)
                    g = 128.0F;

                // Here r and g carry L and a, and b is not read. fy is the Lab f(Y) value and fx
                // adds a/500. For example, L=100 and a=0 give fy=fx=1, so the packed result is
                // whitePoint[0] and whitePoint[1].
                final float fy = (r + 16.0F) / 116.0F;
                final float fx = fy + g * 0.002F;

                // Above 6/29 the inverse curve is a cube. Below it the linear segment is used,
                // which keeps dark values continuous with the cube branch.
                if (fx > 0.20689656F) {
                    r = fx * fx * fx;
                } else {
                    r = (fx - 0.13793103F) * 0.12841855F;
                }

                if (fy > 0.20689656F) {
                    g = fy * fy * fy;
                } else {
                    g = (fy - 0.13793103F) * 0.12841855F;
                }

                r *= AbstractFlowOperator.whitePoint[0];
                g *= AbstractFlowOperator.whitePoint[1];

                final long x = Float.floatToRawIntBits(r);
                final long y = Float.floatToRawIntBits(g);
                // The first value goes in the high 32 bits and the second in the low 32 bits.
                // Masking each int stops sign extension of a negative float's bits from
                // overwriting the other half.
                return ((x & 0xFFFFFFFFL) << 32) | (y & 0xFFFFFFFFL);
            }
            default: {
                if (r < -2.0F)
                    r = -2.0F;
                if (r > 2.0F)
                    r = 2.0F;
                if (g < -2.0F)
                    g = -2.0F;
                if (g > 2.0F)
                    g = 2.0F;

                final long x = Float.floatToRawIntBits(r);
                final long y = Float.floatToRawIntBits(g);
                return ((x & 0xFFFFFFFFL) << 32) | (y & 0xFFFFFFFFL);
            }
        }
    }

    @Override
    public final float luminance(float r, float g, float b) {
        return switch (variant) {
            case 0: {
                if (r < 0.0F)
                    r = 0.0F;
                if (r > 100.0F)
                    r = 100.0F;

                if (b < -128.0F)
                    b = -128.0F;
                if (b > 128.0F)
                    b = 128.0F;

                // Here r and b carry L and Lab b. Subtracting b/200 gives f(Z), so the value
                // returned is the Z component scaled by whitePoint[2].
                final float fy = (r + 16.0F) / 116.0F - 0.005F * b;

                if (fy > 0.20689656F) {
                    r = fy * fy * fy;
                } else {
                    r = 0.12841855F * (fy - 0.13793103F);
                }

                r *= AbstractFlowOperator.whitePoint[2];
                yield r;
            }
            default: {
                if (b < -2.0F)
                    b = -2.0F;
                if (b > 2.0F)
                    b = 2.0F;
                // Other variants return the third component clamped to -2..2, with no transform.
                yield b;
            }
        };
    }

    @Override
    public final long convertTo(float c0, float c1, float c2, final float a, final ColorSpace2 targetSpace) {
        switch (variant) {
            case 0: {
                final float[] whitePoint = AbstractFlowOperator.whitePoint;
                // The inputs are X, Y and Z divided by the white point. For example, XYZ equal to
                // the white point gives ratios of 1, cube roots of 1, and Lab (100, 0, 0).
                c0 = c0 / whitePoint[0];
                c1 = c1 / whitePoint[1];
                c2 = c2 / whitePoint[2];

                // 0.008856452 is (6/29)^3. Below it, the linear segment t*7.787 + 4/29 replaces
                // the cube root, which matches the inverse curve in packRgb.
                if (c0 > 0.008856452F) {
                    c0 = (float) Math.cbrt(c0);
                } else {
                    c0 = c0 * 7.787037F + 0.13793103F;
                }

                if (c1 > 0.008856452F) {
                    c1 = (float) Math.cbrt(c1);
                } else {
                    c1 = c1 * 7.787037F + 0.13793103F;
                }

                if (c2 > 0.008856452F) {
                    c2 = (float) Math.cbrt(c2);
                } else {
                    c2 = c2 * 7.787037F + 0.13793103F;
                }

                final float cL = 116.0F * c1 - 16.0F;
                final float cA = (c0 - c1) * 500.0F;
                final float cB = (c1 - c2) * 200.0F;

                // L is clamped to 0..100 and a, b to -128..128, so out-of-range XYZ input cannot
                // yield values outside getMinValue and getMaxValue.
                return ColorConversions.convert(
                        (cL < 0.0F) ? 0.0F : (cL > 100.0F) ? 100.0F : cL,
                        (cA < -128.0F) ? -128.0F : (cA > 128.0F) ? 128.0F : cA,
                        (cB < -128.0F) ? -128.0F : (cB > 128.0F) ? 128.0F : cB,
                        a, targetSpace);
            }
            default: {
                if (c0 < -2.0F)
                    c0 = -2.0F;
                if (c0 > 2.0F)
                    c0 = 2.0F;
                if (c1 < -2.0F)
                    c1 = -2.0F;
                if (c1 > 2.0F)
                    c1 = 2.0F;
                if (c2 < -2.0F)
                    c2 = -2.0F;
                if (c2 > 2.0F)
                    c2 = 2.0F;
                return ColorConversions.convert(c0, c1, c2, a, targetSpace);
            }
        }
    }
}
