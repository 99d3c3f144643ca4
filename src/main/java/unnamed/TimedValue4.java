/*
 * An immutable pair of an index and a timestamp. The constructor takes the index first.
 */
package unnamed;

public final class TimedValue4 {
    public final long timestampMillis;
    public final int index;

    public TimedValue4(int index, long timestampMillis) {
        this.timestampMillis = timestampMillis;
        this.index = index;
    }

}
