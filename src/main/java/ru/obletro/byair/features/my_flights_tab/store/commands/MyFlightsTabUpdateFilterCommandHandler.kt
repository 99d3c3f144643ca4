/*
 * Handles UpdateFlightsFilter by waiting briefly, then passing the command's update to the trips
 * filter use case as the new active filter; it emits no results.
 */
package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import unnamed.CommandHandler
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase as UserTripsFiltersUseCase

internal class MyFlightsTabUpdateFilterCommandHandler(
    private val getUserTripsFiltersUseCase: UserTripsFiltersUseCase
) : CommandHandler<MyFlightsTabStoreCommand.UpdateFlightsFilter>(
    MyFlightsTabStoreCommand.UpdateFlightsFilter::class
) {

    override suspend fun doWork(command: MyFlightsTabStoreCommand.UpdateFlightsFilter): Flow<Nothing> {
        // короткая пауза перед обновлением фильтров
        delay(250)
        // This runs only after the 250 ms delay, so a coroutine cancelled during that wait never
        // applies the update.
        getUserTripsFiltersUseCase.updateActive(command.update)
        return emptyFlow()
    }
}
