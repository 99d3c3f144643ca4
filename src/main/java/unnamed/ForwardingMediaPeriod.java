/*
 * Stands in for a MediaPeriod that is created later: until createPeriod runs, mediaPeriod is null.
 * Only prepare, isLoading, continueLoading and maybeThrowPrepareError handle that case, while the
 * other forwarding methods need createPeriod to have run. Callbacks from the inner period are
 * relayed to the stored callback with this wrapper as the source. A pending seek overrides
 * startPositionUs, and -9223372036854775807 marks that no seek is pending. prepare and
 * createPeriod may come in either order, and whichever runs second starts the inner prepare.
 */
package unnamed;

public final class ForwardingMediaPeriod implements MediaPeriod, EventListener2 {
    public final AllocationPool allocator;
    public EventListener2 callback;
    public final PeriodId periodId;
    /**
     * Public so callers can set it before creation; it holds -9223372036854775807 when no seek is
     * pending.
     */
    public long pendingSeekUs;
    public MediaPeriod mediaPeriod;
    /**
     * Must be set before createPeriod, which calls it without a null check.
     */
    public MediaSourceBase source;
    public final long startPositionUs;

    public ForwardingMediaPeriod(PeriodId periodId, AllocationPool allocator, long startPositionUs) {
        this.periodId = periodId;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final void onEvent(MediaPeriod period) {
        EventListener2 callback = this.callback;
        String tag = Bytes.TAG;
        // Passes this wrapper rather than the inner period, so the listener sees the object it
        // prepared.
        callback.onEvent(this);
    }

    @Override
    public final long selectTracks(EditableText[] selections, boolean[] flags, SampleStream[] pendingSeeks, boolean[] outFlags, long positionUs) {
        long pendingSeekUs = this.pendingSeekUs;
        // The pending seek applies only if the requested position is still the start; with start 0
        // and pending 5000000, positionUs 0 selects from 5000000, but positionUs 2000000 stays
        // 2000000.
        long startUs = pendingSeekUs != -9223372036854775807L && positionUs == this.startPositionUs ? pendingSeekUs : positionUs;
        // Cleared after one use so later selections keep the position they are given.
        this.pendingSeekUs = -9223372036854775807L;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Bytes.TAG;
        return mediaPeriod.selectTracks(selections, flags, pendingSeeks, outFlags, startUs);
    }

    @Override
    public final long getBufferedPositionUs() {
        SequenceableLoader mediaPeriod = this.mediaPeriod;
        String tag = Bytes.TAG;
        return mediaPeriod.getBufferedPositionUs();
    }

    @Override
    public final long adjustSeekPositionUs(long positionUs, ByteRange range) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Bytes.TAG;
        return mediaPeriod.adjustSeekPositionUs(positionUs, range);
    }

    @Override
    public final boolean isLoading() {
        SequenceableLoader mediaPeriod = this.mediaPeriod;
        return mediaPeriod != null && mediaPeriod.isLoading();
    }

    @Override
    public final void onChange(SequenceableLoader sequenceableLoader) {
        EventListener2 callback = this.callback;
        String tag = Bytes.TAG;
        callback.onChange(this);
    }

    @Override
    public final void maybeThrowPrepareError() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowPrepareError();
            return;
        }
        MediaSourceBase source = this.source;
        if (source != null) {
            source.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public final long seekToUs(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Bytes.TAG;
        return mediaPeriod.seekToUs(positionUs);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Bytes.TAG;
        mediaPeriod.discardBuffer(positionUs);
    }

    public final void createPeriod(PeriodId id) {
        long positionUs = this.pendingSeekUs;
        if (positionUs == -9223372036854775807L) {
            positionUs = this.startPositionUs;
        }
        this.mediaPeriod = this.source.createPeriod(id, this.allocator, positionUs);
        // If prepare already stored a callback, the new period is prepared now; otherwise the
        // later prepare call does it.
        if (this.callback != null) {
            this.mediaPeriod.prepare(this, positionUs);
        }
    }

    @Override
    public final long readDiscontinuityUs() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Bytes.TAG;
        return mediaPeriod.readDiscontinuityUs();
    }

    @Override
    public final void prepare(EventListener2 callback, long positionUs) {
        // Stored first so that a later createPeriod can see that prepare has already happened.
        this.callback = callback;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            long pendingSeekUs = this.pendingSeekUs;
            // A pending seek position takes precedence over the initial start position.
            mediaPeriod.prepare(this, pendingSeekUs == -9223372036854775807L ? this.startPositionUs : pendingSeekUs);
        }
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Bytes.TAG;
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        SequenceableLoader mediaPeriod = this.mediaPeriod;
        // Returns false while there is no inner period yet.
        return mediaPeriod != null && mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final long getNextLoadPositionUs() {
        SequenceableLoader mediaPeriod = this.mediaPeriod;
        String tag = Bytes.TAG;
        return mediaPeriod.getNextLoadPositionUs();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        SequenceableLoader mediaPeriod = this.mediaPeriod;
        String tag = Bytes.TAG;
        mediaPeriod.reevaluateBuffer(positionUs);
    }
}
