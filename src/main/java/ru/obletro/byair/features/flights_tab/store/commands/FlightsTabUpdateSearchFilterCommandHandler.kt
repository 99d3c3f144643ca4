/*
 * Applies a search filter change. If the command asks for it, the user's codeshare preference is
 * flipped first. The command's action is then made active in the flight search filters, and
 * nothing is emitted back to the store.
 */
package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.domain.user.UserPreferences
import unnamed.CommandHandler
import unnamed.FlightsTabStoreEvent
import ru.obletro.i_flights.use_case.GetSearchFlightsFiltersUseCase
import ru.obletro.i_user.use_case.UpdateUserPreferencesUseCase
class FlightsTabUpdateSearchFilterCommandHandler(
    private val getSearchFlightsFiltersUseCase: GetSearchFlightsFiltersUseCase,
    private val updateUserPreferencesUseCase: UpdateUserPreferencesUseCase,
) : CommandHandler<FlightsTabStoreCommand.UpdateSearchFilter>(
    FlightsTabStoreCommand.UpdateSearchFilter::class
) {
    override suspend fun doWork(command: FlightsTabStoreCommand.UpdateSearchFilter): Flow<FlightsTabStoreEvent> {
        // When the flag is false, user preferences are not touched at all.
        if (command.toggleCodesharePreferences) {
            // Flips the stored codeshare preference
            updateUserPreferencesUseCase(UpdateUserPreferencesUseCase.Params { UserPreferences(!it.isCodeshareSelected) })
        }

        // This runs for every command, whether or not the preference was toggled above.
        getSearchFlightsFiltersUseCase.updateActive(command.action)

        // Any effect of the change reaches the store only through other handlers.
        return emptyFlow()
    }
}
