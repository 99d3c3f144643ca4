/*
 * Path command holding the end point of a reflective quadratic curve, with value equality.
 * Coordinates are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which
 * agrees with Float.hashCode.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathCommand {
    public final float xPosition;
    public final float yPosition;

    public ReflectiveQuadTo(float f, float f2) {
        super(1);
        this.xPosition = f;
        this.yPosition = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo) obj;
        if (Float.compare(this.xPosition, reflectiveQuadTo.xPosition) != 0) {
            return false;
        }
        return Float.compare(this.yPosition, reflectiveQuadTo.yPosition) == 0;
    }

    @Override
    public final int hashCode() {
        // y's hash plus 31 times x's hash, so swapping x and y usually changes the result.
        return Float.hashCode(this.yPosition) + (Float.hashCode(this.xPosition) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveQuadTo(x=");
        sb.append(this.xPosition);
        sb.append(", y=");
        // Appends y and the closing parenthesis, giving e.g. "ReflectiveQuadTo(x=1.0, y=2.0)".
        return StringFormatting.appendLast(sb, this.yPosition, ')');
    }
}
