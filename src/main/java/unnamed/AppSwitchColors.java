/*
 * Immutable holder of four packed color values for the checked and unchecked track and thumb of a
 * switch. It provides value equality, hashing and a readable string, all built through ColorValue
 * helpers.
 */
package unnamed;

public final class AppSwitchColors {
    public final long trackChecked;
    public final long trackUnchecked;
    public final long thumbChecked;
    public final long thumbUnchecked;

    public AppSwitchColors(long trackChecked, long trackUnchecked, long thumbChecked, long thumbUnchecked) {
        this.trackChecked = trackChecked;
        this.trackUnchecked = trackUnchecked;
        this.thumbChecked = thumbChecked;
        this.thumbUnchecked = thumbUnchecked;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof AppSwitchColors)) {
            return false;
        }
        // Fields are compared through ColorValue.equalsPacked rather than ==, in the order
        // trackChecked, trackUnchecked, thumbChecked, thumbUnchecked, and the first mismatch
        // returns false.
        if(!ColorValue.equalsPacked(this.trackChecked, ((AppSwitchColors)o).trackChecked)) {
            return false;
        }
        if(!ColorValue.equalsPacked(this.trackUnchecked, ((AppSwitchColors)o).trackUnchecked)) {
            return false;
        }
        return ColorValue.equalsPacked(this.thumbChecked, ((AppSwitchColors)o).thumbChecked) ? ColorValue.equalsPacked(this.thumbUnchecked, ((AppSwitchColors)o).thumbUnchecked) : false;
    }

    @Override
    public int hashCode() {
        int token = ColorValue.initToken;
        ColorSpaceRef space = ColorSpaces.defaultSpace;
        // Folds the fields with the multiplier 31. The hash of trackChecked is multiplied by 31,
        // trackUnchecked and thumbChecked are then combined in turn, and the hash of
        // thumbUnchecked is added last. A field added to equals needs adding here too.
        return Long.hashCode(this.thumbUnchecked) + LongHashHelpers.combine(LongHashHelpers.combine(Long.hashCode(this.trackChecked) * 0x1F, 0x1F, this.trackUnchecked), 0x1F, this.thumbChecked);
    }

    @Override
    public String toString() {
        return "AppSwitchColors(trackChecked=" + ColorValue.describe(this.trackChecked) + ", trackUnchecked=" + ColorValue.describe(this.trackUnchecked) + ", thumbChecked=" + ColorValue.describe(this.thumbChecked) + ", thumbUnchecked=" + ColorValue.describe(this.thumbUnchecked) + ")";
    }
}
