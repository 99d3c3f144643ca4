/*
 * Pairs a run of count positions starting at start with an equal-length run starting at
 * mappedStart; each end is its start plus count.
 */
package unnamed;

public final class MappedRange {
    public final int end;
    public final int mappedEnd;
    public final int mappedStart;
    public final int start;

    /**
     * For start 10, mappedStart 100 and count 5, end is 15 and mappedEnd is 105. count is not
     * checked, so a negative value puts end below start.
     */
    public MappedRange(int start, int mappedStart, int count) {
        this.start = start;
        this.end = start + count;
        this.mappedStart = mappedStart;
        this.mappedEnd = mappedStart + count;
    }

    @Override
    public final String toString() {
        // Produces the class name followed by the four values in bracketed labelled form.
        StringBuilder sb = new StringBuilder();
        ResourceAndStringUtils.appendClassName(MappedRange.class, sb, "[start value=");
        sb.append(this.start);
        sb.append(", end value=");
        StringBuilder prefix = sb.append(this.end).append(", start mapped-value=").append(this.mappedStart).append(", end mapped-value=");
        return StringBuilderHelpers.appendIntAndString(this.mappedEnd, "]", prefix);
    }
}
