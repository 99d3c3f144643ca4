package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

public class OverlaysDataCollector public constructor(
    private val controller: AppOverlaysController,
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        // Runs the force-update check once when collected and emits one result.
        val checkForceUpdateFlow = flow {
            emit(controller.checkForceUpdateUseCase())
        }
        val whatsNewFlow = controller.whatsNewHolder.whatsNewFlow

        // combine waits until every source has emitted once, so no Data is produced before each
        // one-shot flow finishes.
        val overlaysDataFlow = combine(
            checkForceUpdateFlow,
            whatsNewFlow,
            controller.overlayConfigHolder.overlayConfigFlow,
            controller.shouldShowWhatsNewUseCase(),
            flow {
                // A missing overlay event defaults to true, unlike the other flags, which default
                // to false.
                emit(controller.overlayEventSource())
            },
        ) { forceUpdate, whatsNew, overlayConfig, shouldShowWhatsNew, overlayEvent ->
            AppOverlaysController.Data(
                forceUpdate.valueOrDefault(false),
                whatsNew,
                overlayConfig,
                shouldShowWhatsNew.valueOrDefault(false),
                overlayEvent.valueOrDefault(true),
            )
        }

        // Suspends for as long as the combined flow stays active.
        overlaysDataFlow.collect(controller::handleEvents)
    }
}
