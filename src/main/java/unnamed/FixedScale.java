/*
 * Reducer that ignores both inputs and returns the constant 1.0f stored in both 32-bit halves of a
 * long.
 */
package unnamed;

public final class FixedScale implements LongPairReducer {

    @Override
    public final long reduce(long current, long next) {
        // Packs the fixed scale 1.0 into both halves of the result.
        long packed = (long) Float.floatToRawIntBits(1.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(1.0F);
        int defaultValue = ScaleFactors.defaultValue;
        return packed;
    }

    @Override
    public final boolean equals(Object other) {
        // The float comparison is constant, so any two FixedScale instances are equal.
        return this == other || other instanceof FixedScale && Float.compare(1.0F, 1.0F) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0F);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
