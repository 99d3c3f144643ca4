/*
 * Suspend lambda that resets an AnimationState to a given composition without ever suspending.
 * invoke builds a fresh copy through create and runs it at once. The body installs the
 * composition, sets progress from alpha, sets iteration to 1 and stops playback. When animate is
 * true it also sets lastFrameTime to Long.MIN_VALUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitialStateLambda extends SuspendLambda implements Function1 {

    public final AnimationState state;
    public final AnimationComposition data;
    public final float alpha;
    public final boolean animate;

    public InitialStateLambda(AnimationState animationState, AnimationComposition composition, float f, boolean z, Continuation continuation) {
        super(1, continuation);
        this.state = animationState;
        this.data = composition;
        this.alpha = f;
        this.animate = z;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        float f = this.alpha;
        boolean z = this.animate;
        return new InitialStateLambda(this.state, this.data, f, z, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the continuation, not a value, so the body always receives Unit.
        return ((InitialStateLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnimationState animationState = this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, before any state is changed.
        ResultSupport.throwOnFailure(obj);
        animationState.composition.setValue(this.data);
        animationState.setProgress(this.alpha);
        animationState.setIteration(1);
        animationState.playing.setValue(Boolean.FALSE);
        if (this.animate) {
            animationState.lastFrameTime.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
