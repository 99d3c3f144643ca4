package unnamed

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * A transfer link opened from a flight's quick actions, to or from the airport (the key and the
 * "type" parameter as the quick actions' transfer event gives them).
 */
class TransferOpenedEvent(direction: Direction) : AnalyticsEvent {

    enum class Direction(val analyticsName: String) { To("to"), From("from") }

    override val key: String = "Quick_actions_transfer"

    override val params: Map<String, String> = mapOf("type" to direction.analyticsName)
}

/**
 * A flight opened from the my-flights list: its number and whether the active or the finished
 * flights were shown (the owner of the flights is not sent).
 */
class FlightFiltersRoute(
    iata: String,
    type: MyFlightsFilter.Type,
    status: MyFlightsFilter.Status,
) : AnalyticsEvent {

    override val key: String = "My_flights_flight_open"

    override val params: Map<String, String> = mapOf(
        "iata" to iata,
        "type" to if (status is MyFlightsFilter.Status.Finished) "finished" else "active",
    )
}

/** The own flights picked on the my-flights tab. */
class AddFlightsAction : AnalyticsEvent {
    override val key: String = "My_flights_own_flights_tap"

    override val params: Map<String, String>? = null
}

/** The friends' flights picked on the my-flights tab. */
class AddFriendsAction : AnalyticsEvent {
    override val key: String = "My_flights_friends_flights_tap"

    override val params: Map<String, String>? = null
}

/** The my-flights tab opened again: its trips load anew. */
class ReloadTripsAction : AnalyticsEvent {
    override val key: String = "My_flights_page_open"

    override val params: Map<String, String>? = null
}
