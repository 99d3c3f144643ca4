/*
 * Wraps a SampleSource so that reads respect a clip held in ClippingState. While a discontinuity
 * is pending, reads and skips report nothing read. Format reads drop the encoder delay when the
 * clip has a non-zero start, and drop the padding when the clip has an end. A sample at or past
 * the clip end, or running dry with no buffered position, becomes a single end-of-stream buffer.
 * After that, every read returns end-of-stream without calling the delegate.
 */
package unnamed;

public final class TrimmingSampleReader implements SampleSource {
    /**
     * Set once the clip end is reached and never reset in this class, so the reader stays at
     * end-of-stream.
     */
    public boolean endReached;
    public final ClippingState clipping;
    public final SampleSource delegate;

    public TrimmingSampleReader(ClippingState clipping, SampleSource delegate) {
        this.clipping = clipping;
        this.delegate = delegate;
    }

    // Results: -3 nothing read, -4 buffer read, -5 format read.
    @Override
    public final int readData(ActionModeCallbackHolder formatHolderToFill, SampleBuffer buffer, int readFlags) {
        if (this.clipping.isPendingDiscontinuity()) {
            return -3;
        }
        if (this.endReached) {
            // End-of-stream flag.
            buffer.flags = 4;
            return -4;
        }
        // Taken before the delegate read, so the end check below uses the position from before
        // this read.
        long bufferedPositionUs = this.clipping.getBufferedPositionUs();
        int result = this.delegate.readData(formatHolderToFill, buffer, readFlags);
        if (result == -5) {
            MediaTrack alteredFormat = (MediaTrack) formatHolderToFill.format;
            // The format is rebuilt only when it carries delay or padding. For example, with delay
            // 1024, padding 500, startUs 0 and endUs 2000000, the delay stays 1024 and the padding
            // becomes 0.
            if (alteredFormat.encoderDelay != 0 || alteredFormat.encoderPadding != 0) {
                int encoderDelay;
                int encoderPadding;
                if (this.clipping.startUs != 0) {
                    encoderDelay = 0;
                } else {
                    encoderDelay = alteredFormat.encoderDelay;
                }
                // Long.MIN_VALUE in endUs is treated as no end throughout, and padding is kept
                // only in that case.
                if (this.clipping.endUs == Long.MIN_VALUE) {
                    encoderPadding = alteredFormat.encoderPadding;
                } else {
                    encoderPadding = 0;
                }
                MediaTrackBuilder builder = alteredFormat.buildUpon();
                builder.encoderDelay = encoderDelay;
                builder.encoderPadding = encoderPadding;
                formatHolderToFill.format = new MediaTrack(builder);
                return -5;
            }
            return result;
        }
        long endTimeUs = this.clipping.endUs;
        // There are two ways to hit the end: a buffer timed at or past endUs, or a nothing-read
        // result while the earlier buffered position was Long.MIN_VALUE and the buffer is not
        // waiting for keys. The buffer is cleared and flagged, so the caller gets one empty
        // end-of-stream sample instead of late data.
        if (endTimeUs != Long.MIN_VALUE
                && ((result == -4 && buffer.timeUs >= endTimeUs)
                        || (result == -3 && bufferedPositionUs == Long.MIN_VALUE && !buffer.waitingForKeys))) {
            buffer.clear();
            buffer.flags = 4;
            this.endReached = true;
            return -4;
        }
        return result;
    }

    @Override
    public final int skipData(long j) {
        // skipData and isReady apply the same pending-discontinuity gate as readData.
        if (this.clipping.isPendingDiscontinuity()) {
            return -3;
        }
        return this.delegate.skipData(j);
    }

    @Override
    public final boolean isReady() {
        return !this.clipping.isPendingDiscontinuity() && this.delegate.isReady();
    }

    @Override
    public final void maybeThrowError() {
        this.delegate.maybeThrowError();
    }
}
