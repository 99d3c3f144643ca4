/*
 * Wraps an upstream flow together with one suspend transform, and collect uses kind to choose how
 * they are combined. Some kinds wrap the downstream collector in FlowOperatorCollector or
 * ProducerHandler. Other kinds run the transform before upstream, after it completes, or only when
 * it fails. The transform is stored untyped, and each branch casts it to the function shape that
 * branch calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow as Flow2

class OperatorFlow : Flow2<Any?> {
    /**
     * Values 0 to 6 have their own branches in collect, and any other value uses the last branch.
     */
    val kind: Int
    val transform: SuspendLambda
    val upstream: Flow2<Any?>

    constructor(upstream: Flow2<Any?>, transform: FlowErrorHandler, kind: Int) {
        this.kind = kind
        this.upstream = upstream
        this.transform = transform as SuspendLambda
    }

    /**
     * This constructor fixes kind at 3, so the transform emits before upstream is collected.
     */
    constructor(upstream: Flow2<Any?>, transform: Function2<*, *, *>) {
        this.kind = 3
        this.transform = transform as SuspendLambda
        this.upstream = upstream
    }

    constructor(upstream: Flow2<Any?>, transform: Function2<*, *, *>, kind: Int) {
        this.kind = kind
        this.upstream = upstream
        this.transform = transform as SuspendLambda
    }

    override suspend fun collect(collector: FlowCollector4<Any?>) {
        when (kind) {
            0 -> {
                upstream.collect(FlowOperatorCollector(collector, transform as Function2<Any?, Any?, Any?>, 0))
            }
            1 -> {
                upstream.collect(FlowOperatorCollector(collector, transform as Function2<Any?, Any?, Any?>, 1))
            }
            2 -> {
                // If upstream throws, the transform is invoked with the exception and a
                // ThrowingFlowCollector built from it. The original exception is then rethrown, so
                // this branch never swallows the failure.
                try {
                    upstream.collect(collector)
                } catch (e: Throwable) {
                    val throwingCollector = ThrowingFlowCollector(e)
                    InstrumentationUtils.invokeSafely(throwingCollector, transform as FlowErrorHandler, e)
                    throw e
                }
                // The transform runs with a null cause only after upstream finishes normally,
                // through a collector bound to the current coroutine context.
                val safeCollector = ChannelFlowCollector(collector, coroutineContext)
                try {
                    (transform as FlowErrorHandler)(safeCollector, null)
                } finally {
                    // releaseIntercepted is in finally, so the collector is released even when the
                    // transform throws.
                    safeCollector.releaseIntercepted()
                }
            }
            3 -> {
                // The transform emits first through its own context-bound collector, and upstream
                // is collected only after the transform returns.
                val safeCollector = ChannelFlowCollector(collector, coroutineContext)
                try {
                    (transform as suspend (Any?) -> Any?)(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                upstream.collect(collector)
            }
            4 -> {
                // catchFailure returns the upstream exception, or null on normal completion. Only
                // a non-null exception reaches the handler, together with the downstream
                // collector.
                val e = CoroutineUtils2.catchFailure(upstream, collector)
                if (e != null) {
                    (transform as FlowErrorHandler)(collector, e)
                }
            }
            5 -> {
                // A new DataState is created on each collect, so repeated collections do not share
                // it.
                val state = DataState(0)
                val handler = ProducerHandler(state, collector, transform as Function2<Any?, Any?, Any?>)
                upstream.collect(handler)
            }
            6 -> {
                val abortingCollector = FlowOperatorCollector(collector, transform as Function2<Any?, Any?, Any?>)
                try {
                    upstream.collect(abortingCollector)
                } catch (e: AbortFlowException) {
                    // Only an AbortFlowException owned by this collector ends collection quietly;
                    // one from another operator is rethrown. ensureActive still throws if the
                    // coroutine was cancelled meanwhile.
                    if (e.owner != abortingCollector) throw e
                    CoroutineContextKt.ensureActive(coroutineContext)
                }
            }
            else -> {
                // Any kind outside 0 to 6 uses FlowOperatorCollector with mode 3.
                val operatorCollector = FlowOperatorCollector(collector, transform as Function2<Any?, Any?, Any?>, 3)
                upstream.collect(operatorCollector)
            }
        }
    }
}
