/*
 * Seek map built from parallel position and time arrays. A seek returns the point at or before the
 * requested time together with the point after it. Both lists get a leading (0, 0) point when the
 * first time is above zero.
 */
package unnamed;

public final class InterpolatingSeekMap implements DelayedClock {
    public long durationUs;
    public final BitWriter positions;
    public final BitWriter times;

    public InterpolatingSeekMap(long j, long[] jArr, long[] jArr2) {
        boolean z;
        // Both arrays must have the same length, otherwise checkArgument rejects them.
        if (jArr.length == jArr2.length) {
            z = true;
        } else {
            z = false;
        }
        UiUtils.checkArgument(z);
        int length = jArr2.length;
        // Empty arrays, or a first time of 0 or less, are stored as given with no extra point.
        if (length <= 0 || jArr2[0] <= 0) {
            this.positions = new BitWriter(length);
            this.times = new BitWriter(length);
        } else {
            // Prepend a (0, 0) point when the first time is past zero.
            int i = length + 1;
            this.positions = new BitWriter(i);
            this.times = new BitWriter(i);
            this.positions.add(0L);
            this.times.add(0L);
        }
        this.positions.addAll(jArr);
        this.times.addAll(jArr2);
        this.durationUs = j;
    }

    @Override
    public final boolean isRunning() {
        // True once any point is stored.
        return this.times.size > 0;
    }

    @Override
    public final SeekPoints scheduleAt(long j) {
        // With no points, both returned seek points are EMPTY.
        if (this.times.size == 0) {
            return new SeekPoints(TimePositionPair.EMPTY, TimePositionPair.EMPTY);
        }
        // Finds the floor index of j. For example, times [0, 1000, 2000] with j 1500 give index 1,
        // so the result is (1000, p1) and (2000, p2).
        int binarySearchFloor = ArrayUtils2.binarySearchFloor(this.times, j);
        long timeUs = this.times.get(binarySearchFloor);
        TimePositionPair timePositionPair = new TimePositionPair(timeUs, this.positions.get(binarySearchFloor));
        // An exact time match, or a floor that is the last point, returns that same point twice.
        if (timeUs == j || binarySearchFloor == this.times.size - 1) {
            return new SeekPoints(timePositionPair, timePositionPair);
        }
        int i = binarySearchFloor + 1;
        return new SeekPoints(timePositionPair, new TimePositionPair(this.times.get(i), this.positions.get(i)));
    }

    @Override
    public final long elapsed() {
        return this.durationUs;
    }
}
