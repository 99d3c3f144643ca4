/*
 * A mutable pair of float coordinates with value equality, hashing and a readable string form.
 */
package unnamed;

public final class Vector2D {
    public float x;
    public float y;

    public Vector2D(float f, float f2) {
        x = f;
        y = f2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vector2D)) {
            return false;
        }
        Vector2D vector = (Vector2D) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(x, vector.x) == 0 && Float.compare(y, vector.y) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual 31 multiplier, so swapped coordinates usually
        // hash differently.
        return (Float.hashCode(x) * 31) + Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return "Vector(x=" + x + ", y=" + y + ')';
    }
}
