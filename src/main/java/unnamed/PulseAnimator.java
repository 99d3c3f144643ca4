/*
 * Animator that repeats endlessly, moving a radius from 0 to range over three seconds and
 * restarting each cycle. Each frame it reports the color, the radius and an opacity to its target,
 * if one is set. Because inverted is true, opacity falls as the radius nears range. Frames at
 * fraction 0.1 or below are reported with opacity 0.
 */
package unnamed;

import android.view.animation.PathInterpolator;

public final class PulseAnimator extends ValueAnimatorBase {

    public static final PathInterpolator INTERPOLATOR = new PathInterpolator(0.0f, 0.0f, 0.25f, 1.0f);

    public final float baseValue;

    public int color;

    public final boolean inverted;

    public double range;

    public PulseAnimator(float baseValue) {
        super(KeyUtil.EVALUATOR);
        this.baseValue = baseValue;
        // Default range is ten times the base value; for example, a base of 5 gives a maximum
        // radius of 50.
        this.range = baseValue * 10.0d;
        this.color = -16776961;
        this.inverted = true;
        setDuration(3000L);
        setRepeatMode(1);
        setRepeatCount(-1);
        setInterpolator(INTERPOLATOR);
    }

    @Override
    public final void applyValue(Object value, float fraction) {
        double radius = ((Number) value).doubleValue();
        boolean inverted = this.inverted;
        float opacity;
        if (inverted) {
            // For example, radius 25 with range 50 gives opacity 0.5. The clamp keeps the result
            // between 0 and 1.
            opacity = MathUtil.clamp(1.0f - (float) (radius / this.range), 0.0f, 1.0f);
        } else {
            opacity = 1.0f;
        }
        PulseTarget delegate = this.target;
        if (delegate != null) {
            delegate.onPulse(this.color, (float) radius, fraction <= 0.1f ? 0.0f : opacity);
        }
    }

    public final void startLooping() {
        // Puts the default range back if it was set to zero or below, so the opacity division
        // keeps a positive divisor.
        if (this.range <= 0.0d) {
            this.range = this.baseValue * 10.0d;
        }
        if (!isRunning()) {
            animateValues(new Double[]{0.0d, this.range}, null);
        }
        // A new listener is added on every call, even when the animation is already running.
        addListener(new IndexedListener(this, 9));
    }
}
