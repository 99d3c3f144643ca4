/*
 * Immutable period identifier made of a uid, window index, ad group index, timestamp and next ad
 * group index, with -1 meaning an index is unset. Equality and hashing use all five fields, and
 * uid must be non-null for equals, hashCode and withUid.
 */
package unnamed;

public final class PeriodId {
    public final Object uid;
    public final int windowIndex;
    public final int adGroupIndex;
    public final long timestampUs;
    public final int nextAdGroupIndex;

    public PeriodId(Object uid) {
        // Sets the timestamp and every index to -1.
        this(-1L, uid);
    }

    public final PeriodId withUid(Object uid) {
        // An equal uid returns this instance, so no new object is built.
        if (this.uid.equals(uid)) {
            return this;
        }
        return new PeriodId(uid, this.windowIndex, this.adGroupIndex, this.timestampUs, this.nextAdGroupIndex);
    }

    public final boolean hasAd() {
        // True whenever windowIndex holds anything other than -1.
        return this.windowIndex != -1;
    }

    @Override
    public final boolean equals(Object periodId) {
        if (this == periodId) {
            return true;
        }
        if (!(periodId instanceof PeriodId)) {
            return false;
        }
        PeriodId other = (PeriodId) periodId;
        return this.uid.equals(other.uid) && this.windowIndex == other.windowIndex && this.adGroupIndex == other.adGroupIndex
                && this.timestampUs == other.timestampUs && this.nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of the timestamp enter the hash, so 1 and 4294967297 contribute
        // equally; equal objects still hash equally.
        return ((((this.uid.hashCode() + 527) * 31 + this.windowIndex) * 31 + this.adGroupIndex) * 31 + (int) this.timestampUs) * 31 + this.nextAdGroupIndex;
    }

    public PeriodId(long timestampUs, Object uid) {
        this(uid, -1, -1, timestampUs, -1);
    }

    public PeriodId(Object uid, long timestampUs, int nextAdGroupIndex) {
        this(uid, -1, -1, timestampUs, nextAdGroupIndex);
    }

    public PeriodId(Object uid, int windowIndex, int adGroupIndex, long timestampUs, int nextAdGroupIndex) {
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.adGroupIndex = adGroupIndex;
        this.timestampUs = timestampUs;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }
}
