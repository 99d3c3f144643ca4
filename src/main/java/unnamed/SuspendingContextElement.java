/*
 * Coroutine context element that produces results through asynchronous jobs. produce wraps the
 * caller's intercepted continuation in a cancellable Continuation2, gives it and the block to a
 * CancelableResumeHandler, and starts the job through scope.create with asyncLauncher. fold
 * applies operation to this element alone, and get, minusKey and plus go through kotlin.coroutines
 * helpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendingContextElement implements ProducerElement {
	public final Function0 asyncLauncher;

	public final MetricsDispatcher scope;

	public SuspendingContextElement(Function0 asyncLauncher) {
		this.asyncLauncher = asyncLauncher;
		// Created once per element and shared by every produce call.
		this.scope = new MetricsDispatcher(3);
	}

	@Override
	public Object fold(Object initial, Function2 operation) {
		Function2 operation2 = operation;
		return operation2.invoke(initial, this);
	}

	@Override
	public CoroutineContext.Element get(CoroutineContext.Key key) {
		return kotlin.coroutines.f.a(this, key);
	}

	@Override
	public Object produce(Continuation cont, Function1 block) {
		Function1 block2 = block;
		Continuation intercepted = IntrinsicsJvm.intercepted(cont);
		Continuation2 resultContinuation = new Continuation2(1, intercepted);
		// Cancellability is set up before the cancellation handler is registered and before the
		// result is requested.
		resultContinuation.initCancellability();
		CancelableResumeHandler handler = new CancelableResumeHandler();
		handler.continuation = resultContinuation;
		handler.block = block2;
		ResultNormalizer asyncJob = this.scope.create(handler, this.asyncLauncher);
		DisposeOnCancel cancelHandler = new DisposeOnCancel(asyncJob, 4);
		// Cancelling the caller's continuation runs DisposeOnCancel on the started job.
		resultContinuation.invokeOnCancellation(cancelHandler);
		// Returns whatever the continuation's getResult gives back.
		return resultContinuation.getResult();
	}

	@Override
	public CoroutineContext minusKey(CoroutineContext.Key key) {
		return kotlin.coroutines.f.b(this, key);
	}

	@Override
	public CoroutineContext plus(CoroutineContext context) {
		return kotlin.coroutines.e.a(this, context);
	}
}
