/*
 * Turns the store's command stream into search events. Only SearchAirports and StopSearchAirports
 * pass the filter, and flatMapLatest cancels any running search whenever either arrives, so
 * StopSearchAirports ends a search silently by switching to an empty flow. A search waits 350 ms,
 * emits Loading, then maps each use-case result to AirportsSearchLoaded.
 */
package ru.obletro.byair.features.search_airports.store.commands

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.AirportsSearchLoaded
import unnamed.FlowCommandHandler
import unnamed.SearchAirportsStoreEvent.Loading
import unnamed.SearchAirportsStoreEvent
import ru.obletro.i_airports.use_case.SearchAirportsUseCase

class SearchAirportsSearchCommandHandler(
    private val searchAirportsUseCase: SearchAirportsUseCase,
) : FlowCommandHandler {

    override fun handle(commands: Flow<SearchAirportsStoreCommand>): Flow<SearchAirportsStoreEvent> =
        commands
            .filter { command ->
                command is SearchAirportsStoreCommand.SearchAirports ||
                        command is SearchAirportsStoreCommand.StopSearchAirports
            }
            .flatMapLatest { command ->
                when (command) {
                    is SearchAirportsStoreCommand.SearchAirports -> searchAirports(command)
                    else -> emptyFlow()
                }
            }

    private fun searchAirports(event: SearchAirportsStoreCommand.SearchAirports): Flow<SearchAirportsStoreEvent> =
        flow {
            // Short pause so that a newer query cancels this one before it starts
            delay(350)
            emit(Loading())
            emitAll(
                searchAirportsUseCase(SearchAirportsUseCase.Params(
                    event.query,
                    event.userLocation?.latitude?.toString(),
                    event.userLocation?.longitude?.toString()
                )).map { AirportsSearchLoaded(it) }
            )
        }
}
