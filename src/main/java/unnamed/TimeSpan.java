/*
 * An immutable pair of start and end positions in milliseconds. UNSET holds -9223372036854775807
 * in both fields.
 */
package unnamed;

public final class TimeSpan {
    public static final TimeSpan UNSET = new TimeSpan(-9223372036854775807L, -9223372036854775807L);

    public final long startPositionMs;
    public final long endPositionMs;

    public TimeSpan(long startPositionMs, long endPositionMs) {
        this.startPositionMs = startPositionMs;
        this.endPositionMs = endPositionMs;
    }
}
