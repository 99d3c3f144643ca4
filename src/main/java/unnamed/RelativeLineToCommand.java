/*
 * Immutable path segment that moves by a relative offset dx, dy and is compared by exact float
 * value.
 */
package unnamed;

public final class RelativeLineToCommand extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineToCommand(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike the == operator.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineToCommand)) {
            return false;
        }
        RelativeLineToCommand relativeLineToCommand = (RelativeLineToCommand) other;
        return Float.compare(this.dx, relativeLineToCommand.dx) == 0 && Float.compare(this.dy, relativeLineToCommand.dy) == 0;
    }

    /**
     * The hash is 31 times the hash of dx plus the hash of dy.
     */
    @Override
    public int hashCode() {
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public String toString() {
        return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
