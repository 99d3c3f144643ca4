/*
 * Immutable set of six colors held as long values, compared and hashed field by field. equals
 * hands each comparison to ColorValue.isEqual in declaration order and stops at the first
 * mismatch. hashCode folds the fields together with multiplier 31 through
 * ValueHelpers.combineHashLong.
 */
package unnamed;

public final class ColorScheme {

    public final long accent;
    public final long base;
    public final long elevated;
    public final long muted;
    public final long primary;
    public final long subtle;

    public ColorScheme(long base, long muted, long primary, long accent, long subtle, long elevated) {
        this.base = base;
        this.muted = muted;
        this.primary = primary;
        this.accent = accent;
        this.subtle = subtle;
        this.elevated = elevated;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ColorScheme)) {
            return false;
        }
        ColorScheme that = (ColorScheme) other;
        if (!ColorValue.isEqual(this.base, that.base)) {
            return false;
        }
        if (!ColorValue.isEqual(this.muted, that.muted)) {
            return false;
        }
        if (!ColorValue.isEqual(this.primary, that.primary)) {
            return false;
        }
        if (!ColorValue.isEqual(this.accent, that.accent)) {
            return false;
        }
        if (!ColorValue.isEqual(this.subtle, that.subtle)) {
            return false;
        }
        return ColorValue.isEqual(this.elevated, that.elevated);
    }

    public final int hashCode() {
        int i = ColorValue.seed;
        Companion companion = UnsignedLong.Companion;
        long j = this.base;
        // The fold starts from the hash of base times 31 and takes muted, primary, accent and
        // subtle in that order. The hash of elevated is added last instead of being folded in.
        // Changing the order of these calls changes the resulting hashes.
        int iCombineHashLong = ValueHelpers.combineHashLong(Long.hashCode(j) * 31, 31, this.muted);
        long j2 = this.primary;
        int iCombineHashLong2 = ValueHelpers.combineHashLong(ValueHelpers.combineHashLong(iCombineHashLong, 31, j2), 31, this.accent);
        long j3 = this.subtle;
        return Long.hashCode(this.elevated) + ValueHelpers.combineHashLong(iCombineHashLong2, 31, j3);
    }
}
