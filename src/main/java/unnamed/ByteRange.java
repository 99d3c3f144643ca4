/*
 * Immutable pair of non-negative long offsets, start and end, compared by value; EMPTY is the
 * shared range from 0 to 0.
 */
package unnamed;

public final class ByteRange {
    public static final ByteRange EMPTY;
    public final long start;
    public final long end;

    static {
        ByteRange empty = new ByteRange(0L, 0L);
        new ByteRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new ByteRange(Long.MAX_VALUE, 0L);
        new ByteRange(0L, Long.MAX_VALUE);
        EMPTY = empty;
    }

    public ByteRange(long j, long j2) {
        // Both bounds must be non-negative, but start is not required to be at most end, so
        // (Long.MAX_VALUE, 0) is accepted.
        ArgumentChecks.checkArgument(j >= 0L);
        ArgumentChecks.checkArgument(j2 >= 0L);
        this.start = j;
        this.end = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ByteRange byteRange = (ByteRange) obj;
        if (this.start == byteRange.start && this.end == byteRange.end) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, which keeps its low 32 bits. For example, start 1 and end 2
        // give 1*31 + 2 = 33. Ranges that differ only in their high bits share a hash, which stays
        // consistent with equals.
        return ((int) this.start * 31) + ((int) this.end);
    }
}
