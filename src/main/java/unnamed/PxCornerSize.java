/*
 * Corner size given as a fixed pixel value. It ignores the shape size and density and has value
 * equality on that value.
 */
package unnamed;

public final class PxCornerSize implements CornerSize {
    public final float size;

    public PxCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        // The stored value is returned as is: 8f stays 8f for any shape size or density.
        return this.size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PxCornerSize)) return false;
        PxCornerSize o = (PxCornerSize) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, so equal instances hash alike.
        if (Float.compare(this.size, o.size) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + size + ".px)";
    }
}
