/*
 * Wraps a playback period and shifts its timeline by a fixed offset in microseconds. Positions
 * passed in are reduced by the offset before they reach the wrapped period, and positions coming
 * back are increased by it. Sample streams handed out are wrappers that shift each child stream's
 * times. The wrapper also acts as the child's listener: prepare stores the outer listener, and the
 * child's events are then forwarded to it with this wrapper as the source.
 */
package unnamed;

public final class OffsetMediaPeriod implements PlaybackPeriod, EventListener2 {
    /**
     * Set only in prepare; onEvent and onChange dereference it, so an event before prepare throws
     * a NullPointerException.
     */
    public EventListener2 callback;
    public final PlaybackPeriod mediaPeriod;
    public final long offsetUs;

    public OffsetMediaPeriod(PlaybackPeriod mediaPeriod, long offsetUs) {
        this.mediaPeriod = mediaPeriod;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void onEvent(PlaybackPeriod mediaPeriod) {
        EventListener2 eventListener2 = callback;
        eventListener2.getClass();
        eventListener2.onEvent(this);
    }

    @Override
    public final long selectTracks(EditableText[] selectionsArr, boolean[] zArr, MediaSampleStream[] streams, boolean[] zArr2, long j) {
        MediaSampleStream childStream;
        // Unwraps each incoming stream to the child stream the wrapped period knows about; null
        // slots stay null.
        MediaSampleStream[] childStreams = new MediaSampleStream[streams.length];
        int i = 0;
        int i2 = 0;
        while (true) {
            int length = streams.length;
            if (i >= length) {
                break;
            }
            TimeShiftedSampleStream sampleStreamWrapper = (TimeShiftedSampleStream) streams[i];
            if (sampleStreamWrapper != null) {
                childStream = sampleStreamWrapper.sampleStream;
            } else {
                childStream = null;
            }
            childStreams[i] = childStream;
            i++;
        }
        PlaybackPeriod period = this.mediaPeriod;
        long j2 = offsetUs;
        long j3 = j2;
        // Track selection runs in the child's time. With an offset of 1,000,000 and a position of
        // 3,000,000, the child sees 2,000,000, and its result is shifted back up before it is
        // returned.
        long b = period.selectTracks(selectionsArr, zArr, childStreams, zArr2, j - j3);
        while (i2 < streams.length) {
            MediaSampleStream selected = childStreams[i2];
            if (selected != null) {
                MediaSampleStream current = streams[i2];
                // Keeps the existing wrapper when it already wraps the same child stream,
                // otherwise creates a new wrapper with the offset; slots the child cleared become
                // null.
                if (current == null || ((TimeShiftedSampleStream) current).sampleStream != selected) {
                    streams[i2] = new TimeShiftedSampleStream(selected, j2);
                }
            } else {
                streams[i2] = null;
            }
            i2++;
        }
        return b + j3;
    }

    @Override
    public final long getBufferedPositionUs() {
        long c = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE is passed through without the offset, so callers still see the sentinel
        // unchanged.
        if (c == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return c + offsetUs;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long j, SeekOptions seekOptions) {
        long j2 = offsetUs;
        // Shifts the requested position down and the adjusted result up again. For example, with
        // an offset of 500 and a request of 800, the child gets 300, and a child answer of 250 is
        // returned as 750.
        return mediaPeriod.getAdjustedSeekPositionUs(j - j2, seekOptions) + j2;
    }

    @Override
    public final void maybeThrowPrepareError() {
        mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final long seekToUs(long j) {
        long j2 = offsetUs;
        return mediaPeriod.seekToUs(j - j2) + j2;
    }

    @Override
    public final void reevaluateBuffer(long j) {
        mediaPeriod.reevaluateBuffer(j - offsetUs);
    }

    @Override
    public final boolean isLoading() {
        return mediaPeriod.isLoading();
    }

    @Override
    public final void onChange(LoaderSource source) {
        EventListener2 eventListener2 = callback;
        eventListener2.getClass();
        eventListener2.onChange(this);
    }

    @Override
    public final long readDiscontinuity() {
        long l = this.mediaPeriod.readDiscontinuity();
        // This sentinel, Long.MIN_VALUE + 1, is returned as it is instead of being offset.
        if (l == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return l + offsetUs;
    }

    @Override
    public final void prepare(EventListener2 eventListener2, long j) {
        callback = eventListener2;
        // Registers this wrapper, not the outer listener, with the child, so the child's events
        // come back through onEvent and onChange.
        mediaPeriod.prepare(this, j - offsetUs);
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadingState loadingState) {
        // Copies the playback speed and the last rebuffer time unchanged, and shifts only the
        // playback position into the child's time.
        LoadingStateBuilder builder = new LoadingStateBuilder(0);
        long playbackPositionUs = loadingState.playbackPositionUs;
        builder.playbackSpeed = loadingState.playbackSpeed;
        builder.lastRebufferRealtimeMs = loadingState.lastRebufferRealtimeMs;
        builder.playbackPositionUs = playbackPositionUs - offsetUs;
        return mediaPeriod.continueLoading(new LoadingState(builder));
    }

    @Override
    public final long getNextLoadPositionUs() {
        long p = this.mediaPeriod.getNextLoadPositionUs();
        if (p == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return p + offsetUs;
    }

    @Override
    public final void discardBuffer(long j) {
        mediaPeriod.discardBuffer(j - offsetUs);
    }
}
