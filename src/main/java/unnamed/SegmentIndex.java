/*
 * A per-sample table for a track, made of parallel arrays of offsets, sizes, timestamps and flags
 * that are checked to have equal lengths. It also holds the format, the maximum sample size and
 * the duration. findSyncSample searches the timestamps for a sample at or after a given time whose
 * flags have bit 1 set.
 */
package unnamed;

public final class SegmentIndex {
    public final int length;
    public final long[] offsets;
    public final long durationUs;
    public final int[] sizes;
    public final int maxSampleSize;
    public final long[] timestampsUs;
    public final int[] flags;
    public final TrackFormat trackFormat;

    public SegmentIndex(TrackFormat trackFormat, long[] offsets, int[] sizes, int maxSampleSize, long[] timestampsUs, int[] flags, long durationUs) {
        boolean offsetsMatch;
        // Mismatched array lengths are rejected so that index i refers to the same sample in every
        // array.
        UiUtils.checkArgument(sizes.length == timestampsUs.length);
        if (offsets.length == timestampsUs.length) {
            offsetsMatch = true;
        } else {
            offsetsMatch = false;
        }
        UiUtils.checkArgument(offsetsMatch);
        UiUtils.checkArgument(flags.length == timestampsUs.length);
        this.trackFormat = trackFormat;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.timestampsUs = timestampsUs;
        this.flags = flags;
        this.durationUs = durationUs;
        this.length = offsets.length;
        // Sets bit 0x20000000 on the last sample's flags; this writes into the caller's array, and
        // empty arrays are left untouched.
        if (flags.length > 0) {
            flags[flags.length - 1] = flags[flags.length - 1] | 536870912;
        }
    }

    // First index at or after timeUs whose flags have bit 1 set, or -1 if there is none.
    public final int findSyncSample(long timeUs) {
        // The scan starts where binarySearchCeil places timeUs in the sorted timestamps and walks
        // forward from there.
        for (int i = ArrayUtils2.binarySearchCeil(this.timestampsUs, timeUs, true); i < this.timestampsUs.length; i++) {
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
