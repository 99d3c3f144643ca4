/*
 * Immutable shape described by a single float radius, with value equality, a matching hash, and
 * text of the form Circular(radius=…).
 */
package unnamed;

public final class CircularShape extends ShapeBase {
    public final float radius;
    public CircularShape(float radius) {
        this.radius = radius;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // Radii are compared through FloatWrapper.sameValue rather than ==, and hashCode uses
        // Float.hashCode on the same field.
        return other instanceof CircularShape && FloatWrapper.sameValue(this.radius, ((CircularShape) other).radius);
    }

    public int hashCode() {
        return Float.hashCode(this.radius);
    }

    public String toString() {
        String radiusStr = FloatWrapper.describe(this.radius);
        return "Circular(radius=" + radiusStr + ")";
    }
}
