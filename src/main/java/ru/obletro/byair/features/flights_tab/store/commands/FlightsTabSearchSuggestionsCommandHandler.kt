/*
 * Turns a suggestion-search command into store events. A Search waits a short fixed pause, emits a
 * loading event with the query and type, then forwards each suggestions use case result as a
 * loaded event. A Stop yields no events.
 */
package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase
import unnamed.CommandHandler
import unnamed.FlightsTabStoreEvent

internal class FlightsTabSearchSuggestionsCommandHandler(
    private val searchFlightsSuggestionsUseCase: SearchFlightsSuggestionsUseCase,
) : CommandHandler<FlightsTabStoreCommand.SearchSuggestions>(
    commandClass = FlightsTabStoreCommand.SearchSuggestions::class,
) {

    override suspend fun doWork(
        command: FlightsTabStoreCommand.SearchSuggestions,
    ): Flow<FlightsTabStoreEvent> {
        // The when is exhaustive over the sealed SearchSuggestions subtypes, so adding a subtype
        // forces a new branch here.
        return when (command) {
            is FlightsTabStoreCommand.SearchSuggestions.Search -> search(command = command)
            is FlightsTabStoreCommand.SearchSuggestions.Stop -> emptyFlow()
        }
    }

    private fun search(
        command: FlightsTabStoreCommand.SearchSuggestions.Search,
    ): Flow<FlightsTabStoreEvent> {
        return flow {
            // The pause runs inside the cold flow, so it starts only when the flow is collected,
            // and the use case is not called until it ends.
            delay(DEBOUNCE_SEARCH_INTERVAL)
            emit(value = FlightsTabStoreEvent.SuggestionsLoading(query = command.query, type = command.type))
            emitAll(
                searchFlightsSuggestionsUseCase(
                    SearchFlightsSuggestionsUseCase.Params(query = command.query, type = command.type),
                ).map(FlightsTabStoreEvent::SuggestionsLoaded),
            )
        }
    }

    companion object {
        /**
         * Milliseconds, as passed to delay, so 250 gives a quarter-second pause before the loading
         * event.
         */
        private const val DEBOUNCE_SEARCH_INTERVAL = 250L
    }
}
