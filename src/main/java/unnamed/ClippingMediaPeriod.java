/*
 * Wraps a media period so that the positions it reports stay inside the window from startUs to
 * endUs. An endUs of Long.MIN_VALUE leaves the end of the window open. Streams passed to
 * selectTracks are unwrapped to the inner period's streams and handed back inside
 * TrimmingSampleReader wrappers bound to this period. A pending reset position is reported once
 * through readDiscontinuity. Inner callbacks are forwarded with this wrapper as the source, so
 * prepare must run first to set the callback.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource;

public final class ClippingMediaPeriod implements PlayablePeriod, EventListener2 {
    public final PlayablePeriod mediaPeriod;
    public TrimmingSampleReader[] childWrappers;
    public long startUs;
    public long endUs;
    public long pendingResetPosition;
    public EventListener2 callback;
    /**
     * When this is set, it holds back the prepared callback and is thrown from
     * maybeThrowPrepareError.
     */
    public ClippingMediaSource.IllegalClippingException clippingError;

    public ClippingMediaPeriod(PlayablePeriod mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs) {
        this.mediaPeriod = mediaPeriod;
        this.childWrappers = new TrimmingSampleReader[0];
        // The sentinel -9223372036854775807L means there is no pending reset, which is what
        // hasPendingReset checks. Otherwise the first readDiscontinuity reports startUs.
        this.pendingResetPosition = (enableInitialDiscontinuity ? startUs : -9223372036854775807L);
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void onPrepared(PlayablePeriod period) {
        // A clipping error holds back the prepared event, and the player learns of it through
        // maybeThrowPrepareError instead.
        if(this.clippingError != null) {
            return;
        }
        EventListener2 listener = this.callback;
        // This fails with a NullPointerException if prepare has not yet stored the callback.
        listener.getClass();
        listener.onPrepared(this);
    }

    @Override
    public final long selectTracks(EditableText[] selections, boolean[] mayRetainStreamFlags, SampleSource[] streams, boolean[] streamResetFlags, long positionUs) {
        this.childWrappers = new TrimmingSampleReader[streams.length];
        SampleSource[] childStreams = new SampleSource[streams.length];
        for(int i = 0; i < streams.length; ++i) {
            // Each incoming entry must be null or a wrapper this method returned earlier,
            // otherwise the cast fails.
            this.childWrappers[i] = ((TrimmingSampleReader)streams[i]);
            TrimmingSampleReader wrapper = this.childWrappers[i];
            childStreams[i] = wrapper != null ? wrapper.delegate : null;
        }
        long enablePositionUs = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        long endUs = this.endUs;
        // The inner result is clamped to the window. For positionUs 5000, enablePositionUs 4000
        // and endUs 3000, max gives 5000 and min gives 3000.
        long clippedPositionUs = Math.max(enablePositionUs, positionUs);
        if(endUs != Long.MIN_VALUE) {
            clippedPositionUs = Math.min(clippedPositionUs, endUs);
        }
        // A pending reset is kept only when the period may start at a non-sync sample.
        boolean keepReset = false;
        if(this.hasPendingReset()) {
            // The reset is kept if the inner period started earlier than asked. It is also kept if
            // the period started past zero with a selected format whose samples are not all sync
            // samples.
            if(enablePositionUs < positionUs) {
                keepReset = true;
            }
            else if(enablePositionUs != 0L) {
                for(EditableText selection: selections) {
                    if(selection != null) {
                        TrackFormat format = selection.getSelectedFormat();
                        if(!MimeTypeUtil.allSamplesAreSyncSamples(format.sampleMimeType, format.codecs)) {
                            keepReset = true;
                            break;
                        }
                    }
                }
            }
        }
        this.pendingResetPosition = keepReset ? clippedPositionUs : -9223372036854775807L;
        for(int i = 0; i < streams.length; ++i) {
            SampleSource childStream = childStreams[i];
            if(childStream == null) {
                this.childWrappers[i] = null;
            }
            else {
                TrimmingSampleReader wrapper = this.childWrappers[i];
                // An existing wrapper is reused only when it still wraps the same inner stream. A
                // replaced or new stream gets a fresh wrapper.
                if(wrapper == null) {
                    this.childWrappers[i] = new TrimmingSampleReader(this, childStream);
                }
                else if(wrapper.delegate != childStream) {
                    this.childWrappers[i] = new TrimmingSampleReader(this, childStream);
                }
            }
            // Writing back into streams gives the caller the wrappers rather than the inner
            // streams.
            streams[i] = this.childWrappers[i];
        }
        return clippedPositionUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        long positionUs = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE means the end of the source, and buffering that reaches endUs is reported
        // the same way. For example, endUs 10000 with an inner result of 12000 gives
        // Long.MIN_VALUE.
        return positionUs == Long.MIN_VALUE || this.endUs != Long.MIN_VALUE && positionUs >= this.endUs ? Long.MIN_VALUE : positionUs;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, ByteRange seekParameters) {
        long startUs = this.startUs;
        if(positionUs == startUs) {
            return startUs;
        }
        // The tolerances are capped so the seek cannot leave the window. For example, startUs
        // 1000, positionUs 3000 and before 5000 give before 2000.
        long before = ArrayUtils2.clamp(seekParameters.before, 0L, positionUs - startUs);
        long endUs = this.endUs;
        long after = ArrayUtils2.clamp(seekParameters.after, 0L, endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
        // A new ByteRange is built only if a bound changed, so unchanged parameters pass through
        // as the same object.
        if(before != seekParameters.before || after != seekParameters.after) {
            seekParameters = new ByteRange(before, after);
        }
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final void maybeThrowPrepareError() {
        ClippingMediaSource.IllegalClippingException error = this.clippingError;
        if(error != null) {
            // The outer throw is never reached, because sneakyThrow always throws the stored
            // exception itself.
            throw ClippingMediaPeriod.<RuntimeException>sneakyThrow(error);
        }
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final long seekToUs(long positionUs) {
        // A seek cancels any pending reset. It also clears each wrapper's end-of-stream flag so
        // the wrappers can signal the end again.
        this.pendingResetPosition = -9223372036854775807L;
        for(TrimmingSampleReader wrapper: this.childWrappers) {
            if(wrapper != null) {
                wrapper.sentEndOfStream = false;
            }
        }
        long seekUs = this.mediaPeriod.seekToUs(positionUs);
        long startUs = this.startUs;
        long endUs = this.endUs;
        // The seek result is clamped into the window like the other positions.
        long clippedUs = Math.max(seekUs, startUs);
        if(endUs == Long.MIN_VALUE) {
            return clippedUs;
        }
        long result = Math.min(clippedUs, endUs);
        return result;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    public final boolean hasPendingReset() {
        return this.pendingResetPosition != -9223372036854775807L;
    }

    @Override
    public final void onContinueLoadingRequested(ContinuousLoader source) {
        PlayablePeriod period = (PlayablePeriod)source;
        EventListener2 listener = this.callback;
        listener.getClass();
        listener.onContinueLoadingRequested(this);
    }

    @Override
    public final long readDiscontinuity() {
        if(this.hasPendingReset()) {
            long resetPositionUs = this.pendingResetPosition;
            this.pendingResetPosition = -9223372036854775807L;
            // The reset has just been cleared, so this call takes the inner-period branch below.
            // An inner discontinuity therefore wins over the stored reset position.
            long discontinuityUs = this.readDiscontinuity();
            return discontinuityUs == -9223372036854775807L ? resetPositionUs : discontinuityUs;
        }
        long discontinuityUs = this.mediaPeriod.readDiscontinuity();
        // When the inner period has no discontinuity, the sentinel passes through without
        // clamping.
        if(discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long startUs = this.startUs;
        long endUs = this.endUs;
        long clippedUs = Math.max(discontinuityUs, startUs);
        if(endUs != Long.MIN_VALUE) {
            clippedUs = Math.min(clippedUs, endUs);
        }
        return clippedUs;
    }

    @Override
    public final void prepare(EventListener2 callback, long positionUs) {
        // The callback is stored before the inner prepare, because the inner period reports back
        // through this object's listener methods, and those read the callback.
        this.callback = callback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final long getNextLoadPositionUs() {
        long positionUs = this.mediaPeriod.getNextLoadPositionUs();
        // The same end-of-window rule as in getBufferedPositionUs applies here.
        return positionUs == Long.MIN_VALUE || this.endUs != Long.MIN_VALUE && positionUs >= this.endUs ? Long.MIN_VALUE : positionUs;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
