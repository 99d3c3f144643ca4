/*
 * An immutable value made of a left offset, a width and a TextPosition. Equality, hashing and the
 * text form are all built from these three fields.
 */
package unnamed;

public final class TextPlacement {
    public final float leftDp;
    public final float widthDp;
    public final TextPosition position;

    public TextPlacement(float leftDp, float widthDp, TextPosition position) {
        this.leftDp = leftDp;
        this.widthDp = widthDp;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextPlacement)) {
            return false;
        }
        TextPlacement that = (TextPlacement) other;
        // Both floats are compared through FloatWrapper.floatEquals, and the position is compared
        // by reference.
        return FloatWrapper.floatEquals(this.leftDp, that.leftDp) && FloatWrapper.floatEquals(this.widthDp, that.widthDp) && this.position == that.position;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.leftDp) * 31;
        // Starts from the left value's hash times 31, mixes in the width with multiplier 31, and
        // then adds the position's hash. Any field added to equals must also be added here.
        return this.position.hashCode() + FloatMixer.hashFloatCombine(result, this.widthDp, 31);
    }

    @Override
    public final String toString() {
        String floatToString = FloatWrapper.floatToString(this.leftDp);
        String floatToString2 = FloatWrapper.floatToString(this.widthDp);
        // Produces text of the form TextPlacement(leftDp=…, widthDp=…, position=…), with both
        // floats formatted by FloatWrapper.floatToString.
        StringBuilder sb = new StringBuilder("TextPlacement(leftDp=");
        sb.append(floatToString);
        sb.append(", widthDp=");
        sb.append(floatToString2);
        sb.append(", position=");
        sb.append(position);
        sb.append(")");
        return sb.toString();
    }
}
