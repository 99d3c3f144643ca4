package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.FlightsTabLastSelectedDateUseCase
import unnamed.FlightsTabStoreEvent

/**
 * Turns each change of the last selected date into a store action, so the store follows the stored
 * value instead of holding its own copy.
 */
class FlightsTabSubscribeToLastSelectedDateCommandHandler(
    private val flightsTabLastSelectedDateUseCase: FlightsTabLastSelectedDateUseCase,
) : CommandHandler<FlightsTabStoreCommand.ListenToLastSelectedDateChanges>(
    FlightsTabStoreCommand.ListenToLastSelectedDateChanges::class
) {
    override suspend fun doWork(command: FlightsTabStoreCommand.ListenToLastSelectedDateChanges): Flow<FlightsTabStoreEvent> {
        // Calling the use case with no argument gives a flow; each emission (null when no date
        // was picked) is wrapped as one event.
        return flightsTabLastSelectedDateUseCase()
            .map { FlightsTabStoreEvent.LastSelectedDateChanged(it) }
    }
}
