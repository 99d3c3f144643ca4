/*
 * Immutable pair of a current float value and a FloatRange, compared, hashed and printed by value;
 * NaN is rejected for current.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    /**
     * Default instance: current is 0 and the range is built from 0.0f.
     */
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, new FloatRange(0.0f));
    public final float current;
    public final FloatRange range;

    public ProgressBarRangeInfo(float current, FloatRange range) {
        this.current = current;
        this.range = range;
        // Checked after the fields are assigned, but the exception means no instance escapes with
        // a NaN current.
        if (Float.isNaN(current)) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    public final float getCurrent() {
        return this.current;
    }

    public final FloatRange getRange() {
        return this.range;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProgressBarRangeInfo && this.current == ((ProgressBarRangeInfo) obj).current && this.range.equals(((ProgressBarRangeInfo) obj).range));
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as (range hash + 31 × current hash) × 31.
        return (this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // steps is always printed as 0; the class holds no steps value.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
