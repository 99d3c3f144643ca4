/*
 * Handles UpdateInitialState by doing no work and emitting a single InitialStateUpdated event to
 * the store.
 */
package ru.obletro.byair.features.add_flight_details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.InitialStateUpdated

/**
 * The handler has no dependencies, and each collection of its flow emits exactly one event.
 */
class AddFlightsDetailsUpdateInitialStateCommandHandler() : CommandHandler<AddFlightsDetailsStoreCommand.UpdateInitialState>(AddFlightsDetailsStoreCommand.UpdateInitialState::class) {
    override suspend fun doWork(
        command: AddFlightsDetailsStoreCommand.UpdateInitialState
    ): Flow<Any> {
        return flow {
            emit(InitialStateUpdated())
        }
    }
}
