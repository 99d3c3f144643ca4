/*
 * Value type with a start and an end offset, compared field by field. Its only constructor sets
 * both to zero. The static initializer calls ArrayUtils2.create for 0 through 3 and keeps none of
 * the results.
 */
package unnamed;

public final class TextRange {

    public static final int ZERO;
    public final int start;
    public final int end;

    static {
        ZERO = 0;
        ArrayUtils2.create(0);
        ArrayUtils2.create(1);
        ArrayUtils2.create(2);
        ArrayUtils2.create(3);
    }

    public TextRange(ConstructorMarker marker) {
        this.start = 0;
        this.end = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextRange) {
                TextRange range = (TextRange) other;
                if (start == range.start && end == range.end) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes start and then end with multiplier 31 from a fixed seed. For start 2 and end 5:
        // (16339·31+5)·31 = 15701934.
        return ((16337 + start) * 31 + end) * 31;
    }
}
