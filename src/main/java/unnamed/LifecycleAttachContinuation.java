/*
 * A coroutine body that registers an observer on a lifecycle owner and then stores a continuation
 * in a holder's value field. invoke makes a fresh copy bound to the given completion and runs it
 * at once with Unit. The body returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleAttachContinuation extends SuspendLambda implements Function2 {

    public final ValueHolder8 $this$awaitCallback;
    public final ResultListener2 $continuation;
    public final LifecycleOwner $lifecycleOwner;
    public final DiskPolicy $observer;

    public LifecycleAttachContinuation(final LifecycleOwner owner, final DiskPolicy ev, final ValueHolder8 callback, final ResultListener2 continuation, final Continuation completion) {
        super(
                2,
                completion
        );
        this.$lifecycleOwner = owner;
        this.$observer = ev;
        this.$this$awaitCallback = callback;
        this.$continuation = continuation;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // create copies the four captured values into a new instance and ignores its first
        // argument.
        var ev = this.$this$awaitCallback;
        var bb = this.$continuation;
        return new LifecycleAttachContinuation(
                this.$lifecycleOwner,
                this.$observer,
                ev,
                bb,
                completion
        );
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The first argument is cast but not passed on; only the completion reaches the new
        // instance.
        return ((LifecycleAttachContinuation) this.create((CoroutineScopeHolder) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        var status = CoroutineState2.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any side effect takes place.
        ResultKt.throwOnFailure($result);
        var owner = this.$lifecycleOwner;
        // A null owner or a null lifecycle skips registration, but the continuation is still
        // stored below.
        if (owner != null) {
            var lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this.$observer);
            }
        }
        // This runs after addObserver, so when an owner with a lifecycle exists, the observer is
        // attached before value is set.
        this.$this$awaitCallback.value = this.$continuation;
        return Unit.INSTANCE;
    }
}
