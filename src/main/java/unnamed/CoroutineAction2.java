/*
 * Bundles four small suspend actions on a shared CoroutineHost into one SuspendLambda, picked by
 * variant: 0 sets host.active to false, 1 calls refresh, 2 passes the current host.active back to
 * applyActive, and any other value calls update. invoke never runs the instance it is called on.
 * It asks create for a fresh copy bound to the same host and variant, then runs that copy's
 * invokeSuspend with Unit. No branch suspends, so each call finishes synchronously and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoroutineAction2 extends SuspendLambda implements Function1 {

    public final int variant;
    public final CoroutineHost host;


    /**
     * The fields are assigned before the super call, so they already hold their values while the
     * base constructor runs.
     */
    public CoroutineAction2(CoroutineHost host, Continuation completion, int variant) {
        this.variant = variant;
        this.host = host;
        super(1, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        CoroutineHost host = this.host;
        switch (variant) {
           case 0:
              {
              CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
              d6f.l0(result);
              host.active = false;
              return Unit.INSTANCE;
              }
           case 1:
              {
              CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
              d6f.l0(result);
              host.refresh();
              return Unit.INSTANCE;
              }
           case 2:
              {
              CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
              d6f.l0(result);
              host.applyActive(host.active);
              return Unit.INSTANCE;
              }
           default:
              {
              CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
              d6f.l0(result);
              host.update();
              return Unit.INSTANCE;
              }
        }
    }

    @Override
    public final Continuation create(Continuation completion) {

        // Variants other than 0, 1 and 2 are recreated as 3. A variant of 7, for example, becomes
        // 3 in the copy, and both still reach the update branch of invokeSuspend.
        switch (this.variant) {
            case 0:
                return new CoroutineAction2(this.host, completion, 0);
            case 1:
                return new CoroutineAction2(this.host, completion, 1);
            case 2:
                return new CoroutineAction2(this.host, completion, 2);
            default:
                return new CoroutineAction2(this.host, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        Continuation completion = (Continuation) arg;
        switch (variant) {
           case 0:
              return ((CoroutineAction2) create(completion)).invokeSuspend(Unit.INSTANCE);
           case 1:
              return ((CoroutineAction2) create(completion)).invokeSuspend(Unit.INSTANCE);
           case 2:
              return ((CoroutineAction2) create(completion)).invokeSuspend(Unit.INSTANCE);
           default:
              return ((CoroutineAction2) create(completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
