/*
 * Stores a set of range and value bounds and computes result once, in the constructor, by passing
 * rangeStart through interpolate with a start of 0.
 */
package unnamed;

public final class Interpolator2 {

    public final long input;

    public final long rangeStart;

    public long lastValue;

    public long rangeEnd;

    public long valueStart;

    public long valueEnd;

    public final long offset;

    public long result;

    public Interpolator2(long input, long rangeStart, long rangeEnd, long valueStart, long valueEnd, long offset) {

        long result;

        this.input = input;
        this.rangeStart = rangeStart;
        this.lastValue = 0L;
        this.rangeEnd = rangeEnd;
        this.valueStart = valueStart;
        this.valueEnd = valueEnd;
        this.offset = offset;


        result = interpolate(rangeStart, 0L, rangeEnd, valueStart, valueEnd, offset);
        this.result = result;
    }

    // Maps position from [start, end) linearly onto [min, max), minus the offset and a 1/20 margin, clamped to [min, max - 1].
    public static long interpolate(long position, long start, long end, long min, long max, long offset) {

        long value = 1L;

        // Both spans must be wider than one. Otherwise min is returned unchanged, which also
        // avoids dividing by a zero span.
        if ((min + value) < max && (start + value) < end) {

            // The spans are converted to float so the ratio keeps its fraction. The long cast
            // below then truncates the product toward zero.
            float end2 = max - min;
            float end1 = end - start;

            // Example: position 50, start 0, end 100, min 0, max 200, offset 5. The ratio is 2.0,
            // so tempValue is 100. Then value = 0 + 100 - 5 = 95, and 95 - 100/20 = 90, which lies
            // inside [0, 199].
            long tempValue = ((long) ((position - start) * (end2 / end1)));

            value = min + tempValue - offset;
            long deltaThreshold = 20L;

            value = value - (tempValue / deltaThreshold);

            return ArrayUtils2.clamp(value, min, max - 1);
        }

        return min;
    }
}
