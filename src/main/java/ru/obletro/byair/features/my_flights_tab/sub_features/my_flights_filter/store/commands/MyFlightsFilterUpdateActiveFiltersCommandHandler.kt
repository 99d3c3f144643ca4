/*
 * Handles the UpdateActiveFilters command by handing the command's filters to the trips filter use
 * case and then emitting a single FiltersUpdated result.
 */
package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.FiltersUpdated
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase

internal class MyFlightsFilterUpdateActiveFiltersCommandHandler(
    private val getUserTripsFiltersUseCase: GetUserTripsFiltersUseCase
) : CommandHandler<MyFlightsFilterStoreCommand.UpdateActiveFilters>(
    MyFlightsFilterStoreCommand.UpdateActiveFilters::class
) {

    /**
     * Nothing runs until the returned flow is collected, and FiltersUpdated is emitted only after
     * updateActive returns.
     */
    override suspend fun doWork(command: MyFlightsFilterStoreCommand.UpdateActiveFilters): Flow<FiltersUpdated> {
        return flow {
            // Replaces the current active filters with the ones from the command
            getUserTripsFiltersUseCase.updateActive { command.activeFilters }

            emit(FiltersUpdated())
        }
    }
}
