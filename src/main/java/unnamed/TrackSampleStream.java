/*
 * Reads samples for one track of a ProgressiveMediaPeriod from that track's SampleQueue in the
 * parent's t array. readData, skipData and isReady first check the parent's B() and stop early
 * when it is true. readData and skipData then call w for the track and call x when they produce
 * nothing. Both change the queue's read position s under the queue's lock, and readData copies
 * sample data only after releasing that lock. maybeThrowError rethrows errors held by the queue's
 * DRM session and by the parent's loader.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import java.io.IOException;

public final class TrackSampleStream implements SampleStream {

    public final ProgressiveMediaPeriod parent;
    public final int trackIndex;

    public TrackSampleStream(ProgressiveMediaPeriod parent, int trackIndex) {
        this.parent = parent;
        this.trackIndex = trackIndex;
    }

    // Returns -3 when nothing was read, -4 when a buffer was read and -5 when a format was read.
    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int readFlags) {
        ProgressiveMediaPeriod period = this.parent;
        int track = this.trackIndex;
        // While B() is true nothing is read, and the queue is left untouched.
        if (period.B()) {
            return -3;
        }
        period.w(track);
        SampleQueue sampleQueue = period.t[track];
        boolean loadingFinished = period.Z;
        // Bit 2 of readFlags forces a format result even when the format equals the queue's g.
        boolean formatRequired = (readFlags & 2) != 0;
        SampleExtrasHolder extrasHolder = sampleQueue.b;
        int result;
        synchronized (sampleQueue) {
            decoderInputBuffer.f = false;
            int readPosition = sampleQueue.s;
            // s equal to p means every queued sample has been read.
            if (readPosition == sampleQueue.p) {
                // With loading finished or the queue's w set, the buffer gets flags 4 and time
                // Long.MIN_VALUE, and the result is -4.
                if (loadingFinished || sampleQueue.w) {
                    decoderInputBuffer.b = 4;
                    decoderInputBuffer.g = Long.MIN_VALUE;
                    result = -4;
                } else {
                    Format upstreamFormat = sampleQueue.z;
                    // A format is reported only when one is known and either it is required or it
                    // differs from the queue's g.
                    if (upstreamFormat != null && (formatRequired || upstreamFormat != sampleQueue.g)) {
                        sampleQueue.k(upstreamFormat, formatHolder);
                        result = -5;
                    } else {
                        result = -3;
                    }
                }
            } else {
                // The format comes from the metadata entry at absolute index q + s.
                Format format = ((SharedSampleMetadata) sampleQueue.c.b(sampleQueue.q + readPosition)).a;
                if (formatRequired || format != sampleQueue.g) {
                    sampleQueue.k(format, formatHolder);
                    result = -5;
                } else {
                    int h = sampleQueue.h(sampleQueue.s);
                    // When j(h) returns false, the buffer's f is set and nothing is read.
                    if (sampleQueue.j(h)) {
                        decoderInputBuffer.b = sampleQueue.m[h];
                        // When this is the last queued sample and loading has finished or w is
                        // set, flag 536870912 is added.
                        if (sampleQueue.s == sampleQueue.p - 1 && (loadingFinished || sampleQueue.w)) {
                            decoderInputBuffer.a(536870912);
                        }
                        decoderInputBuffer.g = sampleQueue.n[h];
                        // The slot's l, k and o values are copied into the extras holder used by
                        // the data copy below.
                        extrasHolder.a = sampleQueue.l[h];
                        extrasHolder.b = sampleQueue.k[h];
                        extrasHolder.c = sampleQueue.o[h];
                        result = -4;
                    } else {
                        decoderInputBuffer.f = true;
                        result = -3;
                    }
                }
            }
        }
        // Sample data is copied only for a -4 result whose buffer lacks flag 4, and this happens
        // outside the lock.
        if (result == -4 && !decoderInputBuffer.d(4)) {
            boolean peek = (readFlags & 1) != 0;
            // Bit 4 of readFlags skips the copy; bit 1 copies without storing the data queue's new
            // e and without advancing s.
            if ((readFlags & 4) == 0) {
                if (peek) {
                    SampleDataQueue sampleDataQueue = sampleQueue.a;
                    SampleExtrasHolder sampleRecord = sampleQueue.b;
                    SampleDataQueue.e(sampleDataQueue.e, decoderInputBuffer, sampleRecord, sampleDataQueue.c);
                } else {
                    SampleDataQueue sampleDataQueue2 = sampleQueue.a;
                    SampleExtrasHolder sampleRecord2 = sampleQueue.b;
                    sampleDataQueue2.e = SampleDataQueue.e(sampleDataQueue2.e, decoderInputBuffer, sampleRecord2, sampleDataQueue2.c);
                }
            }
            if (!peek) {
                sampleQueue.s++;
            }
        }
        // x is called only when nothing was produced.
        if (result == -3) {
            period.x(track);
        }
        return result;
    }

    @Override
    public final int skipData(long positionUs) {
        ProgressiveMediaPeriod period = this.parent;
        int track = this.trackIndex;
        if (period.B()) {
            return 0;
        }
        period.w(track);
        SampleQueue sampleQueue = period.t[track];
        boolean loadingFinished = period.Z;
        // Returns the number of samples skipped: zero when B() is true or when no unread sample
        // lies at or before positionUs.
        int skipCount = 0;
        synchronized (sampleQueue) {
            int h = sampleQueue.h(sampleQueue.s);
            int readPosition = sampleQueue.s;
            int length = sampleQueue.p;
            // Skipping needs unread samples and a target at or after the next sample's time n[h].
            if (readPosition != length && positionUs >= sampleQueue.n[h]) {
                // Past v with loading finished, every unread sample is skipped; for example, s = 3
                // and p = 10 skips 7.
                if (positionUs > sampleQueue.v && loadingFinished) {
                    skipCount = length - readPosition;
                } else {
                    // A -1 from g leaves the count at zero; any other value becomes the count.
                    int g = sampleQueue.g(h, length - readPosition, positionUs, true);
                    if (g != -1) {
                        skipCount = g;
                    }
                }
            }
        }
        // The position is checked and advanced in a second locked block, and checkArgument
        // requires 0 <= count and s + count <= p.
        synchronized (sampleQueue) {
            UiUtils.checkArgument(skipCount >= 0 && sampleQueue.s + skipCount <= sampleQueue.p);
            sampleQueue.s += skipCount;
        }
        if (skipCount == 0) {
            period.x(track);
        }
        return skipCount;
    }

    @Override
    public final boolean isReady() {
        ProgressiveMediaPeriod period = this.parent;
        // Not ready while B() is true; otherwise the queue's i decides, given the loading-finished
        // flag.
        return !period.B() && period.t[this.trackIndex].i(period.Z);
    }

    @Override
    public final void maybeThrowError() throws IOException {
        int trackIndex = this.trackIndex;
        ProgressiveMediaPeriod period = this.parent;
        SampleQueue sampleQueue = period.t[trackIndex];
        DrmSession drmSession = sampleQueue.h;
        if (drmSession != null) {
            // A session whose B() returns 1 has its z() error thrown before any loader error.
            if (drmSession.B() == 1) {
                DrmSession$DrmSessionException error = sampleQueue.h.z();
                throw error;
            }
        }
        Loader loader = period.l;
        // j is computed from period.d and D before the loader errors are checked.
        int j = period.d.j(period.D);
        // An IOException stored in loader.d is thrown as it is.
        IOException iOException = (IOException) loader.d;
        if (iOException != null) {
            throw iOException;
        }
        LoadTask task = (LoadTask) loader.c;
        if (task != null) {
            // A j of Integer.MIN_VALUE means the task's own a is the limit; the task's error is
            // thrown only when e exceeds the limit, so e = 4 against a limit of 3 throws.
            int minRetryCount = j == Integer.MIN_VALUE ? task.a : j;
            IOException iOException2 = task.d;
            if (iOException2 != null && task.e > minRetryCount) {
                throw iOException2;
            }
        }
    }
}
