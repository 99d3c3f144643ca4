package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.collectFlowSuspend(
    state: CollectState,
    flow: Flow<Any?>,
    owner: LocationOwner,
) {
    // Every collected value is forwarded to the owner through the shared state.
    flow.collect(ForwardingCollector(LocationForwarder(owner, state), 11))
}

suspend fun CoroutineScope.collectFlowSuspendLambda(
    state: CollectState,
    flow: Flow<Any?>,
    owner: LocationOwner,
) {
    // Assumes the current source is a SourceFlow; any other type throws on this cast.
    val withSource = state.withCurrentSource as SourceFlow
    // Each new source value is resolved against the given flow, dropping any unfinished previous one.
    val trimFlow = withSource.mapLatest { newVal -> state.select(newVal, flow) }
    trimFlow.collect(LocationForwarder(owner, 1))
}
