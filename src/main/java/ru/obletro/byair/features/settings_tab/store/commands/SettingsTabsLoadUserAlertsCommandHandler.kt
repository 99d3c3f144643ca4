/*
 * Handles the LoadUserAlerts store command by passing the user alerts use case's stream on as
 * UserAlertsLoaded results.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import ru.obletro.i_user.use_case.GetUserAlertsUseCase
import unnamed.UserAlertsLoaded

internal class SettingsTabsLoadUserAlertsCommandHandler(
    private val getUserAlertsUseCase: GetUserAlertsUseCase,
) : CommandHandler<SettingsTabsStoreCommand.LoadUserAlerts>(
    commandClass = SettingsTabsStoreCommand.LoadUserAlerts::class
) {
    /**
     * invoke() is called directly when doWork runs, not when the result is collected; values still
     * arrive only once the returned flow is collected.
     */
    override suspend fun doWork(
        command: SettingsTabsStoreCommand.LoadUserAlerts
    ): Flow<UserAlertsLoaded> {
        // Each value from the use case becomes one UserAlertsLoaded; completion and errors pass
        // through unchanged.
        return getUserAlertsUseCase.invoke()
            .map { UserAlertsLoaded(it) }
    }
}
