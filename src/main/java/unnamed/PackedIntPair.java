/*
 * Stores two ints in one long, with first in the high 32 bits and second in the low 32; equality
 * and hashing both use the packed long.
 */
package unnamed;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static long pack(int first, int second) {
        // Masking second keeps its sign bits out of the high half; for example, pack(1, -1) gives
        // 0x1FFFFFFFF, and toString then prints (1, -1).
        return (second & 4294967295L) | ((long) first << 32);
    }

    public final boolean equals(Object o) {
        if ((o instanceof PackedIntPair) && this.packed == ((PackedIntPair) o).packed) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        long value = this.packed;
        sb.append((int) (value >> 32));
        sb.append(", ");
        sb.append((int) (value & 4294967295L));
        sb.append(')');
        return sb.toString();
    }
}
