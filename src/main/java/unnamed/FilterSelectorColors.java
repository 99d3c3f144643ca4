/*
 * Immutable value holding four packed color longs for a filter selector, with equality, hashing
 * and text built field by field through ColorValue helpers.
 */
package unnamed;

public final class FilterSelectorColors {
    public final long background;
    public final long border;
    public final long icon;
    public final long text;

    /**
     * Arguments come in the order background, border, text, icon, which differs from the order the
     * fields are declared in.
     */
    public FilterSelectorColors(long j, long j2, long j3, long j4) {
        this.background = j;
        this.border = j2;
        this.text = j3;
        this.icon = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise every color must match under
        // ColorValue.valuesEqual, checked as background, border, text, then icon.
        if (this != obj) {
            if (!(obj instanceof FilterSelectorColors)) return false;
            FilterSelectorColors filterSelectorColors = (FilterSelectorColors) obj;
            if (!ColorValue.valuesEqual(this.background, filterSelectorColors.background)) {
                return false;
            }
            if (!ColorValue.valuesEqual(this.border, filterSelectorColors.border)) {
                return false;
            }
            if (!ColorValue.valuesEqual(this.text, filterSelectorColors.text)) {
                return false;
            }
            if (!ColorValue.valuesEqual(this.icon, filterSelectorColors.icon)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = ColorValue.companionId;
        UnsignedLongCompanion companion = UnsignedLong.Companion;
        // Background seeds the hash, border and text are folded in through combineHashLong with
        // 31, and icon is added last.
        return Long.hashCode(this.icon) + ValueHelpers.combineHashLong(ValueHelpers.combineHashLong(Long.hashCode(this.background) * 31, 31, this.border), 31, this.text);
    }

    @Override
    public final String toString() {
        String j = ColorValue.describe(this.background);
        String j2 = ColorValue.describe(this.border);
        String j3 = ColorValue.describe(this.text);
        String j4 = ColorValue.describe(this.icon);
        StringBuilder m =
                StringBuilderHelpers.newBuilderWithFour("FilterSelectorColors(background=", j, ", border=",
                        j2, ", text=");
        // Output has the form FilterSelectorColors(background=…, border=…, text=…, icon=…), with
        // each value written by ColorValue.describe.
        return ResourceAndStringUtils.appendFourStrings(m, j3, ", icon=", j4, ")");
    }
}
