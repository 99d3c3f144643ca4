/*
 * Immutable integer range built from a start and an end; the constructor rejects a negative start
 * and an end below start. Equality and hashing use both bounds, so equal ranges hash alike.
 */
package unnamed;

public final class Interval2 {
    public final int end;
    public final int start;

    public Interval2(int start, int end) {
        this.start = start;
        this.end = end;
        // The fields are assigned before the checks, so the values are stored even when
        // Checks.fail is reached.
        if (!(start >= 0)) {
            Checks.fail("negative start index");
        }
        if (!(end >= start)) {
            Checks.fail("end index greater than start");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval2)) {
            return false;
        }
        Interval2 interval2 = (Interval2) obj;
        if (this.start != interval2.start) {
            return false;
        }
        return this.end == interval2.end;
    }

    public final int hashCode() {
        // Equals 31 * start + end; for start 2 and end 5 that gives 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        // For start 2 and end 5 the text is "Interval(start=2, end=5)".
        return StringBuilderUtils.appendAndBuild(sb, this.end, ')');
    }
}
