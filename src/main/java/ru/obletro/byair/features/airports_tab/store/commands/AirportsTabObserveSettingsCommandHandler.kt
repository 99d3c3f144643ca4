package ru.obletro.byair.features.airports_tab.store.commands

import unnamed.CommandHandler
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import kotlinx.coroutines.flow.Flow

internal class AirportsTabObserveSettingsCommandHandler(
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
) : CommandHandler<AirportsTabStoreCommand.ObserveSettings>(
    AirportsTabStoreCommand.ObserveSettings::class
) {

    /**
     * Emits the current settings wrapped in SettingsLoaded, skipping consecutive settings whose
     * distanceUnit matches the previous one.
     */
    override suspend fun doWork(command: AirportsTabStoreCommand.ObserveSettings): Flow<Any?> =
        SettingsWrappedFlow(
            // Only pass settings on when the distance unit changes
            SettingsMappedFlow(getUserSettingsUseCase()).distinctUntilChanged { old, new ->
                old.preferredDistance == new.preferredDistance
            }
        )
}
