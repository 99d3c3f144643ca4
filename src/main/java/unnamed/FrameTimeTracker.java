/*
 * Watches the gaps between timestamps passed to addSample. The first sample records the start time
 * and the second sets the baseline delta. Each later delta is compared with that baseline: a
 * deviation above ERROR_THRESHOLD flags a ring slot as an outlier, and otherwise the delta is
 * added to deltaSum. isWarmedUp is true only after more than 15 samples with no slot flagged.
 */
package unnamed;

import java.util.Arrays;

public final class FrameTimeTracker {
    private static final long ERROR_THRESHOLD = 1000000;
    private static final int MAX_OUTLIER_RING_BUFFER_SIZE = 15;
    public long count;
    public long deltaSum;
    public long lastDelta;
    public long lastTime;
    public final boolean[] outlierFlags = new boolean[MAX_OUTLIER_RING_BUFFER_SIZE];
    public int outlierCount = 0;
    public long sampleCount = 0;
    public long startTime = 0;

    public final boolean isWarmedUp() {
        return this.count > 15 && this.outlierCount == 0;
    }

    public final void addSample(long timestamp) {
        long previousCount = this.count;
        if (previousCount == 0) {
            this.startTime = timestamp;
        } else if (previousCount == 1) {
            long firstDelta = timestamp - this.startTime;
            this.deltaSum = firstDelta;
            this.lastDelta = firstDelta;
            this.sampleCount = 1L;
        } else {
            long delta = timestamp - this.lastTime;
            // The slot index wraps every 15 samples. A flagged slot is cleared only when a later
            // sample that lands on the same slot stays within the threshold.
            int i = (int) (previousCount % MAX_OUTLIER_RING_BUFFER_SIZE);
            // lastDelta is set only by the second sample, so every later delta is measured against
            // that first interval. Example: a baseline of 16,000,000 and a delta of 17,500,000
            // deviate by 1,500,000, which counts as an outlier.
            long deviation = Math.abs(delta - this.lastDelta);
            boolean[] flags = this.outlierFlags;
            if (deviation > ERROR_THRESHOLD) {
                if (!flags[i]) {
                    flags[i] = true;
                    this.outlierCount++;
                }
            } else {
                this.sampleCount++;
                this.deltaSum += delta;
                if (flags[i]) {
                    flags[i] = false;
                    this.outlierCount--;
                }
            }
        }
        this.count++;
        this.lastTime = timestamp;
    }

    /**
     * lastTime, lastDelta and startTime are not cleared here. Because count restarts at 0, the
     * next samples overwrite them before they are read.
     */
    public final void reset() {
        this.count = 0L;
        this.sampleCount = 0L;
        this.deltaSum = 0L;
        this.outlierCount = 0;
        Arrays.fill(this.outlierFlags, false);
    }
}
