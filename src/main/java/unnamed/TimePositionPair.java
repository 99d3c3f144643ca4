/*
 * Immutable pair of a time in microseconds and a position, with value equality. START is the
 * shared pair of zeros.
 */
package unnamed;

public final class TimePositionPair {
    public static final TimePositionPair START;
    public final long timeUs;
    public final long position;

    static {
        TimePositionPair start = new TimePositionPair(0L, 0L);
        START = start;
    }

    public TimePositionPair(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimePositionPair.class != obj.getClass()) {
            return false;
        }
        TimePositionPair other = (TimePositionPair) obj;
        if (this.timeUs == other.timeUs && this.position == other.position) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both longs are cut to their low 32 bits before mixing: timeUs 2 and position 5 give 2 *
        // 31 + 5 = 67. Pairs that differ only in their high bits therefore share a hash.
        return (int) this.position + (((int) this.timeUs) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        return LongStringHelpers.appendPair(this.position, "]", sb);
    }
}
