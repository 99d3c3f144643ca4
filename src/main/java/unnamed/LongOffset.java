/*
 * Immutable pair of long coordinates with value equality and a hash built from both fields.
 */
package unnamed;

public final class LongOffset {
    public static final LongOffset ZERO = new LongOffset(0L, 0L);
    public final long x;
    public final long y;

    public LongOffset(long x, long y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LongOffset) {
            LongOffset that = (LongOffset) other;
            // x is compared through PackedSize2.sameSize, while y must match exactly.
            if (PackedSize2.sameSize(this.x, that.x)) {
                return this.y == that.y;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Computes 31 * hash(x) + hash(y); for example, x = 1 and y = 2 give 31 + 2 = 33.
        return Long.hashCode(this.y) + (Long.hashCode(this.x) * 31);
    }
}
