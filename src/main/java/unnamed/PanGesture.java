/*
 * Holds a gesture state as an immutable pair of a Direction and a float offset, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

/**
 * The state contains Pan information: the drag direction and the offset
 * from the original drag target.
 */
public final class PanGesture implements GestureState {

    public final Direction direction;

    public final float panOffset;

    public PanGesture(Direction direction, float panOffset) {
        this.direction = direction;
        this.panOffset = panOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PanGesture) {
                PanGesture other = (PanGesture) obj;
                // Directions are compared by reference, and the offsets are compared through dj5.b
                // rather than with a raw float ==.
                if (direction == other.direction && dj5.b(this.panOffset, other.panOffset)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the direction's hash times 31 plus Float.hashCode of the offset.
        int hashCode = this.direction.hashCode();
        int i = hashCode * 31;
        float f = this.panOffset;
        return Float.hashCode(f) + i;
    }

    @Override
    public final String toString() {
        // The offset is formatted by dj5.c before it goes into the Pan(direction=...,
        // panOffset=...) text.
        String offset = dj5.c(this.panOffset);
        return "Pan(direction=" + this.direction + ", panOffset=" + offset + ")";
    }
}
