/*
 * Saves a newly chosen date by passing the command's date to the same use case that returns the
 * date flow when called with no argument.
 */
package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CommandHandler
import unnamed.FlightsTabLastSelectedDateUseCase
import unnamed.FlightsTabStoreEvent

class FlightsTabUpdateLastSelectedDateCommandHandler(
    private val flightsTabLastSelectedDateUseCase: FlightsTabLastSelectedDateUseCase,
) : CommandHandler<FlightsTabStoreCommand.UpdateLastSelectedDate>(
    FlightsTabStoreCommand.UpdateLastSelectedDate::class
) {
    override suspend fun doWork(command: FlightsTabStoreCommand.UpdateLastSelectedDate): Flow<FlightsTabStoreEvent> {
        flightsTabLastSelectedDateUseCase(command.date)
        // Nothing is emitted here, so the store gets no event straight from this command.
        return emptyFlow()
    }
}
