/*
 * Handles the UpdateTabData command by running the local user info update use case.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import unnamed.CommandHandler
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.i_user.use_case.UpdateLocalUserInfoUseCase

internal class SettingsTabsUpdateTabDataCommandHandler(
    private val updateLocalUserInfoUseCase: UpdateLocalUserInfoUseCase,
) : CommandHandler<SettingsTabsStoreCommand.UpdateTabData>(SettingsTabsStoreCommand.UpdateTabData::class) {

    /**
     * The update runs eagerly, before doWork returns. The empty flow then completes at once, so
     * collectors get no value.
     */
    override suspend fun doWork(command: SettingsTabsStoreCommand.UpdateTabData): Flow<*> {
        updateLocalUserInfoUseCase()
        return emptyFlow<Nothing>()
    }
}
