/*
 * Handles the profile-banner dismissal command by returning a cold flow that calls the dismiss use
 * case with the command's type.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.DismissProfileBannerUseCase

internal class SettingsTabsDismissProfileBannerCommandHandler(
    private val dismissProfileBannerUseCase: DismissProfileBannerUseCase
) : CommandHandler<SettingsTabsStoreCommand.DismissProfileBanner>(
    SettingsTabsStoreCommand.DismissProfileBanner::class
) {
    override suspend fun doWork(command: SettingsTabsStoreCommand.DismissProfileBanner): Flow<Unit> {
        return flow {
            // Nothing is emitted, so collectors only see the flow complete after this call
            // returns; its return value is dropped.
            dismissProfileBannerUseCase.fetch(command.type)
        }
    }
}
