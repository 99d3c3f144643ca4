/*
 * Computes exponential change governed by rate, with each long time argument reduced by integer
 * division by 1,000,000 and then divided by 1000. computeValueAt integrates that curve from a
 * start value f and a speed f2. toRange solves for the span at which |f| shrinks to threshold.
 * computeOffset returns f unchanged when |f2| is already within threshold, otherwise the value the
 * curve settles at.
 */
package unnamed;

public final class ExponentialDecay implements SizeConverter {
    public float threshold;
    public float rate;

    @Override
    public float computeRatio(float f, long j) {
        // Integer division drops the remainder first: j = 2,500,000,000 gives 2500, then 2.5 times
        // rate.
        float f2 = ((j / 1000000) / 1000.0f) * rate;
        return ((float) Math.exp(f2)) * f;
    }

    @Override
    public float computeValueAt(float f, float f2, long j) {
        long j2 = j / 1000000;
        float f3 = rate;
        return ((float) Math.exp((j2 * f3) / 1000.0f)) * (f2 / f3) + (f - (f2 / f3));
    }

    @Override
    public final float getScale() {
        return threshold;
    }

    @Override
    public final long toRange(float f) {
        // With threshold 0.1, rate -4.2 and f = 1: ln(0.1)·1000 ≈ -2302.6, divided by -4.2 ≈
        // 548.2, truncated to 548, giving 548,000,000.
        return 1000000L * ((long) ((((float) Math.log(threshold / Math.abs(f))) * 1000) / rate));
    }

    @Override
    public final float computeOffset(float f, float f2) {
        if (Math.abs(f2) <= threshold) {
            return f;
        }
        double log = Math.log(Math.abs(threshold / f2));
        float f3 = rate;
        return (((float) Math.exp((f3 * ((log / f3) * 1000)) / 1000.0f)) * (f2 / f3)) + (f - (f2 / f3));
    }

    public ExponentialDecay(int i) {
        switch (i) {
            case 2:
                // Mode 2 leaves both fields at zero.
                return;
            default:
                // Any mode other than 2 yields threshold 0.1 and rate -4.2.
                float abs = Math.abs(0.1f);
                float max = Math.max(1.0E-7f, abs);
                this.threshold = max;
                float f = 1.0f;
                this.rate = java.lang.Math.max(0.0001f, f) * -4.2f;
                return;
        }
    }

    public ExponentialDecay() {
    }
}
