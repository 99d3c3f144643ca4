/*
 * Value type for one stroke width, with equality through FloatWrapper.areEqual and a hash taken
 * from the float's bits.
 */
package unnamed;

public final class StrokeWidth extends FlightSearchBase {
    public final float width;

    public StrokeWidth(float width) {
        super();
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        if (this != other) {
            if (other instanceof StrokeWidth) {
                StrokeWidth stroke = (StrokeWidth)other;
                if (FloatWrapper.areEqual(this.width, stroke.width)) {
                    return same;
                }
            }

            return false;
        } else {
            return same;
        }
    }

    @Override
    public final int hashCode() {
        // Float.hashCode is the float's int bit pattern, e.g. 1.0f hashes to 1065353216.
        return Float.hashCode(this.width);
    }

    @Override
    public final String toString() {
        // The width is rendered by FloatWrapper.asString inside "Stroke(width=...)".
        return "Stroke(width=" + FloatWrapper.asString(this.width) + ")";
    }
}
