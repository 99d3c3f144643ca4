/*
 * Holds a minimum, a maximum and a current long value, plus a TextLayoutAccessor created for each
 * instance.
 */
package unnamed;

public final class TimestampRange {
    /**
     * UNSET uses one value for all three fields, Long.MIN_VALUE + 1.
     */
    public static final TimestampRange UNSET = new TimestampRange(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long minValue;
    public final long maxValue;
    public final long currentValue;
    public final TextLayoutAccessor buffer;

    public TimestampRange(long l, long l2, long l3) {
        this.minValue = l;
        this.maxValue = l2;
        this.currentValue = l3;
        TextLayoutAccessor textLayoutAccessor = new TextLayoutAccessor(6, (byte)0);
        this.buffer = textLayoutAccessor;
    }
}
