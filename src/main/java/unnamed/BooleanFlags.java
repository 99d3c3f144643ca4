/*
 * Immutable triple of flags copied from an OffloadCapabilitiesBuilder, with value equality;
 * DEFAULT holds what a fresh builder produces.
 */
package unnamed;

public final class BooleanFlags {
    public static final BooleanFlags DEFAULT = new OffloadCapabilitiesBuilder().build();
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public BooleanFlags(OffloadCapabilitiesBuilder builder) {
        this.firstFlag = builder.primarySupported;
        this.secondFlag = builder.hasOffloadVideo;
        this.thirdFlag = builder.hasOffloadAudio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never compares equal.
        if (obj != null && BooleanFlags.class == obj.getClass()) {
            BooleanFlags flags = (BooleanFlags) obj;
            return this.firstFlag == flags.firstFlag && this.secondFlag == flags.secondFlag && this.thirdFlag == flags.thirdFlag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Packs the flags as bits 4, 2 and 1, so each of the eight combinations gets its own hash;
        // true, false, true gives 5.
        return ((this.firstFlag ? 1 : 0) << 2) + ((this.secondFlag ? 1 : 0) << 1) + (this.thirdFlag ? 1 : 0);
    }
}
