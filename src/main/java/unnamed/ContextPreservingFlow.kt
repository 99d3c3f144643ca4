/*
 * Collects a channel-based flow, and when capacity is -3 tries to skip the channel. It merges its
 * own context into the collector's and picks the cheapest path, falling back to the channel-based
 * collect otherwise.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext

abstract class ContextPreservingFlow<T : Any?>(
  capacity: Int,
  onBufferOverflow: BufferOverflowMode,
  @JvmField val flow: Flow2,
  context: CoroutineContext
) :
  ChannelFlow<T>(context, capacity, onBufferOverflow) {
  public abstract suspend fun collectImpl(collector: FlowCollector8)

  override suspend fun collectTo(scope: EventSource2) =
    collectImpl(DelegatingEmitter(scope))

  override suspend fun collect(collector: FlowCollector8) {
    if (capacity == -3) {
      val collectContext = coroutineContext
      val flowContext = if (!(context.fold(false, FoldOperation(22)) as Boolean)) {
        collectContext + context
      } else {
        CoroutineContextMerge.foldCopies(collectContext, context, false)
      }
      flowContext.let {
        // The merged context equals the caller's, so collectImpl runs directly with no channel or
        // context switch.
        if (it == collectContext) {
          return collectImpl(collector)
        }
        // Only non-interceptor elements differ, so collection runs under the merged context on the
        // same dispatcher, with the collector wrapped for the current context.
        if (it[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
          UiPanelUtils.collectWithContext(
            it, UiPanelUtils.wrapWithContext(collector, coroutineContext),
            SuspendLambdaTask2(23, null, this),
          )
          return
        }
      }
    }
    return super.collect(collector)
  }

  override fun toString(): String = "$flow -> ${super.toString()}"
}
