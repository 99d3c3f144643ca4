/*
 * Converts values by a single font-scale factor: forward divides by it and backward multiplies.
 * With fontScale 2, forward maps 10 to 5 and backward maps 5 back to 10.
 */
package unnamed;

public final class LinearFontScaleConverter implements FloatConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertBackward(float dpValue) {
        return dpValue * this.fontScale;
    }

    @Override
    public final float convertForward(float pxValue) {
        // A fontScale of 0 gives infinity or NaN here rather than an exception.
        return pxValue / this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, so equal converters share a hash.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) other).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LinearFontScaleConverter(fontScale=");
        return StringBuilderUtil.appendFloat(builder, this.fontScale, ')');
    }
}
