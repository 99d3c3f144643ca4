package unnamed

import ru.obletro.byair.features.search_airports.data.SearchAirportsViewOutEvent

/** The airport search's view events as the store's intents: its rows send intents already. */
class SearchReducer {
    fun toIntent(event: SearchAirportsViewOutEvent): SearchIntent = event
}
