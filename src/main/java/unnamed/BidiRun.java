/*
 * Immutable value for a run of text positions from start to end with a right-to-left flag.
 * Equality and hashing both use all three fields, so two runs with the same bounds and direction
 * are interchangeable as keys.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) other;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        return this.isRtl == bidiRun.isRtl;
    }

    @Override
    public final int hashCode() {
        // The hash starts with start's hash times 31, folds in end through
        // DataClassHelpers.hashStep with multiplier 31, then adds the boolean's hash last. It uses
        // the same three fields as equals, so equal runs hash alike.
        int iHashCode = Integer.hashCode(this.start) * 31;
        int iHashCode2 = DataClassHelpers.hashStep(this.end, iHashCode, 31);
        return Boolean.hashCode(this.isRtl) + iHashCode2;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.appendClosing(new StringBuilder("BidiRun(start=").append(this.start).append(", end=").append(this.end).append(", isRtl="), this.isRtl, ')');
    }
}
