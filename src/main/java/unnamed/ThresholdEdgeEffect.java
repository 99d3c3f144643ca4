/*
 * An EdgeEffect that sums extra pull deltas reported through accumulatePull and releases itself
 * once their absolute total passes a threshold taken from the screen scale. Every override of
 * onPull, onAbsorb and onRelease clears the sum before delegating.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ThresholdEdgeEffect extends EdgeEffect {
    public float accumulatedDelta;
    public final float threshold;

    public ThresholdEdgeEffect(Context context) {
        super(context);
        // The threshold equals the scale factor. For example, a scale of 3.0 gives 3.0.
        this.threshold = ScreenScale.of(context).scale * 1.0f;
    }

    // Releases the effect once the accumulated pull exceeds the threshold.
    public final void accumulatePull(float f) {
        float f2 = this.accumulatedDelta + f;
        this.accumulatedDelta = f2;
        // Opposite signs cancel out: with a threshold of 3, +2.5 then -1.0 leaves 1.5 and no
        // release. onRelease also resets the sum.
        if (Math.abs(f2) > this.threshold) {
            onRelease();
        }
    }

    @Override
    public final void onAbsorb(int i) {
        this.accumulatedDelta = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f, float f2) {
        this.accumulatedDelta = 0.0f;
        super.onPull(f, f2);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.accumulatedDelta = 0.0f;
        super.onRelease();
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f) {
        this.accumulatedDelta = 0.0f;
        super.onPull(f);
    }
}
