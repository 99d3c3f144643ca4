/*
 * Turns an UpdateSkipSettings command into UpdateFlightSurfaceActionParams, runs the update case
 * with them and emits the outcome as one UpdateSkipSettingsResult. All of this runs inside a cold
 * flow, which starts only when it is collected.
 */
package ru.obletro.byair.features.settings_tab.sub_features.travel_preferences.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.UpdateFlightSurfaceActionParams
import unnamed.UpdateSkipSettingsResult
import unnamed.UpdateTravelPreferencesCase

internal class TravelPreferencesUpdateSkipSettingsCommandHandler(
    private val updateTravelPreferencesCase: UpdateTravelPreferencesCase
) : CommandHandler<TravelPreferencesStoreCommand.UpdateSkipSettings>(
    TravelPreferencesStoreCommand.UpdateSkipSettings::class
) {

    override suspend fun doWork(
        command: TravelPreferencesStoreCommand.UpdateSkipSettings
    ): Flow<UpdateSkipSettingsResult>? =
        flow {
            // skipCheckIn maps to autoCheckIn and skipBoarding maps to seatMapView; null values
            // pass through as null.
            val params = UpdateFlightSurfaceActionParams(
                autoCheckIn = command.skipCheckIn,
                seatMapView = command.skipBoarding
            )
            val result = updateTravelPreferencesCase.execute(params)
            emit(UpdateSkipSettingsResult(result))
        }
}
