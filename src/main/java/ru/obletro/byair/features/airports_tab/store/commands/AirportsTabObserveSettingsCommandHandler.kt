package ru.obletro.byair.features.airports_tab.store.commands

import unnamed.CommandHandler
import unnamed.CoroutineUtils2
import unnamed.FlightDataSource
import kotlinx.coroutines.flow.Flow as Flow2

internal class AirportsTabObserveSettingsCommandHandler(
    private val getUserSettingsUseCase: FlightDataSource,
) : CommandHandler<AirportsTabStoreCommand.ObserveSettings>(
    AirportsTabStoreCommand.ObserveSettings::class
) {

    /**
     * Emits the current settings wrapped in WrappedData, skipping consecutive settings whose
     * distanceUnit matches the previous one.
     */
    override suspend fun doWork(command: AirportsTabStoreCommand.ObserveSettings): Flow2<Any?> =
        SettingsWrappedFlow(
            // Only pass settings on when the distance unit changes
            CoroutineUtils2.distinctUntilChanged(
                SettingsMappedFlow(getUserSettingsUseCase.fetchData())
            ) { old, new ->
                old.distanceUnit == new.distanceUnit
            }
        )
}
