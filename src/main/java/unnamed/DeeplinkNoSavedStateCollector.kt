/*
 * Turns the held deeplink intent into commands on a flow when there is no saved state. A
 * logged-out user gets only ResetStackCommand, and a logged-in user gets AppCreateCommand followed
 * by the command for the deeplink's type. The intent is parsed before the login branch, so it is
 * parsed in both cases.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

internal class DeeplinkNoSavedStateCollector(
    private val processor: DeeplinkCommandProcessorImpl,
    private val deeplinkHolder: DeeplinkHolder,
) {
    suspend fun collect(collector: FlowCollector<DeeplinkCommand>) {
        val isUserLoggedIn = processor.store.isUserLoggedIn().orDefault(false)
        // The held value must be an Intent; anything else, including null, fails the cast here.
        val deeplinkType = processor.processDeeplinkIntent(deeplinkHolder.value as Intent)
        Logger.d("DeeplinkCommandProcessor. handleNoSavedState. isUserLoggedIn=$isUserLoggedIn, deeplinkType=$deeplinkType")

        if (!isUserLoggedIn) {
            collector.emit(ResetStackCommand)
            return
        }

        // Emitted in this order, so collectors see AppCreateCommand before the deeplink's own
        // command.
        collector.emit(AppCreateCommand())
        collector.emit(processor.processDeeplinkByType(deeplinkType))
    }
}
