/*
 * Cancels or starts a CameraAnimatorImpl when invoked; the type value given at construction picks
 * the branch, with 0 meaning cancel and any other value meaning start. A start runs only if the
 * animator is registered, and otherwise a warning is logged. An animator with a non-zero duration
 * or start delay goes through CameraAnimatorImpl.startAnimation. When both are zero, the start,
 * update and end callbacks all fire inline on the calling thread. Both branches return Unit.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.mapbox.maps.MapboxLogger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AnimatorStartAction extends LambdaBase implements Function0 {
    public final int type;
    public final CameraAnimatorImpl animator;

    public AnimatorStartAction(CameraAnimatorImpl animator, int i) {
        super(0);
        this.type = i;
        this.animator = animator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Flags the animator before cancelling it.
                CameraAnimatorImpl cancelTarget = this.animator;
                cancelTarget.cancelRequested = true;
                CameraAnimatorImpl.cancelAnimation(cancelTarget);
                return Unit.INSTANCE;
            default:
                CameraAnimatorImpl startTarget = this.animator;
                if (startTarget.registered) {
                    // Both request flags are cleared before each start, so a cancel or end
                    // requested during an earlier run does not carry into this one.
                    startTarget.cancelRequested = false;
                    startTarget.endRequested = false;
                    // For example, duration 300 with delay 0 takes the animated path. The inline
                    // path runs only when both values are 0.
                    if (startTarget.getDuration() != 0 || startTarget.getStartDelay() != 0) {
                        CameraAnimatorImpl.startAnimation(startTarget);
                    } else {
                        // Zero-length animations are run through synchronously.
                        Iterable<Animator.AnimatorListener> listeners = CollectionsKt.s0(startTarget.getListeners());
                        // Order is fixed: every listener gets start, then the single
                        // updateListener and each non-null entry of updateListeners get one
                        // update, then every listener gets end. The same listeners sequence is
                        // walked for both start and end.
                        for (Animator.AnimatorListener animatorListener : listeners) {
                            animatorListener.onAnimationStart(startTarget);
                        }
                        AnimationUpdateListener animationUpdateListener = startTarget.updateListener;
                        if (animationUpdateListener != null) {
                            animationUpdateListener.onAnimationUpdate(startTarget);
                        }
                        for (ValueAnimator.AnimatorUpdateListener animatorUpdateListener : startTarget.updateListeners) {
                            if (animatorUpdateListener != null) {
                                animatorUpdateListener.onAnimationUpdate(startTarget);
                            }
                        }
                        for (Animator.AnimatorListener animatorListener2 : listeners) {
                            animatorListener2.onAnimationEnd(startTarget);
                        }
                    }
                } else {
                    // An unregistered animator is left untouched, with its flags unchanged, and
                    // the caller still gets Unit back.
                    MapboxLogger.logW("Mbgl-CameraAnimator", "Animation " + startTarget.getName() + " was not registered and will not run. Register it with registerAnimation() method.");
                }
                return Unit.INSTANCE;
        }
    }
}
