/*
 * Handles a screen event by asking the lifecycle observer for its event flow and returning that
 * flow wrapped in a screen flow result.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ScreenEventTransformer(
    val screenLifecycleObserver: LifecycleObserver2,
) : BaseUseCase<ScreenEvent, ScreenFlowResult>(ScreenEvent::class) {
    override suspend fun transform(payload: ScreenEvent): ScreenFlowResult {
        val flow = screenLifecycleObserver.observeEvents()
        return ScreenFlowResult(ScreenLifecycleFlow(flow))
    }
}
