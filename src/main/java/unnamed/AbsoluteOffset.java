/*
 * Immutable pair of float offsets with value equality, matching hashing and a readable string
 * form.
 */
package unnamed;

public final class AbsoluteOffset extends MapUtils {
    public final float offsetX;
    public final float offsetY;

    public AbsoluteOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof AbsoluteOffset)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which agrees with Float.hashCode so that equal objects hash alike.
        if(Float.compare(this.offsetX, ((AbsoluteOffset)object).offsetX) != 0) {
            return false;
        }
        return Float.compare(this.offsetY, ((AbsoluteOffset)object).offsetY) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as x * 31 + y.
        return Float.hashCode(this.offsetY) + Float.hashCode(this.offsetX) * 0x1F;
    }

    @Override
    public final String toString() {
        return "Absolute(x=" + this.offsetX + ", y=" + this.offsetY + ")";
    }
}
