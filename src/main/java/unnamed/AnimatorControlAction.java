/*
 * A no-argument action whose fixed kind selects one of three operations on a DualAnimator: kind 0
 * starts the animator itself, kind 1 starts its secondAnimator, and any other kind cancels
 * whichever of the two is running. Each call returns Unit.INSTANCE.
 */
package unnamed;

import android.animation.ValueAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimatorControlAction extends LambdaBase implements Function0 {

    public AnimatorControlAction(DualAnimator animator, int kind) {
        super(0);
        this.kind = kind;
        this.host = animator;
    }

    @Override
    public final Object invoke() {
        // kind is set once in the constructor, so every invocation of one instance repeats the
        // same branch.
        switch (this.kind) {
            case 0: {
                this.host.start();
                break;
            }
            case 1: {
                this.host.secondAnimator.start();
                break;
            }
            // Each animator is checked separately, so stopping one never depends on the state of
            // the other.
            default: {
                DualAnimator animator = this.host;
                boolean running = animator.isRunning();
                ValueAnimator valueAnimator = animator.secondAnimator;
                if (running) {
                    animator.cancel();
                }
                if (valueAnimator.isRunning()) {
                    valueAnimator.cancel();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final int kind;
    public final DualAnimator host;
}
