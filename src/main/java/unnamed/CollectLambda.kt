/*
 * A three-argument suspend lambda that takes a collector and a UserInfo value, builds a request
 * flow from the host's mapper, and passes each emitted item to a FlowStep. invoke stores its
 * arguments in the flow and result fields of a new instance, then calls invokeSuspend on it
 * directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Суспендабельная лямбда-реализация
class CollectLambda(
    suspensionPoint: Continuation<Any?>?,
    val host: StateObserver,
    val mapper: CompositeAdapter
) : SuspendLambda(3, suspensionPoint), Function3<FlowCollector<Any?>?, Any?, Continuation<Any?>?, Any?> {
    var flow: FlowCollector<Any?>? = null
    var result: Any? = null

    // Вызов лямбды
    override fun invoke(flowCollector: FlowCollector<Any?>?, value: Any?, continuation: Continuation<Any?>?): Any? {
        // The arguments go on a new instance, not on this one.
        val fsh = CollectLambda(continuation, host, mapper)
        fsh.flow = flowCollector
        fsh.result = value
        return fsh.invokeSuspend(Result.success(Unit))
    }

    // Фактическая реализация
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val collector = flow
        // Throws ClassCastException if the collected value is not a UserInfo.
        val stateObserve = result as UserInfo
        val modelUpdates = host.mapper
        val argumentScope = AfmParser(mapper.delegate as ParserSource, 23)
        val createRequest = modelUpdates.createRequest(argumentScope) as Flow<Any?>
        // A ThrowingFlowCollector rethrows its stored throwable before collection starts.
        if (collector is ThrowingFlowCollector) {
            throw collector.throwable
        }
        createRequest.collect(FlowStep(collector, host, stateObserve))
        return Unit
    }
}
