/*
 * Immutable path node that holds a move target point, with value equality over its two float
 * coordinates.
 */
package unnamed;

public final class PathMoveTo extends PathNode {
    public final float pathX;
    public final float pathY;

    public PathMoveTo(float x, float y) {
        super(3);
        this.pathX = x;
        this.pathY = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PathMoveTo)) return false;
        PathMoveTo rhs = (PathMoveTo) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 does not equal -0.0. This
        // matches Float.hashCode, so equal nodes hash alike.
        if (Float.compare(this.pathX, rhs.pathX) != 0) return false;
        return Float.compare(this.pathY, rhs.pathY) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, so swapping x and y generally changes the
        // hash.
        int hashX = Float.hashCode(this.pathX) * 31;
        return hashX + Float.hashCode(this.pathY);
    }

    @Override
    public final String toString() {
        StringBuilder current = new StringBuilder("MoveTo(x=");
        current.append(this.pathX);
        current.append(", y=");
        return StringBuilderUtil.n(current, this.pathY, ')');
    }
}
