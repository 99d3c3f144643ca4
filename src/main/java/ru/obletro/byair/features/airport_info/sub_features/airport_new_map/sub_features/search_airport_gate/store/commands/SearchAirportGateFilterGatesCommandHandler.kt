/*
 * Narrows a gate list to the gates that match a search query and reports them as one Filtered
 * out-event. The base use case is bound to the FilterGates command class, and doWork answers each
 * such command with a cold flow built from the command's own list and query.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.BaseFlowUseCase
import unnamed.SearchGateStoreEvent.SearchGateOutEvent

internal class SearchAirportGateFilterGatesCommandHandler :
    BaseFlowUseCase<SearchAirportGateStoreCommand, SearchAirportGateStoreCommand.FilterGates, SearchGateOutEvent>(
        SearchAirportGateStoreCommand.FilterGates::class,
    ) {

    override suspend fun doWork(command: SearchAirportGateStoreCommand.FilterGates): Flow<SearchGateOutEvent> {
        // The filter runs only when the flow is collected, and the flow completes after its single
        // emission.
        return flow {
            emit(
                SearchGateOutEvent.Filtered(
                    // A gate is kept when its name holds the query ("a1") or the query holds its
                    // name ("gate a12").
                    gates = command.list.filter {
                        it.name.contains(command.query, ignoreCase = true) || command.query.contains(it.name, ignoreCase = true)
                    },
                ),
            )
        }
    }
}
