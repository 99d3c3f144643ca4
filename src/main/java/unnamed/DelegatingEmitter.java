/*
 * Flow collector that forwards each value to the delegate's process, with the continuation first
 * and the value second. If the delegate suspends, the suspend marker is passed back. Otherwise
 * emit returns Unit whatever the delegate produced.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingEmitter implements FlowCollector {
    public final TaskHandler delegate;

    public DelegatingEmitter(EventSource2 emitterOp) {
        this.delegate = emitterOp;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.delegate.process(continuation, obj);
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
