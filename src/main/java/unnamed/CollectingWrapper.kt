/*
 * Flow collector that forwards both execute variants unchanged to the upstream collector and adds
 * a two-step state collection on top of it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder

class CollectingWrapper(
    val upstream: FlowCollector6,
    val mapper: CoroutineScopeHolder,
    val handler: SessionStore,
) : AbstractFlowOperator(), FlowCollector6 {

    override suspend fun execute(function: Function1<Any?, Any?>): Any? = upstream.execute(function)

    override suspend fun executeSecondary(function: Function1<Any?, Any?>): Any? = upstream.executeSecondary(function)

    suspend fun collectState(state: StateCollector): Any? {
        // The upstream result is cast to CallResult, so any other result type fails here with
        // ClassCastException.
        val source = upstream.execute(ReportSubmitContinuation(this, state, null)) as CallResult
        return Preconditions2.collectWith(source, StateCollectStep(this, null, 0))
    }
}
