/*
 * Value holding four packed long colours; equality compares each slot through ColorValue.areEqual.
 */
package unnamed;

public final class FourColorSet {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long accent;

    public FourColorSet(long primary, long secondary, long tertiary, long accent) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.accent = accent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The null check is already covered by instanceof, which is false for null.
        if (other == null || !(other instanceof FourColorSet)) return false;
        FourColorSet that = (FourColorSet) other;
        return ColorValue.areEqual(this.primary, that.primary)
            && ColorValue.areEqual(this.secondary, that.secondary)
            && ColorValue.areEqual(this.tertiary, that.tertiary)
            && ColorValue.areEqual(this.accent, that.accent);
    }

    @Override
    public int hashCode() {
        // The hash starts from primary's hash times 31, folds in secondary and tertiary via
        // HashCodes.combine with multiplier 31, then adds accent's hash.
        int result = HashCodes.combine(HashCodes.combine(Long.hashCode(primary) * 31, 31, secondary), 31, tertiary);
        return Long.hashCode(accent) + result;
    }
}
