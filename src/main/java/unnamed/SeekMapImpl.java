/*
 * Seek map for a stream with a fixed layout. isRunning always returns true and elapsed returns the
 * stored start position. scheduleAt turns a seek time into a byte position by asking the seek
 * source for a position and interpolating it against the data start, data size, bitrate and frame
 * size. Each seek yields one point, used as both the before and the after result.
 */
package unnamed;

public final class SeekMapImpl implements DelayedClock {
    public final SeekSource seekSource;
    public final long startPositionUs;
    public final long dataStart;
    public final long dataSize;
    public final long bitrate;
    public final long frameSize;

    @Override
    public final boolean isRunning() {
        return true;
    }

    @Override
    public final long elapsed() {
        return startPositionUs;
    }

    @Override
    public final SeekPoints scheduleAt(final long timeUs) {
        long pos = seekSource.timeToPosition(timeUs);
        long offset = 0L;
        // The interpolated position is paired with the requested time rather than a time
        // recomputed from that position.
        long data = Interpolator2.interpolate(pos, offset, dataStart, dataSize, bitrate, frameSize);
        Timed p = new Timed(timeUs, data);
        // Both sides of the result hold the same point, so a seek has exactly one target.
        return new SeekPoints(p, p);
    }

    public SeekMapImpl(SeekSource seekSource, long startPositionUs, long dataStart, long dataSize,
                       long bitrate, long frameSize) {
        this.seekSource = seekSource;
        this.startPositionUs = startPositionUs;
        this.dataStart = dataStart;
        this.dataSize = dataSize;
        this.bitrate = bitrate;
        this.frameSize = frameSize;
    }
}
