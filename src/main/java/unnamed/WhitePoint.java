/*
 * Holds a chromaticity pair x, y and converts it to XYZ with Y normalised to 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

	public WhitePoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public final float[] toXYZ() {
		// X = x / y and Z = (1 − x − y) / y. For x 0.3127 and y 0.3290 this gives about 0.9505, 1
		// and 1.0891. A y of 0 yields infinite or NaN components.
		return new float[]{this.x / this.y, 1.0F, (1.0F - this.x - this.y) / this.y};
	}

    @Override
	public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return result;
        } else if (!(other instanceof WhitePoint)) {
            return false;
        } else {
            WhitePoint point = (WhitePoint) other;
            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from −0.0, which is
            // consistent with Float.hashCode.
            if (Float.compare(this.x, point.x) != 0) {
                return false;
            } else if (Float.compare(this.y, point.y) != 0) {
                result = false;
            }

            return result;
        }
    }

	@Override
	public final int hashCode() {
		return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
	}

	@Override
	public final String toString() {
		return StringBuilderUtil.appendFloatAndChar(new StringBuilder("WhitePoint(x=").append(this.x).append(", y="), this.y, ')');
	}
}
