/*
 * Builds flow pipelines for tab data from three sources. fetchConverted wraps the primary and
 * recent-items flows and bundles them into a CoroutineLauncher with a TabDataCoroutine bound to
 * this fetcher. fetchAndConvert wraps only the converter's flow. As a SelectionHandler it accepts
 * lambda routes and switches to the latest result over lazyFlow.
 */
package unnamed

import kotlin.jvm.internal.Lambda as LambdaBase
import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.StateFlow as CurrentSource

class ContentFetcher(
    val primarySource: NearestStopLoader,
    val secondarySource: RecentsViewModel,
    val converter: HttpRetry
) : SelectionHandler {

    val lazyFlow: CurrentSource = StateFlowFactory.create(ContainsPredicate())

    suspend fun fetchConverted(): CoroutineLauncher {
        val r = primarySource.load()
        val c2 = buildPipeline(r)

        val r2 = secondarySource.loadRecent()
        val c3 = buildPipeline(r2)

        return CoroutineLauncher(c2, c3, TabDataCoroutine(0, null, this), 1)
    }

    suspend fun fetchAndConvert(): PipelineHolder {
        val r = converter.fetch()
        val c2 = buildPipeline(r)

        return PipelineHolder(0, c2)
    }

    /**
     * Every source passes through the same three-layer chain: an operator with CoroutineBlocks(2),
     * a FilteringFlow, then an outer operator with ActionRunnable(1).
     */
    fun buildPipeline(r: Flow2): AbstractFlowOperator {
        val x = CoroutineBlocks(2)
        val c = AbstractFlowOperator(r, x, 7)
        val n = FilteringFlow(c, 1)
        val p = ActionRunnable(1)
        return AbstractFlowOperator(n, p)
    }

    override fun canHandle(kind: BaseRoute): Boolean = kind is LambdaBase

    override suspend fun handle(kind: BaseRoute): Any {
        val md = LambdaDispatch2(kind, null, 0)
        return FlowCombinators.switchLatest(AbstractFlowOperator(lazyFlow, md, 7), SuspendFlowLambda(0, null, this))
    }
}
