package unnamed

import ru.obletro.domain.flights.FlightSearchSuggestionsInfo

/**
 * SUGGESTIONS: Интенты, связанные с автокомплитом/подсказками.
 * SEARCH_INPUT: Интенты, связанные с полями ввода запроса и выбором даты.
 */

sealed interface FlightSearchFormIntent {

    // --- ИНТЕНТЫ ДЛЯ ПОЛЕЙ ВВОДА И ДАТЫ ---
    sealed interface SearchInputIntent : FlightSearchFormIntent {
        /**
         * QueryChanged carries the full text of the field, not a delta.
         */
        class QueryChanged(val query: String) : SearchInputIntent
        /**
         * Intents with no data are classes, not objects, so each sent instance is distinct.
         */
        class SwapRequested : SearchInputIntent
        class SearchCleared : SearchInputIntent
        class ReturnDateChanged(val returnMillis: Long) : SearchInputIntent
        class AirportSelected(val iata: String) : SearchInputIntent
        class DepartureDateChanged(val departureMillis: Long) : SearchInputIntent
        /**
         * Clearing a travel date still carries a millis value, which identifies which date is
         * cleared.
         */
        class TravelDateCleared(val millis: Long) : SearchInputIntent
    }

    // --- ИНТЕНТЫ, СВЯЗАННЫЕ С ПОДСКАЗКАМИ/АВТОКОМПЛИТОМ ---
    sealed interface SuggestionsIntent : FlightSearchFormIntent {

        /**
         * RequestResult wraps a Resource, so a failure of the call and a state inside the resource are
         * kept apart.
         */
        class SuggestionsLoaded(
            val result: RequestResult<Resource<FlightSearchSuggestionsInfo>>,
        ) : SuggestionsIntent

        class SuggestionsCleared : SuggestionsIntent
    }

}
