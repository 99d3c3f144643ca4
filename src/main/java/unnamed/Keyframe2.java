package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Keyframe for a value animated from startValue to endValue, starting at a given frame. It can
 * carry one interpolator, or separate x and y interpolators, or both. Start and end progress are
 * the keyframe's frames expressed as fractions of the composition's frame range. They are computed
 * on first request and cached. Without a composition, progress is always 0 at the start and 1 at
 * the end.
 */
public class Keyframe2 {
    public final LottieComposition composition;
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    public float startFloatValue = -3.9876458E6f;
    public float endFloatValue = -3.9876458E6f;
    public int startIntValue = 784923401;
    public int endIntValue = 784923401;
    /**
     * Float.MIN_VALUE marks progress that is not yet computed; the getters test for it before
     * computing.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF firstPoint = null;
    public PointF secondPoint = null;

    /**
     * Static keyframe: start and end hold the same value, there are no interpolators so isStatic
     * is true, frames span Float.MIN_VALUE to Float.MAX_VALUE, and with no composition progress
     * runs from 0 to 1.
     */
    public Keyframe2(Object obj) {
        this.composition = null;
        this.startValue = obj;
        this.endValue = obj;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe2(LottieComposition lottieComposition, Object obj, Object obj2, Interpolator interpolator, float f, Float f2) {
        this.composition = lottieComposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Also has no composition and no interpolators, but keeps distinct start and end values.
     */
    public Keyframe2(KeyframeValue startValue, KeyframeValue endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        LottieComposition lottieComposition = this.composition;
        if (lottieComposition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            // A null endFrame means the keyframe runs to the end, so end progress is 1.
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // Example: composition l=0 and m=100, startFrame 20, endFrame 50 give start
                // progress 0.2 and end progress 0.2 + 30/100 = 0.5. The division is done in double
                // and then cast.
                this.endProgress = (float) (getStartProgress() + (double) (this.endFrame - this.startFrame) / (lottieComposition.m - lottieComposition.l));
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        LottieComposition lottieComposition = this.composition;
        if (lottieComposition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // If l equals m this is a float division by zero, which yields an infinite or NaN
            // value rather than an exception.
            this.startProgress = (this.startFrame - lottieComposition.l) / (lottieComposition.m - lottieComposition.l);
        }
        return this.startProgress;
    }

    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * Only the x and y interpolators are set. endFrame is null, so getEndProgress gives 1 whenever
     * a composition is present.
     */
    public Keyframe2(LottieComposition lottieComposition, Object obj, Object obj2, Interpolator interpolator, Interpolator interpolator2, float f) {
        this.composition = lottieComposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = null;
        this.xInterpolator = interpolator;
        this.yInterpolator = interpolator2;
        this.startFrame = f;
        this.endFrame = null;
    }

    public Keyframe2(LottieComposition lottieComposition, Object obj, Object obj2, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float f, Float f2) {
        this.composition = lottieComposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = interpolator;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = f;
        this.endFrame = f2;
    }
}
