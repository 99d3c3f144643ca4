/*
 * Handles ListenStateMachineChanges by exposing the state machine's source flow, mapping each
 * value to QueryChangedState.
 */
package ru.obletro.byair.features.search_airports.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.QueryChangedState
import unnamed.SearchAirportsStateMachine

internal class SearchAirportsListenStateMachineCommandHandler(
    private val stateMachine: SearchAirportsStateMachine
) : CommandHandler<SearchAirportsStoreCommand.ListenStateMachineChanges>(SearchAirportsStoreCommand.ListenStateMachineChanges::class) {

    override suspend fun doWork(command: SearchAirportsStoreCommand.ListenStateMachineChanges): Flow<QueryChangedState> {
        // One QueryChangedState per source value; the command's contents are not read, and the
        // flow ends only when the source does.
        return stateMachine.source.map { QueryChangedState(it) }
    }
}
