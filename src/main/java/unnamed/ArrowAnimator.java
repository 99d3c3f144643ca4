/*
 * Drives an endlessly repeating 0-to-1 animation of an "animationFraction" property on this
 * object. The animator is created lazily and shared by the start, enter and cancel callbacks. Each
 * start or enter first resets every segment to the first configured color and half the configured
 * thickness.
 */
package unnamed;

import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class ArrowAnimator extends QrSegment
{
    public static final IndexedProperty FRACTION_PROPERTY;
    public final IndicatorSpec config;
    public final TimingCurve timing;
    public ObjectAnimator animator;
    public float fraction;
    public int state;
    public boolean started;
    
    static {
        FRACTION_PROPERTY = new IndexedProperty(Float.class, "animationFraction", 13);
    }
    
    public ArrowAnimator(final IndicatorSpec config) {
        super(3);
        this.state = 1;
        this.config = config;
        this.timing = new TimingCurve(0);
    }
    
    @Override
    public final void onStart() {
        this.ensureAnimator();
        this.resetState();
        this.animator.start();
    }
    
    @Override
    public final void onStop() {
    }
    
    @Override
    public final void onEnter() {
        this.ensureAnimator();
        // Re-applies the duration on every enter, so a changed durationScale takes effect; for
        // example, a scale of 1.5 gives (long) 499.5 = 499 ms. Unlike onStart, this does not start
        // the animator.
        this.animator.setDuration((long)(this.config.durationScale * 333.0f));
        this.resetState();
    }
    
    @Override
    public final void onPause() {
    }
    
    @Override
    public final void cancelAnimation() {
        // The animator exists only after ensureAnimator has run, so cancelling before any start or
        // enter does nothing.
        if (this.animator != null) {
            this.animator.cancel();
        }
    }
    
    public final void ensureAnimator() {
        if (this.animator == null) {
            (this.animator = ObjectAnimator.ofFloat(this, ArrowAnimator.FRACTION_PROPERTY, new float[] { 0.0f, 1.0f })).setDuration((long)(this.config.durationScale * 333.0f));
            // A null interpolator makes ObjectAnimator interpolate linearly. A repeat count of -1
            // (ValueAnimator.INFINITE) loops until it is cancelled.
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new IndexedAnimatorListener(this, 6));
        }
    }
    
    public final void resetState() {
        this.started = true;
        this.state = 1;
        // Every entry of segments is treated as a DragState; another element type fails here with
        // ClassCastException.
        for (final DragState item : (ArrayList<DragState>)this.segments) {
            item.columns = this.config.colors[0];
            item.rows = this.config.thickness / 2;
        }
    }
    
    @Override
    public final void onEvent(final u42 u42) {
    }
}
