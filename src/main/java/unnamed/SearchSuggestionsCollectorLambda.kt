/*
 * Each invoke waits 250 ms, emits a cleared event and picks a suggestions type from the query's
 * search mode. It then passes the use case flow through MappedSuggestionsFlow, so each result
 * reaches the collector as a loaded event.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase

class SearchSuggestionsCollectorLambda(
    private val suggestionsState: SearchFlightIntent.SearchAction.SearchQuery,
    private val useCaseHolder: SuggestionsHolder
) {

    suspend fun invoke(collector: FlowCollector<FlightSearchFormIntent.SuggestionsIntent>) {
        // Nothing is emitted until this delay ends, so if the collecting coroutine is cancelled
        // here, the collector gets no events for this query.
        delay(250)
        // This is sent before the request, so collectors get a cleared event ahead of any loaded
        // one.
        collector.emit(FlightSearchFormIntent.SuggestionsIntent.SuggestionsCleared())
        val query = suggestionsState.query

        // The when covers all four modes with no else. Only DateRangeMode passes data (its start
        // and end dates); the other types get null or no arguments.
        val type = when (val mode = suggestionsState.mode) {
            is SearchFlightIntent.SearchAction.SearchQuery.SearchMode.DateRangeMode -> SearchFlightsSuggestionsUseCase.Type.AircraftTailNumber(
                mode.startDate,
                mode.endDate
            )

            is SearchFlightIntent.SearchAction.SearchQuery.SearchMode.FlexibleMode -> SearchFlightsSuggestionsUseCase.Type.Airports(null)

            is SearchFlightIntent.SearchAction.SearchQuery.SearchMode.NearbyMode -> SearchFlightsSuggestionsUseCase.Type.Airline(null)

            is SearchFlightIntent.SearchAction.SearchQuery.SearchMode.OneWayMode -> SearchFlightsSuggestionsUseCase.Type.AircraftModel()
        }
        val params = SearchFlightsSuggestionsUseCase.Params(query, type)
        // Forwards every RequestResult from the use case wrapped as SuggestionsLoaded until that
        // flow completes.
        collector.emitAll(MappedSuggestionsFlow(useCaseHolder.useCase(params)))
    }

    /**
     * Adapts a RequestResult flow into SuggestionsLoaded events without buffering; each value is
     * emitted as it arrives.
     */
    class MappedSuggestionsFlow(
        private val flow: Flow<RequestResult>
    ) : Flow<FlightSearchFormIntent.SuggestionsIntent.SuggestionsLoaded> {
        /**
         * Every collect call collects the wrapped flow again through a new
         * SuggestionsEmitCollector.
         */
        override suspend fun collect(
            collector: FlowCollector<FlightSearchFormIntent.SuggestionsIntent.SuggestionsLoaded>
        ) {
            flow.collect(SuggestionsEmitCollector(collector))
        }

        private class SuggestionsEmitCollector(
            private val collector: FlowCollector<FlightSearchFormIntent.SuggestionsIntent.SuggestionsLoaded>
        ) : FlowCollector<RequestResult> {
            /**
             * The upstream cannot go on until the downstream emit returns.
             */
            override suspend fun emit(value: RequestResult) {
                collector.emit(FlightSearchFormIntent.SuggestionsIntent.SuggestionsLoaded(value))
            }
        }
    }
}
