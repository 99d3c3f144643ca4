/*
 * A value object describing a scale animation: the scale factor, a transform origin packed into a
 * long, and an animation spec. equals, hashCode and toString all use these same three fields, so
 * equal objects hash alike.
 */
package unnamed;

public final class ScaleData {

    public final float scale;

    public final long transformOrigin;

    public final SpecFactory animationSpec;

    public ScaleData(float scale, long transformationOriginCenter, SpecFactory animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformationOriginCenter;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScaleData)) return false;

        ScaleData scaleData = (ScaleData) other;

        // Float.compare, unlike ==, treats NaN as equal to itself and tells 0.0 apart from -0.0.
        if (Float.compare(scale, scaleData.scale) != 0) return false;
        // The origin is kept packed in a long, so it is compared with TransformOrigins.areEqual
        // and not as a plain number.
        if (!TransformOrigins.areEqual(transformOrigin, scaleData.transformOrigin)) return false;
        if (!animationSpec.equals(scaleData.animationSpec)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the scale's hash times 31. The transform origin is then mixed in with
        // another multiplier of 31, and the spec's hash is added last.
        int result = Float.hashCode(scale) * 31;
        result = InlineHelpers.hashWithLong(result, 31, transformOrigin);
        return animationSpec.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The origin is shown through TransformOrigins.describe, not as its raw long value.
        return "Scale(" +
                "scale=" + scale + ", " +
                "transformOrigin=" + TransformOrigins.describe(transformOrigin) + ", " +
                "animationSpec=" + animationSpec +
                ')';
    }
}
