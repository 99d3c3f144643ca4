package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.FlightsTabLastSelectedDateUseCase
import unnamed.LocalDateWrapper
import unnamed.getFirst

/**
 * Turns each change of the last selected date into a store action, so the store follows the stored
 * value instead of holding its own copy.
 */
class FlightsTabSubscribeToLastSelectedDateCommandHandler(
    private val flightsTabLastSelectedDateUseCase: FlightsTabLastSelectedDateUseCase,
) : CommandHandler<FlightsTabStoreCommand.ListenToLastSelectedDateChanges>(
    FlightsTabStoreCommand.ListenToLastSelectedDateChanges::class
) {
    override suspend fun doWork(command: FlightsTabStoreCommand.ListenToLastSelectedDateChanges): Flow<FlightsTabStoreAction> {
        // Calling the use case with no argument gives a flow; each emission is wrapped after
        // getFirst picks its first element, falling back to null.
        return flightsTabLastSelectedDateUseCase()
            .map { LocalDateWrapper(getFirst(it, null)) }
    }
}
