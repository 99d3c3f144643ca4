/*
 * Defines the three commands the travel-preferences store sends to its handlers; each handler
 * passes its command's class to CommandHandler.
 */
package ru.obletro.byair.features.settings_tab.sub_features.travel_preferences.store.commands

import ru.obletro.domain.common.MeasureUnit.DistanceUnit
import ru.obletro.domain.common.MeasureUnit.TemperatureUnit

internal sealed interface TravelPreferencesStoreCommand {

    data object LoadSettings : TravelPreferencesStoreCommand

    class SaveSettings(
        val selectedDistance: DistanceUnit,
        val selectedTemperature: TemperatureUnit,
        val skipSettingsChanged: Boolean
    ) : TravelPreferencesStoreCommand

    /**
     * Both values go unchanged into UpdateFlightSurfaceActionParams, nulls included.
     */
    class UpdateSkipSettings(
        val skipCheckIn: Boolean?,
        val skipBoarding: Boolean?
    ) : TravelPreferencesStoreCommand
}
