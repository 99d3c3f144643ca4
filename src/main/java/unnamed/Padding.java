/*
 * Immutable set of four inset values that must not be negative, with value-based equality and
 * hashing. The top and bottom values are returned unchanged. The two direction-aware getters
 * choose between start and end according to the layout direction.
 */
package unnamed;

public final class Padding implements InsetProvider
{
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    
    public Padding(final float start, final float top, final float end, final float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // Uses the non-short-circuit & so all four comparisons run. NaN fails >= 0, so a NaN value
        // is reported just like a negative one. The fields are already assigned when the check
        // runs.
        if (!(start >= 0.0f & top >= 0.0f & end >= 0.0f & bottom >= 0.0f)) {
            ErrorReporter.reportIllegalArgument("Padding must be non-negative");
        }
    }
    
    @Override
    public final float getTrailingInset() {
        return this.bottom;
    }
    
    @Override
    public final float measureTrailing(final hza layoutDirection) {
        // Returns start for Ltr and end for any other direction; e.g. start 4 and end 8 give 4 in
        // Ltr and 8 otherwise.
        if (layoutDirection == hza.Ltr) {
            return this.start;
        }
        return this.end;
    }
    
    @Override
    public final float measureLeading(final hza layoutDirection) {
        // Mirror of measureTrailing: end for Ltr, start otherwise.
        if (layoutDirection == hza.Ltr) {
            return this.end;
        }
        return this.start;
    }
    
    @Override
    public final float getLeadingInset() {
        return this.top;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof Padding)) {
            return false;
        }
        final Padding padding = (Padding)o;
        // Compares the four fields through FloatWrapper.areEqual, in the same order that hashCode
        // mixes them.
        return FloatWrapper.areEqual(this.start, padding.start) && FloatWrapper.areEqual(this.top, padding.top) && FloatWrapper.areEqual(this.end, padding.end) && FloatWrapper.areEqual(this.bottom, padding.bottom);
    }
    
    @Override
    public final int hashCode() {
        // Folds the four float hashes in field order using FloatHasher.mix with multiplier 31, so
        // equal paddings hash alike.
        return FloatHasher.mix(FloatHasher.mix(Float.hashCode(this.start) * 31, this.top, 31), this.end, 31) + Float.hashCode(this.bottom);
    }
    
    @Override
    public final String toString() {
        // The text starts with PaddingValues rather than the class name.
        final StringBuilder sb = new StringBuilder("PaddingValues(start=");
        StringBuilderUtil.appendValue(this.start, sb, ", top=");
        StringBuilderUtil.appendValue(this.top, sb, ", end=");
        StringBuilderUtil.appendValue(this.end, sb, ", bottom=");
        sb.append((Object)FloatWrapper.describe(this.bottom));
        sb.append(')');
        return sb.toString();
    }
}
