/*
 * Packs two 32-bit ints into one long, first in the high half and second in the low half, and does
 * per-half arithmetic and formatting on that encoding.
 */
package unnamed;

public final class IntPair2 {
    public final long packed;

    public IntPair2(long packed) {
        this.packed = packed;
    }

    /** Packs two ints into one long; bits of {@code mask} take the high (1) or low (2) half from {@code packed} instead. */
    public static long pack(int first, int second, int mask, long packed) {
        if ((mask & 1) != 0) {
            first = (int) (packed >> 32);
        }
        if ((mask & 2) != 0) {
            second = (int) (packed & 4294967295L);
        }
        // Example: pack(3, 5, 0, 0L) gives 0x0000000300000005. Masking second with 4294967295L
        // stops a negative low int from filling the high half with sign bits.
        return (4294967295L & ((long) second)) | ((4294967295L & ((long) first)) << 32);
    }

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    /**
     * Each half is subtracted (or, in add, added) as an int and masked on its own, so overflow
     * wraps inside its half with no carry or borrow: low halves -1 and 1 add to 0 and leave the
     * high half unchanged.
     */
    public static final long subtract(long value, long other) {
        return ((4294967295L & ((long) ((int) (value >> 32) - (int) (other >> 32)))) << 32) | (((long) ((int) (value & 4294967295L) - (int) (other & 4294967295L))) & 4294967295L);
    }

    public static final long add(long value, long other) {
        return ((4294967295L & ((long) ((int) (value >> 32) + (int) (other >> 32)))) << 32) | (((long) ((int) (value & 4294967295L) + (int) (other & 4294967295L))) & 4294967295L);
    }

    public static String format(long value) {
        StringBuilder sb = new StringBuilder("(");
        sb.append((int) (value >> 32));
        sb.append(", ");
        // Example: format(pack(3, -5, 0, 0L)) yields "(3, -5)".
        return ResourceAndStringUtils.appendIntCharTo(sb, (int) (value & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof IntPair2) && this.packed == ((IntPair2) obj).packed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
