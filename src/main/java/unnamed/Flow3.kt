/*
 * Adapts one source object to a Flow, with kind choosing how it is collected. Most kinds cast the
 * source to a particular flow type and collect it through a TransformingCollector created with a
 * fixed code for that kind. Kind 3 emits each element of an Iterable, kind 4 emits the source
 * itself, kinds 2 and 12 run the source within a scope, and kind 16 combines an array of flows. A
 * source whose type does not match its kind fails with a ClassCastException when collected, not
 * when constructed.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector8

/** Flow whose [kind] selects how [source] is collected. */
class Flow3(val source: Any, val kind: Int) : Flow2<Any?> {

    /**
     * A FlowAction always uses kind 12, where the action runs against a CollectorScope.
     */
    constructor(legacy: FlowAction) : this(legacy, 12)

    override suspend fun collect(collector: FlowCollector8<Any?>) {
        when (kind) {
            // The casts are not checked until collect runs; a Flow3 source is collected again
            // through its own kind.
            0 -> (source as Flow3).collect(TransformingCollector(collector, 1))

            1 -> (source as OperatorFlow).collect(TransformingCollector(collector, 2))

            // Runs the source in a child scope bound to the caller's continuation.
            2 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val scope = FlowScopeCoroutine(continuation, continuation.context)
                AppTheme2.executeInCoroutine(
                    scope,
                    true,
                    scope,
                    ScopeRunner(source as SourceFlow, collector, null, 17),
                )
            }

            // Emits elements in iteration order and suspends on each emit; null elements are
            // emitted as they are.
            3 -> for (item in source as Iterable<*>) {
                collector.emit(item)
            }

            // The whole source becomes one emitted value.
            4 -> collector.emit(source)

            5 -> (source as SwitchableFlow).collect(TransformingCollector(collector, 6))

            6 -> (source as SwitchableFlow).collect(TransformingCollector(collector, 8))

            7 -> (source as SwitchableFlow).collect(TransformingCollector(collector, 9))

            8 -> (source as SwitchableFlow).collect(TransformingCollector(collector, 10))

            9 -> (source as SharedFlow).sampler.collect(TransformingCollector(collector, 11))

            10 -> (source as OperatorFlow).collect(TransformingCollector(collector, 16))

            11 -> (source as SwitchableFlow).collect(TransformingCollector(collector, 20))

            // Runs the block with a collector scope and always releases that scope afterwards.
            12 -> {
                // The scope is built from the collector and the caller's coroutine context, and is
                // released in the finally block even if the action throws.
                val scope = CollectorScope(collector, coroutineContext)
                try {
                    (source as FlowAction).invoke(scope)
                } finally {
                    scope.releaseIntercepted()
                }
            }

            13 -> (source as ConstraintFlow).collect(TransformingCollector(collector, 22))

            14 -> (source as SwitchableFlow).collect(TransformingCollector(collector, 24))

            15 -> (source as RecentsService).collect(TransformingCollector(collector, 25))

            // The array elements are not checked as flows until combineInternal uses them.
            16 -> (source as Array<Flow2>).let { flows ->
                AnimationUtils2.combineInternal(collector, CombineBlock(3, null), CombineTransform(flows, 12), flows)
            }

            else -> (source as Flow4).collect(TransformingCollector(collector, 28))
        }
    }
}
