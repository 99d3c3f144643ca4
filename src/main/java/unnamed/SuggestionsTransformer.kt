/*
 * Turns suggestion events into result flows for LatestTransformHandler. Cleared emits nothing,
 * while Changed waits 300 ms, then searches with the event's query and country and emits one
 * result.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase

class SuggestionsTransformer(
    private val searchFlightsSuggestionsUseCase: SearchFlightsSuggestionsUseCase,
) : LatestTransformHandler<SuggestionsEvent>(SuggestionsEvent::class) {

    override suspend fun transform(value: SuggestionsEvent): Flow<Any?> = when (value) {
        is SuggestionsEvent.Cleared -> emptyFlow()
        is SuggestionsEvent.Changed -> flow {
            delay(300L)
            val request = SearchFromToAirportUseCase.Input.Suggestion(
                query = value.query,
                country = value.country
            )
            // A failed search emits null rather than throwing, so collectors must handle null.
            emit(searchFlightsSuggestionsUseCase(request).getOrNull())
        }
    }

    companion object
}
