package unnamed

import ru.obletro.domain.airport.AirportBriefInfo

/**
 * What the airport search's command handlers send back to its store (ru.obletro.byair.features.
 * search_airports.store.commands); the store's reducer takes them as it takes the screen's intents.
 */
sealed interface SearchAirportsStoreEvent : SearchIntent {

    /** A search that outlived the handler's pause is running. */
    class Loading : SearchAirportsStoreEvent

    sealed interface ToggleFavorite : SearchAirportsStoreEvent {
        class Started(val airportId: Long) : ToggleFavorite

        class Result(val result: RequestResult<Unit>, val airportId: Long) : ToggleFavorite
    }
}

/** The search use case's answer for the running query. */
class AirportsSearchLoaded(
    val result: RequestResult<AirportListState<List<AirportBriefInfo>>>,
) : SearchAirportsStoreEvent

/** The stored recent airports (the search's suggestions for an empty query). */
class RecentAirportsLoaded(
    val result: RequestResult<AirportListState<List<AirportBriefInfo>>>,
) : SearchAirportsStoreEvent

/** An airport left the favourites (FavoriteAirportChangedEvent.AirportRemoved). */
class FavoriteAirportRemoved(val airportId: Long) : SearchAirportsStoreEvent

/** An airport joined the favourites (FavoriteAirportChangedEvent.AirportAdded). */
class FavoriteAirportAdded(val airportId: Long) : SearchAirportsStoreEvent
