/*
 * Value type for a path segment holding three relative points as float offsets. Equality, hashing
 * and text all use the six values in order, from dx1 to dy3.
 */
package unnamed;

public final class RelativeCurveToSegment extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveToSegment(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeCurveToSegment)) {
            return false;
        }
        RelativeCurveToSegment relativeCurveToSegment = (RelativeCurveToSegment) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.dx1, relativeCurveToSegment.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeCurveToSegment.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeCurveToSegment.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, relativeCurveToSegment.dy2) != 0) {
            return false;
        }
        if (Float.compare(this.dx3, relativeCurveToSegment.dx3) != 0) {
            return false;
        }
        return Float.compare(this.dy3, relativeCurveToSegment.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from dx1's hash times 31, then folds in dy1, dx2, dy2 and dx3 through
        // FloatMixer.hashFloatCombine with 31 each time. dy3's hash is added last, unmultiplied.
        int hash = FloatMixer.hashFloatCombine(
                FloatMixer.hashFloatCombine(
                        FloatMixer.hashFloatCombine(
                                FloatMixer.hashFloatCombine(
                                        Float.hashCode(this.dx1) * 31,
                                        this.dy1,
                                        31),
                                this.dx2,
                                31),
                        this.dy2,
                        31),
                this.dx3,
                31);
        return Float.hashCode(this.dy3) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(", dx3=");
        sb.append(this.dx3);
        sb.append(", dy3=");
        // Output reads like RelativeCurveTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0, dx3=5.0, dy3=6.0);
        // appendWithChar is given dy3 and the closing parenthesis.
        return StringBuilderUtil.appendWithChar(sb, this.dy3, ')');
    }
}
