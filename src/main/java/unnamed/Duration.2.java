/*
 * Stores a long value with an infinite flag and splits the value once, at construction, into its
 * tens and its last decimal digit; the static helpers read each field. INFINITE holds a fixed
 * large value flagged as infinite.
 */
package unnamed;

public final class Duration {
    public static final Duration INFINITE = new Duration(4611686018427387903L, true);
    public final long value;
    public final boolean infinite;
    public final long wholeUnits;
    public final long remainder;

    static {
        new Duration(Long.MAX_VALUE, false);
    }

    public Duration(long value, boolean infinite) {
        this.value = value;
        this.infinite = infinite;
        // Java division truncates toward zero: 37 gives 3 and 7, while -37 gives -3 and -7.
        this.wholeUnits = this.value / (long)10;
        this.remainder = this.value % (long)10;
    }

    public static final boolean isInfinite(Duration duration) {
        return duration.infinite;
    }

    public static final long getRemainder(Duration duration) {
        return duration.remainder;
    }

    public static final long getWholeUnits(Duration duration) {
        return duration.wholeUnits;
    }

    public static final long getRawValue(Duration duration) {
        return duration.value;
    }
}
