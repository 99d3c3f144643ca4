/*
 * Turns the profile banner slot use case into a stream of ProfileBannerSlotLoaded results for the
 * settings tab store, one result for each value the use case emits.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.GetProfileBannerSlotUseCase
import unnamed.ProfileBannerSlotLoaded

internal class SettingsTabsLoadProfileBannerCommandHandler(
    private val getProfileBannerSlotUseCase: GetProfileBannerSlotUseCase,
) : CommandHandler<SettingsTabsStoreCommand.LoadProfileBanner>(
    commandClass = SettingsTabsStoreCommand.LoadProfileBanner::class
) {
    override suspend fun doWork(
        command: SettingsTabsStoreCommand.LoadProfileBanner
    ): Flow<ProfileBannerSlotLoaded> {
        // The outer flow builder defers invoke() until the returned flow is collected, so calling
        // doWork by itself does not start the use case.
        return flow {
            emitAll(
                getProfileBannerSlotUseCase
                    .invoke()
                    .map { ProfileBannerSlotLoaded(it) }
            )
        }
    }
}
