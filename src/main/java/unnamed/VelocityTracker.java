/*
 * Estimates velocity along one axis from timestamped samples. addSample writes into a 20-slot ring
 * buffer whose index always points at the newest entry. computeVelocity walks back from that
 * entry, gathers recent samples into the times and positions arrays, and applies a least-squares
 * fit or an impulse estimate. The estimate is converted from per-millisecond to per-second and
 * clamped to ±maximumVelocity. In differential mode the impulse path uses each sample's value
 * alone as the segment's displacement.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class VelocityTracker {
    public final boolean differential;
    public final float[] fitResult;
    /**
     * Slot of the newest sample; it starts at 0 and addSample advances it before writing, so the
     * first sample lands in slot 1.
     */
    public int index;
    /**
     * Minimum samples in the window for an estimate: 3 for ordinal 0 (least squares), 2 for
     * ordinal 1 (impulse); with fewer the result is 0.
     */
    public final int requiredPoints;
    public final TimedSample[] samples;
    public final VelocityStrategy strategy;
    /**
     * Scratch arrays refilled on each computeVelocity call, index 0 being the newest sample; times
     * hold negated ages, so the newest is 0 and older ones are negative.
     */
    public final float[] times;
    public final float[] positions;

    public static final int HISTORY_SIZE = 20;
    public static final int HORIZON_MILLIS = 100;
    public static final int ASSUME_STOPPED_MILLIS = 40;
    public static final int MIN_SAMPLE_SIZE = 3;

    public VelocityTracker(boolean differential, VelocityStrategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        // Differential axes support only the impulse strategy; combining differential with Lsq2
        // throws.
        if (differential && strategy.equals(VelocityStrategy.Lsq2)) {
            throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
        }

        switch (strategy.ordinal()) {
            case 0:
                this.requiredPoints = MIN_SAMPLE_SIZE;
                break;
            case 1:
                this.requiredPoints = 2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.samples = new TimedSample[HISTORY_SIZE];
        this.positions = new float[HISTORY_SIZE];
        this.times = new float[HISTORY_SIZE];
        this.fitResult = new float[3];
    }

    public VelocityTracker() {
        this(false, VelocityStrategy.Lsq2);
    }

    /**
     * mode is ignored: this always builds a differential impulse tracker.
     */
    public VelocityTracker(int mode) {
        this(true, VelocityStrategy.Impulse);
    }

    public final void addSample(float position, long timeMillis) {
        // Advancing first keeps index on the newest sample; after 21 samples index is 21 % 20 = 1,
        // and slot 1 has been overwritten once.
        this.index = (this.index + 1) % HISTORY_SIZE;

        TimedSample sample = this.samples[this.index];
        // Existing TimedSample objects are reused, so each slot is allocated only the first time
        // it is written.
        if (sample == null) {
            TimedSample newSample = new TimedSample();
            newSample.time = timeMillis;
            newSample.value = position;
            this.samples[this.index] = newSample;
            return;
        }

        sample.time = timeMillis;
        sample.value = position;
    }

    public final float computeVelocity(float maximumVelocity) {
        // The negated comparison makes NaN fail as well, so NaN also throws.
        if (!(maximumVelocity > 0.0f)) {
            InputChecks.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }

        float result = 0.0f;
        int sampleIndex = this.index;
        TimedSample newestSample = this.samples[sampleIndex];

        if (newestSample != null) {
            TimedSample oldestSample = newestSample;
            int pointsInWindow = 0;

            while (pointsInWindow < HISTORY_SIZE) {
                TimedSample sample = this.samples[sampleIndex];
                if (sample == null) {
                    break;
                }

                // age is measured from the newest sample. delta is measured from oldestSample,
                // which for Lsq2 or differential becomes the previously visited sample (a
                // neighbour gap) but otherwise stays the newest, making delta equal to age.
                float age = (float) (newestSample.time - sample.time);
                float delta = Math.abs((float) (sample.time - oldestSample.time));
                oldestSample = (this.strategy == VelocityStrategy.Lsq2 || this.differential) ? sample : newestSample;

                // Example: samples 0, 20 and 50 ms back keep two points for non-differential
                // impulse, since delta for the third is 50; Lsq2 sees a gap of 30 and keeps all
                // three.
                if (age > HORIZON_MILLIS || delta > ASSUME_STOPPED_MILLIS) {
                    break;
                }

                this.positions[pointsInWindow] = sample.value;
                this.times[pointsInWindow] = -age;

                // Steps backward through the ring, wrapping from 0 to 19; the loop also stops at
                // 20 points so a full buffer is not visited twice.
                sampleIndex = sampleIndex == 0 ? HISTORY_SIZE - 1 : sampleIndex - 1;
                ++pointsInWindow;
            }

            if (pointsInWindow >= this.requiredPoints) {

                // choose velocity calculation mode
                switch (this.strategy.ordinal()) {
                    case 0:
                        // strategy: lsq2
                        try {
                            // fitResult[1] is taken as the velocity in units per millisecond; a
                            // fit failure signalled by IllegalArgumentException yields 0.
                            LeastSquares.fit(times, this.positions, pointsInWindow, this.fitResult);
                            result = this.fitResult[1];
                        } catch (IllegalArgumentException e) {
                            result = 0.0f;
                        }
                        break;

                    case 1:
                        // strategy: impulse
                        int idx = pointsInWindow - 1;
                        float previousTime = this.times[idx];
                        float accumulatedVelocity = 0.0f;

                        int loopIdx = idx;
                        while (loopIdx > 0) {
                            int sampleIdx = loopIdx - 1;
                            float timeDiff = this.times[sampleIdx];

                            if (previousTime != timeDiff) {
                                float posDiff = this.differential
                                        ? -this.positions[sampleIdx]
                                        : (this.positions[loopIdx] - this.positions[sampleIdx]);

                                // Example: older point 0 at time -10 and newer point 10 at time 0
                                // give (0 - 10) / (-10 - 0) = 1 per ms; accumulated becomes 1, is
                                // halved to 0.5, and sqrt(2·0.5) = 1 becomes 1000 after scaling.
                                float segmentVelocity = posDiff / (previousTime - timeDiff);
                                float damped = segmentVelocity - (Math.signum(accumulatedVelocity) * (float) Math.sqrt(Math.abs(accumulatedVelocity) * 2));

                                accumulatedVelocity += damped * Math.abs(segmentVelocity);

                                if (loopIdx == idx) {
                                    accumulatedVelocity *= 0.5f;
                                }
                            }

                            --loopIdx;
                            previousTime = timeDiff;
                        }

                        result = Math.signum(accumulatedVelocity) * (float) Math.sqrt(Math.abs(accumulatedVelocity) * 2);
                        break;

                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Both strategies produce units per millisecond; multiplying by 1000 gives units
                // per second.
                result *= 1000;
            } else {
                result = 0.0f;
            }
        }

        // Zero and NaN both end as 0; any other value is clamped to ±maximumVelocity, so 5000 with
        // a maximum of 4000 returns 4000.
        if (!(result == 0.0f) && !Float.isNaN(result)) {
            if (result > 0.0f) {
                if (result > maximumVelocity) {
                    result = maximumVelocity;
                }
            } else if (result < -maximumVelocity) {
                result = -maximumVelocity;
            }
        } else {
            result = 0.0f;
        }

        return result;
    }
}
