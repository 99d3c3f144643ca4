/*
 * Converts between playback time and stream position using a table indexed by whole percent of the
 * duration, 0 to 99. Each entry gives a position on a 0 to 256 scale of dataSize. getSeekPoints
 * maps time to position and scaleTicks maps position to time, both interpolating linearly between
 * neighbouring entries, with 256 used after index 99. With no table the map is not seekable: seeks
 * land at startOffset plus minimumDelay, and scaleTicks returns 0.
 */
package unnamed;

public final class VbrSeekMap implements ClockSource {
    public final int averageBitrate;
    public final long dataSize;
    public final long durationUs;
    public final long endPosition;
    public final int minimumDelay;
    public final long[] seekTable;
    public final long startOffset;

    public VbrSeekMap(long startOffset, int minimumDelay, long durationUs, int averageBitrate, long dataSize, long[] seekTable) {
        this.startOffset = startOffset;
        this.minimumDelay = minimumDelay;
        this.durationUs = durationUs;
        this.averageBitrate = averageBitrate;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // A dataSize of -1 carries through as an endPosition of -1. Otherwise endPosition is
        // startOffset + dataSize, for example 1000 + 51200 = 52200.
        this.endPosition = dataSize != -1 ? startOffset + dataSize : -1L;
    }

    @Override // unnamed.ClockSource
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.ClockSource
    public final SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            TimePositionPair timePositionPair = new TimePositionPair(0L, this.startOffset + this.minimumDelay);
            return new SeekPoints(timePositionPair, timePositionPair);
        }
        // The time is clamped to the range 0 to durationUs first, which keeps percent between 0
        // and 100.
        long clampedTimeUs = ArrayUtils2.clamp(timeUs, 0L, this.durationUs);
        double percent = (clampedTimeUs * 100.0d) / this.durationUs;
        double scaledPosition = 0.0d;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                scaledPosition = 256.0d;
            } else {
                // Worked example: percent 37.5, table[37] = 96 and table[38] = 100 give (100 - 96)
                // * 0.5 + 96 = 98.
                int prevTableIndex = (int) percent;
                long[] table = this.seekTable;
                Assertions.checkStateNotNull(table);
                double prevScaledPosition = table[prevTableIndex];
                // Interpolate linearly between neighbouring table entries.
                scaledPosition = ((prevTableIndex == 99 ? 256.0d : table[prevTableIndex + 1]) - prevScaledPosition) * (percent - prevTableIndex) + prevScaledPosition;
            }
        }
        // The scaled value maps back to bytes as scaled / 256 * dataSize, is clamped to the range
        // minimumDelay to dataSize - 1, and is then offset by startOffset. For example, 98 / 256
        // of 51200 is 19600, so with startOffset 1000 the seek point is 20600.
        TimePositionPair seekPoint = new TimePositionPair(clampedTimeUs, this.startOffset + ArrayUtils2.clamp(Math.round((scaledPosition / 256.0d) * this.dataSize), this.minimumDelay, this.dataSize - 1));
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override // unnamed.ClockSource
    public final int getScale() {
        return this.averageBitrate;
    }

    @Override // unnamed.ClockSource
    public final boolean isSeekable() {
        return this.seekTable != null;
    }

    @Override // unnamed.ClockSource
    public final long getTicks() {
        return this.endPosition;
    }

    @Override // unnamed.ClockSource
    public final long scaleTicks(long position) {
        long nextScaledPosition;
        double interpolateFraction;
        long positionOffset = position - this.startOffset;
        // Positions at or before startOffset + minimumDelay map to time 0, and so does every
        // position when there is no table.
        if (isSeekable() && positionOffset > this.minimumDelay) {
            long[] table = this.seekTable;
            Assertions.checkStateNotNull(table);
            double scaledPosition = (positionOffset * 256.0d) / this.dataSize;
            // Worked example: offset 19600 of dataSize 51200 scales to 98. If the search returns
            // 37, with entries 96 and 100 and durationUs 1000000, the times are 370000 and 380000.
            // The fraction is (98 - 96) / 4 = 0.5, so the result is 375000.
            int prevTableIndex = ArrayUtils2.binarySearch(table, (long) scaledPosition, true);
            long durationUs = this.durationUs;
            long prevTimeUs = (prevTableIndex * durationUs) / 100;
            long prevScaledPosition = table[prevTableIndex];
            int nextTableIndex = prevTableIndex + 1;
            long nextTimeUs = (durationUs * nextTableIndex) / 100;
            if (prevTableIndex == 99) {
                nextScaledPosition = 256;
            } else {
                nextScaledPosition = table[nextTableIndex];
            }
            // Equal neighbouring entries would divide by zero, so the fraction is forced to 0 and
            // the result is prevTimeUs.
            if (prevScaledPosition == nextScaledPosition) {
                interpolateFraction = 0.0d;
            } else {
                interpolateFraction = (scaledPosition - prevScaledPosition) / (nextScaledPosition - prevScaledPosition);
            }
            return Math.round(interpolateFraction * (nextTimeUs - prevTimeUs)) + prevTimeUs;
        }
        return 0L;
    }
}
