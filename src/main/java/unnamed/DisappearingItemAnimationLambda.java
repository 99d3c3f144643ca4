/*
 * One coroutine body class serving five animation jobs on a DisappearingItem, chosen by index: 0
 * animates the scale animator to 1.0, 1 animates the alpha animator to a zero OffsetValue and then
 * resets the item's offset and marks it inactive, 2 stops the alpha animator, and 3 and any other
 * index stop the scale animator. invoke builds a fresh instance through create and runs it with
 * Unit. Each body is a two-state machine on label: 0 starts the call, 1 resumes after it
 * suspended, and any other label throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisappearingItemAnimationLambda
        extends SuspendLambda
        implements Function2 {
    /**
     * Resume point: 0 before the animator call, 1 once it has returned or resumed.
     */
    public int label;
    /**
     * Fixed per instance and copied by create, so every fresh instance runs the same job.
     */
    public final int index;
    public final DisappearingItem owner;

    public DisappearingItemAnimationLambda(final DisappearingItem disappearingItem, final Continuation continuation, final int index) {
        super(2, continuation);
        this.index = index;
        owner = disappearingItem;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // Indices 0 to 3 are kept; any other value becomes 4, which runs the same default job.
        switch (index) {
            case 0: {
                return new DisappearingItemAnimationLambda(owner, continuation, 0);
            }
            case 1: {
                return new DisappearingItemAnimationLambda(owner, continuation, 1);
            }
            case 2: {
                return new DisappearingItemAnimationLambda(owner, continuation, 2);
            }
            case 3: {
                return new DisappearingItemAnimationLambda(owner, continuation, 3);
            }
            default: {
                return new DisappearingItemAnimationLambda(owner, continuation, 4);
            }
        }
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        final Continuation continuation = (Continuation) obj2;
        // Every branch behaves identically: a new instance per call, so label always starts at 0.
        switch (index) {
            case 0: {
                return ((DisappearingItemAnimationLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((DisappearingItemAnimationLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((DisappearingItemAnimationLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((DisappearingItemAnimationLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((DisappearingItemAnimationLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final Object suspended;
        switch (index) {
            case 0: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0: {
                        // On the first run this checks the Unit input; on resumption it rethrows a
                        // failure passed in by the animator.
                        ResultUtils.throwOnFailure(obj);
                        final AnimatedValue scaleAnimator = owner.scaleAnimator;
                        final Float target = new Float(1.0F);
                        // Set before the call so that a resume after suspension lands in case 1
                        // instead of starting the animation again.
                        label = 1;
                        // Returning COROUTINE_SUSPENDED hands control back to the caller; the
                        // animator later resumes this object with its result.
                        if (scaleAnimator.animateTo(this, target) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(obj);
                        break;
                    }
                    default: {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(obj);
                        final AnimatedValue alphaAnimator = owner.alphaAnimator;
                        final OffsetValue zeroOffset = new OffsetValue(0L);
                        label = 1;
                        if (alphaAnimator.animateTo(this, zeroOffset) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(obj);
                        break;
                    }
                    default: {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                }
                int stability = DisappearingItem.stability;
                // Runs only after the alpha animation has finished, whether it completed at once
                // or after a resume, so the reset follows the visible change.
                owner.setOffset(0L);
                owner.setActive(false);
                return Unit.INSTANCE;
            }
            case 2: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(obj);
                        final AnimatedValue alphaAnimator2 = owner.alphaAnimator;
                        label = 1;
                        // Stopping can itself suspend, so it uses the same label and resume
                        // handling as the animations.
                        if (alphaAnimator2.stop(this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(obj);
                        break;
                    }
                    default: {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(obj);
                        final AnimatedValue scaleAnimator2 = owner.scaleAnimator;
                        label = 1;
                        if (scaleAnimator2.stop(this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(obj);
                        break;
                    }
                    default: {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                }
                return Unit.INSTANCE;
            }
            // Same job as index 3; instances created with index 4 end up here.
            default: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0: {
                        ResultUtils.throwOnFailure(obj);
                        final AnimatedValue scaleAnimator3 = owner.scaleAnimator;
                        label = 1;
                        if (scaleAnimator3.stop(this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(obj);
                        break;
                    }
                    default: {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
