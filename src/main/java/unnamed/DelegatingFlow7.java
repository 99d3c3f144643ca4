/*
 * Hands both collector calls straight to the wrapped upstream collector with the same arguments.
 * It returns upstream's result unchanged, so a suspension marker from upstream reaches the caller
 * as is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingFlow7 extends AbstractFlowOperator implements FlowCollector6 {
	/**
	 * Must be set to a non-null collector, because both forwarding methods dereference it.
	 */
	public final FlowCollector6 upstream;

	public final CoroutineContext2 context;

	public DelegatingFlow7(FlowCollector6 flowCollector6, CoroutineContext2 coroutineContext) {
		this.upstream = flowCollector6;
		this.context = coroutineContext;
	}

	@Override // unnamed.FlowCollector6
	public final Object collectUpstream(Continuation flowCollect, Function1 block) {
		return this.upstream.collectUpstream(flowCollect, block);
	}

	@Override // unnamed.FlowCollector6
	public final Object emitUpstream(Continuation collector, Function1 transform) {
		return this.upstream.emitUpstream(collector, transform);
	}
}
