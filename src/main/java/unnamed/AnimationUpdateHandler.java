/*
 * Callback that takes a Long, wraps the stored target, the tracker's type converter and target
 * value, and the decay animation into an AnimatedValue, and runs doAnimationFrame on it. It then
 * publishes that animation into the animatable holder. The tracker, animationState and onUpdate
 * are shared with the frame step, and the holder is written only after that step returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationUpdateHandler implements Function1 {

    public final JsonHolder2 animatable;
    public final Object target;
    public final ScopeHolder2 velocityTracker;
    public final VelocityVector decayAnimation;
    public final AnimationStateImpl animationState;
    public final float threshold;
    public final Function1 onUpdate;

    public AnimationUpdateHandler(
            final JsonHolder2 animatable,
            final Object target,
            final ScopeHolder2 velocityTracker,
            final VelocityVector decayAnimation,
            final AnimationStateImpl animationState,
            final float threshold,
            final Function1 onUpdate
    ) {
        super();

        this.animatable = animatable;
        this.target = target;
        this.velocityTracker = velocityTracker;
        this.decayAnimation = decayAnimation;
        this.animationState = animationState;
        this.threshold = threshold;
        this.onUpdate = onUpdate;
    }

    @Override
    public Object invoke(final Object param) {
        // The argument must be a Long or the cast throws ClassCastException. The same value goes
        // twice into AnimatedValue and once more into doAnimationFrame.
        final long startVelocity = (Long) param;

        final FunctionPair pos = velocityTracker.getTypeConverter();
        final Object targetValue = velocityTracker.getTargetValue();
        // Mode 1 over animationState becomes the AnimatedValue's running-change callback, so frame
        // updates can reset the state's flag.
        final ResetFlagAction onIsRunningChange = new ResetFlagAction(1, animationState);
        final AnimatedValue anim = new AnimatedValue(
                target,
                pos,
                decayAnimation,
                startVelocity,
                targetValue,
                startVelocity,
                onIsRunningChange
        );
        AnimationFrames.doAnimationFrame(
                anim,
                startVelocity,
                threshold,
                velocityTracker,
                animationState,
                onUpdate
        );
        // The holder is assigned after the frame call, so anyone reading animatable.value sees the
        // animation only once its first frame step has run.
        animatable.value = anim;
        return Unit.INSTANCE;
    }
}
