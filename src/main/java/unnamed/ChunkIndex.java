/*
 * Seek index over chunks described by parallel arrays of size, byte offset, duration and start
 * time, which must be aligned and sorted by time for the search. It reports a fixed total duration
 * and maps a time to the seek points of the chunks around it.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex
implements DelayedClock {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long totalDurationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.length = sizes.length;
        if (this.length > 0) {
            int n = this.length - 1;
            // The last chunk's start plus its duration; e.g. times [0, 2000000] and durations
            // [2000000, 1500000] give 3500000. An empty index gives 0.
            this.totalDurationUs = durationsUs[n] + timesUs[n];
        } else {
            this.totalDurationUs = 0L;
        }
    }

    @Override
    public final boolean isRunning() {
        return true;
    }

    @Override
    public final long elapsed() {
        return this.totalDurationUs;
    }

    @Override
    public final SeekPointPair scheduleAt(long timeUs) {
        // Picks the last chunk starting at or before timeUs; for 1000000 in that example it is
        // chunk 0.
        int chunkIndex = ArrayUtils2.binarySearchFloor(this.timesUs, timeUs, true);
        long startTimeUs = this.timesUs[chunkIndex];
        SeekPosition startSeekPoint = new SeekPosition(startTimeUs, this.offsets[chunkIndex]);
        // Two different points come back only when the time falls strictly inside a chunk with a
        // successor: 1000000 gives (0, 2000000), while an exact start or the last chunk gives one
        // point twice.
        if (startTimeUs < timeUs && chunkIndex != this.length - 1) {
            SeekPosition endSeekPoint = new SeekPosition(this.timesUs[chunkIndex + 1], this.offsets[chunkIndex + 1]);
            return new SeekPointPair(startSeekPoint, endSeekPoint);
        }
        return new SeekPointPair(startSeekPoint, startSeekPoint);
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
