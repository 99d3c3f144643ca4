/*
 * Builds request flows and turns each RequestResult into the value emitted to a collector. The two
 * build methods wrap a collector object in a LambdaFlow. emitEmpty and emitRemote both go through
 * emitResult and differ only in the mapper applied to successful values. Each emit helper returns
 * COROUTINE_SUSPENDED when the collector suspends and Unit otherwise.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RemoteRequestFlow implements FlowPipeline {

    public static final Object emitEmpty(RemoteRequestFlow owner, ResultCollector collector, RequestResult result, CollectorSuspend coroutine) {

        // Throws NullPointerException when owner is null; owner is not used further.
        owner.getClass();

        DefaultMapper mapper = new DefaultMapper();
        Object emitted = emitResult(collector, result, mapper, coroutine);

        if (emitted == CoroutineStates.COROUTINE_SUSPENDED) {
            return emitted;
        }
        return Unit.INSTANCE;
    }

    public static final Object emitRemote(RemoteRequestFlow owner, ResultCollector collector, RequestResult result, CollectorSuspend coroutine) {

        // Successful values are mapped through the companion's ofRemote function.
        FunctionRef functionReference = new FunctionRef(1, RequestDataFactory.Companion, RequestDataBuilder.class, "ofRemote", "ofRemote(Ljava/lang/Object;)Lru/obletro/network/use_case/request/RequestData;", 0, 9);
        Object emitted = emitResult(collector, result, functionReference, coroutine);

        if (emitted == CoroutineStates.COROUTINE_SUSPENDED) {
            return emitted;
        }
        return Unit.INSTANCE;
    }

    public static Object emitResult(ResultCollector collector, RequestResult entityState, Function1 mapper, CollectorSuspend continuation) {

        // A success is emitted as a new SuccessResult holding the mapped value, not as the
        // original object.
        if (entityState instanceof SuccessResult) {
            SuccessResult success = (SuccessResult) entityState;
            Object mapped = mapper.invoke(success.value);
            Object emitted = collector.emit(new SuccessResult(mapped), continuation);

            if (emitted != CoroutineStates.COROUTINE_SUSPENDED) {
                emitted = Unit.INSTANCE;
            }
            return emitted;
        }

        // Only SuccessResult and CallFailure are handled; any other result, including null,
        // throws.
        if (!(entityState instanceof CallFailure)) {
            throw new NoWhenBranchMatchedException();
        }

        // Failures pass the same error on unmapped.
        Throwable error = ((CallFailure) entityState).error;
        Object emitted2 = collector.emit(new CallFailure(error), continuation);

        if (emitted2 != CoroutineStates.COROUTINE_SUSPENDED) {
            emitted2 = Unit.INSTANCE;
        }
        return emitted2;
    }

    @Override
    public final Object buildRemoteFlow(RequestSpec request, RemoteRequest remoteRequest, Function1 function1, Function1 function12, Function2 function2, CallContinuation continuation) {

        // remoteRequest is already typed RemoteRequest, so this check only throws when it is null.
        if (!(remoteRequest instanceof RemoteRequest)) {
            throw new NoWhenBranchMatchedException();
        }

        RequestCollector requestCollector = new RequestCollector(this, request, function1, function12, function2, remoteRequest, null, 0);
        return new LambdaFlow(requestCollector);
    }

    @Override
    public final Object buildFlow(RequestSpec request, Function1 function1, Function1 function12, Function2 function2, CallContinuation continuation) {
        CollectorSuspend collectorSuspend = new CollectorSuspend(request, this, function12, function1, function2, null);
        return new LambdaFlow(collectorSuspend);
    }
}
