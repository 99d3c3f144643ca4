/*
 * Mutable pair of long start and end values with public fields and getters.
 */
package unnamed;

public final class Interval {
    public long end;
    public long start;

    public Interval(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getEnd() {
        return this.end;
    }

    public long getStart() {
        return this.start;
    }

    public Interval() {
        // With no arguments, start and end both get the same fixed sentinel value.
        this(-9223372036854775807L, -9223372036854775807L);
    }

    public Interval(int intVal, long start, long end) {
        this(start, end);
    }
}
