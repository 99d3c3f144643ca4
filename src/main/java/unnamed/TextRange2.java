/*
 * Wraps one packed range value. Static helpers unpack start and end to derive min, max, length,
 * collapsed and reversed state. equals, hashCode and toString on an instance delegate to those
 * helpers using packedValue.
 */
package unnamed;

// Start and end of a range packed into one long: start in the upper 32 bits, end in the lower 32 bits.
public final class TextRange2 {
    public static final int zeroIndex;
    public static final long zeroRange;
    public final long packedValue;
    
    public TextRange2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String rangeToString(long packedValue) {
        // The arithmetic shift recovers start, and masking keeps only the low 32 bits, whose int
        // cast restores end even when negative.
        int start = (int)(packedValue >> 32);
        int end = (int)(packedValue & 0xFFFFFFFFL);
        return StringFormatting.appendTail(new StringBuilder("TextRange(").append(start).append(", "), end, ')');
    }

    public static boolean packedEquals(long packedValue, Object other) {
        // Only another TextRange2 with identical packed bits is equal; a boxed Long with the same
        // value is not.
        if (!(other instanceof TextRange2)) {
            return false;
        }
        return packedValue == ((TextRange2)other).packedValue;
    }

    public static final boolean isSameRange(long range, long other) {
        return range == other;
    }

    /**
     * True for an empty range such as start 5, end 5.
     */
    public static final boolean isCollapsed(long packedValue) {
        int start = (int)(packedValue >> 32);
        int end = (int)(packedValue & 0xFFFFFFFFL);
        return start == end;
    }

    public static final int getLength(long packedValue) {
        // Uses min and max, so order does not matter: start 7 and end 3 give 7 - 3 = 4, the same
        // as start 3 and end 7.
        return getMaxIndex(packedValue) - getMinIndex(packedValue);
    }

    public static final int getMaxIndex(long packedValue) {
        int start = (int)(packedValue >> 32);
        int end = (int)(packedValue & 0xFFFFFFFFL);
        return Math.max(start, end);
    }

    public static final int getMinIndex(long packedValue) {
        int start = (int)(packedValue >> 32);
        int end = (int)(packedValue & 0xFFFFFFFFL);
        return Math.min(start, end);
    }

    public static final boolean isReversed(long packedValue) {
        int start = (int)(packedValue >> 32);
        int end = (int)(packedValue & 0xFFFFFFFFL);
        // Start 7 and end 3 count as reversed. Equal ends do not.
        return start > end;
    }

    @Override
    public final boolean equals(Object obj) {
        return packedEquals(this.packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return rangeToString(this.packedValue);
    }
    
    static {
        // zeroRange is the range packed from start 0 and end 0.
        zeroRange = ParcelWriter.packRange(0, 0);
        zeroIndex = 0;
    }
}
