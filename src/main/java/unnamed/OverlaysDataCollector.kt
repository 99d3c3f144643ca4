/*
 * Builds the startup overlay state from five sources and sends each combined value to
 * runStartupFlow. Force-update and overlay-event flows are one-shot; they call the controller only
 * once collection starts. combine emits only after every source has emitted once. After that it
 * emits again whenever any source changes, so runStartupFlow can run many times. invoke suspends
 * until the combined flow completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

public class OverlaysDataCollector public constructor(
    private val controller: AppStartupChecker,
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        val checkForceUpdateFlow = flow {
            emit(controller.checkNeedForceUpdateUseCase())
        }
        val whatsNewFlow = controller.paywallCheck.inputs

        val overlaysDataFlow = combine(
            checkForceUpdateFlow,
            whatsNewFlow,
            controller.emailSubscriptionCheck.inputs,
            controller.shouldShowWhatsNewUseCase(),
            flow {
                emit(controller.overlayEventSource())
            },
        ) { forceUpdate, whatsNew, overlayConfig, shouldShowWhatsNew, overlayEvent ->
            AppStartupChecker.StartupState(
                forceUpdate.valueOrDefault(false),
                whatsNew,
                overlayConfig,
                shouldShowWhatsNew.valueOrDefault(false),
                overlayEvent.valueOrDefault(true),
            )
        }

        overlaysDataFlow.collect(controller::runStartupFlow)
    }
}
