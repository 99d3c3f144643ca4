/*
 * Immutable value holding a dot's size, stroke width, fill color and stroke color, with equality,
 * hashing and text built from all four fields. Colors are long values, compared and formatted
 * through ColorValue helpers rather than used as plain numbers.
 */
package unnamed;

public final class AirportDotToken {
    public final double size;
    public final double strokeWidth;
    public final long fillColor;
    public final long strokeColor;

    public final String toString() {
        return "HistoricalAirportDotToken(size=" + this.size + ", strokeWidth=" + this.strokeWidth + ", fillColor=" + ColorValue.format(this.fillColor) + ", strokeColor=" + ColorValue.format(this.strokeColor) + ")";
    }

    /**
     * Starts from the size hash times 31, mixes in strokeWidth and then fillColor with multiplier
     * 31, and finally adds the stroke color's hash.
     */
    public final int hashCode() {
        int n = Double.hashCode(this.size) * 31;
        n = Templates.combineDouble(this.strokeWidth, n, 31);
        int stableFlags = ColorValue.stableFlags;
        UnsignedLong.Companion companion = UnsignedLong.Companion;
        return Long.hashCode(this.strokeColor) + ValueHelpers.combineHashLong(n, 31, this.fillColor);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AirportDotToken)) {
            return false;
        }
        object = (AirportDotToken)object;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(this.size, ((AirportDotToken)object).size) != 0) {
            return false;
        }
        if (Double.compare(this.strokeWidth, ((AirportDotToken)object).strokeWidth) != 0) {
            return false;
        }
        if (!ColorValue.equalColors(this.fillColor, ((AirportDotToken)object).fillColor)) {
            return false;
        }
        if (!ColorValue.equalColors(this.strokeColor, ((AirportDotToken)object).strokeColor)) {
            return false;
        }
        return true;
    }

    public AirportDotToken(double d, double d2, long l, long l2) {
        this.size = d;
        this.strokeWidth = d2;
        this.fillColor = l;
        this.strokeColor = l2;
    }
}
