/*
 * Wraps a delegate media source and publishes its timeline clipped to a window whose start follows
 * the first window's positionInPeriodUs. Each created period is wrapped in a ClippingMediaPeriod
 * and tracked, so the window bounds can be pushed to the periods. A clipping failure is stored,
 * handed to every tracked period, and blocks further timeline updates until the source is
 * released.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource$IllegalClippingException;

import java.util.ArrayList;

public final class ClippingTimeline extends AbstractDelegate
{
    public final long startUs;
    public final boolean enableInitialDiscontinuity;
    public final ArrayList mediaPeriods;
    public final WindowHolder window;
    public long windowStartUs;
    public long windowEndUs;
    public ClippedTimeline clippingPeriod;
    public ClippingMediaSource$IllegalClippingException clippingError;
    
    public ClippingTimeline(final LongPressState longPressState) {
        super(longPressState.source);
        this.startUs = longPressState.startUs;
        this.enableInitialDiscontinuity = longPressState.enableInitialDiscontinuity;
        this.mediaPeriods = new ArrayList();
        this.window = new WindowHolder();
    }
    
    @Override
    public final MediaPeriod createPeriod(final PeriodId periodId, final AllocationPool allocationPool, final long positionUs) {
        // Each new period gets the window bounds as they stand now. Later refreshes update them
        // only while the bounds are being recomputed in the first branch of refreshClipping.
        final ClippingMediaPeriod clippingMediaPeriod = new ClippingMediaPeriod(this.delegate.createPeriod(periodId, allocationPool, positionUs), this.enableInitialDiscontinuity, this.windowStartUs, this.windowEndUs);
        this.mediaPeriods.add(clippingMediaPeriod);
        return clippingMediaPeriod;
    }
    
    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        try {
            if (this.clippingError != null) {
                // A stored clipping error takes precedence over the delegate's own refresh error.
                throw this.clippingError;
            }
            super.maybeThrowSourceInfoRefreshError();
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final void releasePeriod(final MediaPeriod period) {
        final ArrayList mediaPeriods = this.mediaPeriods;
        // Fails with IllegalStateException if the period was never created here or was already
        // released.
        Preconditions.checkState(mediaPeriods.remove(period));
        this.delegate.releasePeriod(((ClippingMediaPeriod)period).mediaPeriod);
        // Once the last period is gone, clipping is recomputed from the last clipped timeline, so
        // the window bounds are taken afresh from the current offset.
        if (this.mediaPeriods.isEmpty()) {
            this.refreshClipping(this.clippingPeriod.timeline);
        }
    }
    
    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        this.clippingError = null;
        this.clippingPeriod = null;
    }
    
    @Override
    public final void onValue(final Timeline timeline) {
        // After a clipping error, later timelines are ignored until releaseSourceInternal clears
        // the error.
        if (this.clippingError != null) {
            return;
        }
        this.refreshClipping(timeline);
    }
    
    public final void refreshClipping(final Timeline timeline) {
        timeline.populateWindow(0, this.window);
        final long offsetUs = this.window.positionInPeriodUs;
        long startOffsetUs;
        long endOffsetUs;
        // With no clipping yet, or no live periods, the window is rebuilt. For example, offset
        // 1,000,000 and startUs 5,000,000 give a window of 1,000,000 to 6,000,000 µs and a clip of
        // 0 to 5,000,000. Long.MIN_VALUE in startUs passes through unshifted.
        if (this.clippingPeriod == null || this.mediaPeriods.isEmpty()) {
            this.windowStartUs = offsetUs;
            this.windowEndUs = ((this.startUs == Long.MIN_VALUE) ? this.startUs : (offsetUs + this.startUs));
            for (int size = this.mediaPeriods.size(), i = 0; i < size; ++i) {
                final ClippingMediaPeriod period = (ClippingMediaPeriod)this.mediaPeriods.get(i);
                period.startUs = this.windowStartUs;
                period.endUs = this.windowEndUs;
            }
            startOffsetUs = 0L;
            endOffsetUs = this.startUs;
        }
        else {
            // With live periods, the existing window is kept and re-expressed against the new
            // offset. For example, a window start of 1,000,000 with an offset of 400,000 gives a
            // clip start of 600,000.
            final long shiftedStartUs = this.windowStartUs - offsetUs;
            if (this.startUs == Long.MIN_VALUE) {
                endOffsetUs = this.startUs;
            }
            else {
                endOffsetUs = this.windowEndUs - offsetUs;
            }
            startOffsetUs = shiftedStartUs;
        }
        final ClippedTimeline clipped;
        try {
            clipped = this.clippingPeriod = new ClippedTimeline(timeline, startOffsetUs, endOffsetUs);
        }
        catch (final ClippingMediaSource$IllegalClippingException ex) {
            // The failed timeline is not published; the error surfaces through
            // maybeThrowSourceInfoRefreshError and through each period.
            this.clippingError = ex;
            for (int j = 0; j < this.mediaPeriods.size(); ++j) {
                ((ClippingMediaPeriod)this.mediaPeriods.get(j)).clippingError = this.clippingError;
            }
            return;
        }
        this.publishTimeline(clipped);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
