/*
 * Holds the duration scale listener registered with ValueAnimator. unregister removes that
 * listener, clears the field and returns ValueAnimator's result, so a second call passes null.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleObserver {
    public final FrameScheduler owner;
    public DurationScaleListener listener;

    public DurationScaleObserver(FrameScheduler owner) {
        this.owner = owner;
    }

    public final boolean unregister() {
        DurationScaleListener listener = this.listener;
        boolean unregistered = ValueAnimator.unregisterDurationScaleChangeListener(listener);
        this.listener = null;
        return unregistered;
    }
}
