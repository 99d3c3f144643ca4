/*
 * Moves animator frames onto the main thread. On every animation update, it posts the same stored
 * CameraCommitAction through the Mapbox AnimationThreadController, whichever thread the animator
 * ticks on.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.mapbox.maps.threading.AnimationThreadController;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CameraCommitAction task;

    public AnimationUpdateListener(CameraCommitAction task) {
        this.task = task;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CameraCommitAction task = this.task;
        AnimationThreadController.INSTANCE.postOnMainThread(task);
    }
}
