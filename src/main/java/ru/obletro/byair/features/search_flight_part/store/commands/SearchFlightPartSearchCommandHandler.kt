/*
 * Turns a flight part search command into a flow of search events. Start waits 250 ms, emits
 * Started, maps the command's mode to the use case's query type, then re-emits each result of the
 * suggestions use case wrapped as a search event. Stop yields a flow with no events.
 */
package ru.obletro.byair.features.search_flight_part.store.commands

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.obletro.byair.features.search_flight_part.store.commands.SearchFlightPartStoreCommand.Search
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase.Type as QueryMode
import unnamed.CommandHandler

internal class SearchFlightPartSearchCommandHandler(
    private val searchFlightsSuggestionsUseCase: SearchFlightsSuggestionsUseCase,
) : CommandHandler<Search>(Search::class) {
    companion object {
        private const val DEBOUNCE_SEARCH_INTERVAL = 250L
    }

    override suspend fun doWork(command: Search): Flow<FlightSearchEvent> {
        return when(command) {
            is Search.Start -> search(command)
            is Search.Stop -> stop()
        }
    }

    private fun stop(): Flow<FlightSearchEvent> {
        return emptyFlow()
    }

    private fun search(command: Search.Start): Flow<FlightSearchEvent> = flow {
        // Debounce: if collection is cancelled during this 250 ms wait, nothing is emitted and the
        // use case is not called.
        delay(DEBOUNCE_SEARCH_INTERVAL)

        emit(FlightSearchEvent.Search.Started())

        // Only the tail number mode passes filters through; the airline and airport types get null
        // here.
        val queryMode: QueryMode = when(command.mode) {
            is Search.Start.Mode.Airline -> QueryMode.Airline(null)
            is Search.Start.Mode.Airport -> QueryMode.Airports(null)
            is Search.Start.Mode.AircraftModel -> QueryMode.AircraftModel()
            is Search.Start.Mode.AircraftTailNumber -> QueryMode.AircraftTailNumber(
                airlineId = command.mode.airlineId,
                modelId = command.mode.modelId,
            )
        }

        val searchResults = searchFlightsSuggestionsUseCase(
            SearchFlightsSuggestionsUseCase.Params(
                query = command.query,
                type = queryMode,
            )
        )

        // The results are a flow, so this collects every value the use case emits, each wrapped by
        // FlightSearchEvent::Search.
        emitAll(
            searchResults.map(FlightSearchEvent::Search)
        )
    }
}
