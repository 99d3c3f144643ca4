/*
 * Copies each change of the system animator duration scale into the observer's animation state.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final DurationScaleObserver observer;

    public DurationScaleListener(DurationScaleObserver durationScaleObserver) {
        this.observer = durationScaleObserver;
    }

    @Override
    public final void onChanged(float scale) {
        // Stores the scale exactly as given, so zero passes through too.
        this.observer.animationState.durationScale = scale;
    }
}
