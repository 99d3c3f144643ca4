/*
 * Shifts incoming timestamps by one offset, learned from the first sample after reset so that this
 * sample lands on base; all state is guarded by the object lock. adjustClosest and adjustCeil
 * first unwrap a value that wraps every 2^33 ticks, using the last input as reference, then
 * convert it and pass it to adjustTimestamp. The value -9223372036854775807L means unset and is
 * returned unchanged.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampAdjuster {
    public long base;
    /**
     * Raw value last passed to adjustTimestamp; while it is unset, the rollover methods skip
     * unwrapping.
     */
    public long lastInput;
    public long offset;
    /**
     * Read only when base is 9223372036854775806L; it must hold a value then, or adjustTimestamp
     * throws NullPointerException.
     */
    public final ThreadLocal<Long> threadBase = new ThreadLocal<>();

    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public final long adjustTimestamp(long timestampUs) {
        synchronized (this) {
            long resolvedBase = -9223372036854775807L;
            if (timestampUs == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            boolean hasOffset = false;
            synchronized (this) {
                if (this.offset != -9223372036854775807L) {
                    hasOffset = true;
                }
            }
            // Example: base 1000 and a first input of 400 give offset 600, so a later input of 500
            // returns 1100.
            if (!hasOffset) {
                long currentBase = this.base;
                if (currentBase != 9223372036854775806L) {
                    resolvedBase = currentBase;
                } else {
                    Long l = this.threadBase.get();
                    l.getClass();
                    resolvedBase = l.longValue();
                }
                this.offset = resolvedBase - timestampUs;
                notifyAll();
            }
            this.lastInput = timestampUs;
            return this.offset + timestampUs;
        }
    }

    public final synchronized long adjustClosest(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastInput != -9223372036854775807L) {
            String str = ArrayUtils2.INFO;
            long lastSampleTimestampToRollOverCount = ArrayUtils2.scaleLargeTimestamp(this.lastInput, 90000, 1000000, RoundingMode.DOWN);
            // Windows k-1 and k around the scaled last input are tried, and the nearer one wins.
            // Example: last 2^33+10 and pts 5 give k 1 and candidates 5 and 2^33+5; the second is
            // only 5 away, so it is used.
            long closestRolloverCount = (lastSampleTimestampToRollOverCount + 4294967296L) / 8589934592L;
            long ptsLowerRollover = ((closestRolloverCount - 1) * 8589934592L) + pts;
            long ptsUpperRollover = (8589934592L * closestRolloverCount) + pts;
            pts = Math.abs(ptsLowerRollover - lastSampleTimestampToRollOverCount) < Math.abs(ptsUpperRollover - lastSampleTimestampToRollOverCount) ? ptsLowerRollover : ptsUpperRollover;
        }
        String str = ArrayUtils2.INFO;
        return adjustTimestamp(ArrayUtils2.scaleLargeTimestamp(pts, 1000000, 90000, RoundingMode.DOWN));
    }

    public final synchronized long adjustCeil(long pts) {
        long adjustedPts;
        String str;
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastInput != -9223372036854775807L) {
            str = ArrayUtils2.INFO;
            long lastSampleTimestampToRollOverCount = ArrayUtils2.scaleLargeTimestamp(this.lastInput, 90000, 1000000, RoundingMode.DOWN);
            long closestRolloverCount = lastSampleTimestampToRollOverCount / 8589934592L;
            long ptsLowerRollover = (closestRolloverCount * 8589934592L) + pts;
            long ptsUpperRollover = ((closestRolloverCount + 1) * 8589934592L) + pts;
            // Takes the first candidate at or after the scaled last input. Example: last 100 and
            // pts 50 give 2^33+50, while pts 150 stays 150.
            if (ptsLowerRollover >= lastSampleTimestampToRollOverCount) {
                ptsUpperRollover = ptsLowerRollover;
            }
            adjustedPts = ptsUpperRollover;
        } else {
            adjustedPts = pts;
        }
        String str2 = ArrayUtils2.INFO;
        return adjustTimestamp(ArrayUtils2.scaleLargeTimestamp(adjustedPts, 1000000, 90000, RoundingMode.DOWN));
    }

    public final synchronized long getCurrentBase() {
        long result;
        long value = this.base;
        if (value == Long.MAX_VALUE) {
            value = -9223372036854775807L;
        }
        if (value != 9223372036854775806L) {
            result = value;
        } else {
            result = -9223372036854775807L;
        }
        return result;
    }

    public final synchronized void reset(long firstSampleTimestampUs) {
        this.base = firstSampleTimestampUs;
        // Long.MAX_VALUE fixes offset at 0, so adjustTimestamp passes inputs through unchanged;
        // any other value leaves offset unset for the next sample to set.
        this.offset = firstSampleTimestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastInput = -9223372036854775807L;
    }
}
