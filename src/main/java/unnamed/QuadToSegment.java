/*
 * Immutable path segment holding the two points of a quadratic curve command, with value equality
 * over all four coordinates, a hash combining them in the same order, and a readable QuadTo
 * string.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {
    public final float x1;

    public final float y1;

    public final float x2;

    public final float y2;

    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment quadToSegment = (QuadToSegment) obj;
        // Float.compare is used instead of == so NaN equals NaN and 0.0f differs from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.x1, quadToSegment.x1) == 0 && Float.compare(this.y1, quadToSegment.y1) == 0 && Float.compare(this.x2, quadToSegment.x2) == 0 && Float.compare(this.y2, quadToSegment.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Coordinates are mixed in the order x1, y1, x2, y2 with multiplier 31, so swapping two
        // coordinates usually changes the hash.
        return Float.hashCode(this.y2) + FloatMixer.hashFloatCombine(FloatMixer.hashFloatCombine(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndClose(new StringBuilder("QuadTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2)
                .append(", y2="), this.y2, ')');
    }
}
