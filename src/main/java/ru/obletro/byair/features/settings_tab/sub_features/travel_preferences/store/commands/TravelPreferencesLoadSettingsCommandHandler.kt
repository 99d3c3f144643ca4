/*
 * Answers LoadSettings with one TravelSettingsLoaded event built from the stored user settings;
 * the read happens inside a cold flow, so it runs only when the store collects it.
 */
package ru.obletro.byair.features.settings_tab.sub_features.travel_preferences.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import unnamed.TravelSettingsLoaded

internal class TravelPreferencesLoadSettingsCommandHandler(
    private val getUserSettingsUseCase: GetUserSettingsUseCase
) : CommandHandler<TravelPreferencesStoreCommand.LoadSettings>(
    TravelPreferencesStoreCommand.LoadSettings::class
) {

    override suspend fun doWork(
        command: TravelPreferencesStoreCommand.LoadSettings
    ): Flow<TravelSettingsLoaded> =
        flow {
            val settings = getUserSettingsUseCase()
            // first() suspends until the first settings value arrives, then stops collecting, so
            // later changes are not forwarded.
            val result = TravelSettingsLoaded(settings.first())
            emit(result)
        }
}
