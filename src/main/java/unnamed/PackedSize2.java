/*
 * Wraps two 32-bit values packed into a long, and compares and hashes them by that long alone.
 */
package unnamed;

public final class PackedSize2 {
    public final long packed;

    public PackedSize2(final long packed) {
        this.packed = packed;
    }

    public static final boolean sameSize(final long n, final long n2) {
        return n == n2;
    }

    // first value in the high 32 bits, second in the low 32 bits
    public static String formatSize(final long n) {
        final StringBuilder sb = new StringBuilder();
        // Example: 0x0000000A00000014 formats as "10 x 20". Each half is cast to int, so a half
        // with its top bit set prints as a negative number, such as 0xFFFFFFFF as -1.
        sb.append((int)(n >> 32));
        sb.append(" x ");
        sb.append((int)(n & 0xFFFFFFFFL));
        return sb.toString();
    }

    public final long getPacked() {
        return this.packed;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof PackedSize2 && this.packed == ((PackedSize2)o).packed;
    }

    @Override
    public final int hashCode() {
        // Equal packed values give equal hash codes, which keeps hashCode consistent with equals.
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return formatSize(this.packed);
    }
}
