/*
 * Handles SaveSettings by starting a background job that saves the chosen distance and temperature
 * units and, when the flag is set, then refreshes flight surfaces. The handler does not wait for
 * that job and returns at once.
 */
package ru.obletro.byair.features.settings_tab.sub_features.travel_preferences.store.commands

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import unnamed.CommandHandler
import unnamed.RefreshFlightSurfacesUseCase
import unnamed.RetryingFlowCollector
import unnamed.SearchFilter
import unnamed.toPanelState
import unnamed.toPanelType

internal class TravelPreferencesSaveSettingsCommandHandler(
    private val updateUnitsUseCase: RetryingFlowCollector,
    private val refreshFlightSurfacesUseCase: RefreshFlightSurfacesUseCase,
    private val appScope: CoroutineScope
) : CommandHandler<TravelPreferencesStoreCommand.SaveSettings>(
    TravelPreferencesStoreCommand.SaveSettings::class
) {

    override suspend fun doWork(
        command: TravelPreferencesStoreCommand.SaveSettings
    ): Flow<Nothing>? {
        // Runs on the app scope; the store receives no result from this command.
        appScope.launch {
            // The job's parent is appScope, so cancelling the coroutine that called doWork does
            // not stop this save.
            updateUnitsUseCase.collectWithRetry(
                params = SearchFilter(
                    paneDisplayUnit = command.selectedDistance.toPanelType(),
                    temperatureDisplayUnit = command.selectedTemperature.toPanelState()
                )
            )
            // The refresh runs only after collectWithRetry returns, and only when
            // skipSettingsChanged is true.
            if (command.skipSettingsChanged) {
                refreshFlightSurfacesUseCase.refresh()
            }
        }
        // Returning an empty flow instead of null still gives the caller a flow to collect, but
        // that flow completes without emitting anything.
        return emptyFlow()
    }
}
