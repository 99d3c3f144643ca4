/*
 * Seek map built from two parallel arrays, timesMs and positions, that converts between them by
 * linear interpolation. When the duration passed in is the sentinel -9223372036854775807, it falls
 * back to the last entry of positions converted to microseconds. scaleTicks maps from timesMs into
 * positions, while getSeekPoints clamps a time to the duration and maps it the other way, and both
 * use the static interpolate.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatedSeekMap implements ClockSource {
    public final long[] timesMs;
    public final long[] positions;
    public final long durationUs;

    public InterpolatedSeekMap(long duration, long[] timesMs, long[] positions) {
        this.timesMs = timesMs;
        this.positions = positions;
        this.durationUs = duration == -9223372036854775807L ? TimeUtil.msToUs(positions[positions.length - 1]) : duration;
    }

    public static Pair<Long, Long> interpolate(long value, long[] from, long[] to) {
        int index = TimeUtil.floorIndex(from, value, true);
        long lower = from[index];
        long lowerMapped = to[index];
        int next = index + 1;
        // The last entry has no upper neighbour, so the pair returned is that entry itself rather
        // than the requested value. The to array must have at least as many entries as from, since
        // both are read at the same index.
        if (next == from.length) {
            return Pair.create(lower, lowerMapped);
        }
        long upper = from[next];
        // Linear step between neighbours, truncated to long. With from = {0, 1000, 2000}, to = {0,
        // 500, 1500}, value 1500 and index 1, the fraction is 0.5 and mapped = 0.5 * 1000 + 500 =
        // 1000. Equal neighbours give a fraction of 0 instead of a division by zero.
        long mapped = (long) ((upper == lower ? 0.0 : ((double) value - lower) / (upper - lower)) * (to[next] - lowerMapped)) + lowerMapped;
        return Pair.create(value, mapped);
    }

    @Override
    public long getTicks() {
        return -1L;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long scaleTicks(long position) {
        return TimeUtil.msToUs(((Long) interpolate(position, this.timesMs, this.positions).second).longValue());
    }

    @Override
    public TimePositionPair getSeekPoints(long timeUs) {
        Pair<Long, Long> pair = interpolate(TimeUtil.usToMs(TimeUtil.constrainValue(timeUs, 0L, this.durationUs)), this.positions, this.timesMs);
        long seekTimeUs = TimeUtil.msToUs((Long) pair.first);
        long position = (Long) pair.second;
        TimePosition point;
        // The same point is returned as both seek choices.
        return new TimePositionPair(point = new TimePosition(seekTimeUs, position), point);
    }

    @Override
    public int getScale() {
        return -2147483647;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
