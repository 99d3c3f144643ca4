/*
 * Marks a point in time as a raw MonotonicClock reading in nanoseconds. elapsed measures from the
 * mark to a fresh clock reading, subtract measures between two marks of this type, and equality
 * and hashing depend only on the reading.
 */
package unnamed;

public final class ElapsedTimeMark implements ComparableMark {
    public final long reading;

    public ElapsedTimeMark(long reading) {
        this.reading = reading;
    }

    public static long elapsedSince(long reading) {
        MonotonicClock.INSTANCE.getClass();
        long currentReading = MonotonicClock.read();
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        // Readings of Long.MAX_VALUE or Long.MIN_VALUE stand for infinity.
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            return Dispatchers2.toElapsed(LayoutNodeAccess.toInfiniteDuration(reading));
        }
        // Finite readings take the difference between the current and stored readings. The
        // subtraction saturates instead of wrapping when it overflows.
        return LayoutNodeAccess.saturatingDiff(currentReading, reading, durationUnit);
    }

    @Override
    public final long elapsed() {
        return elapsedSince(this.reading);
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering is delegated, and the argument must be a ComparableMark or the cast throws.
        return FlightSearchBase.compare(this, (ComparableMark) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ElapsedTimeMark && reading == ((ElapsedTimeMark) obj).reading;
    }

    @Override
    public final long subtract(ComparableMark other) {
        if (other instanceof ElapsedTimeMark) {
            long otherReading = ((ElapsedTimeMark) other).reading;
            long currentReading = this.reading;
            MonotonicClock.INSTANCE.getClass();
            DurationUnit unit = DurationUnit.NANOSECONDS;
            // The difference runs from the other mark to this one, so a later mark minus an
            // earlier one is positive.
            return LayoutNodeAccess.saturatingOriginsDiff(currentReading, otherReading, unit);
        }
        // Marks from another time source have no comparable readings, so mixing them is rejected.
        throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: " + String.valueOf("ValueTimeMark(reading=" + reading + ")") + " and " + other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + reading + ")";
    }
}
