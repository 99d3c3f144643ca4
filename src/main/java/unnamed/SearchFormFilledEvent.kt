package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * The flights tab's search form was filled in (a flight or a route taken from the history, a
 * suggestion or the search type switch).
 */
class SearchFormFilledEvent : AnalyticsEvent {

    override val key: String
        get() = "Flights_search_form_filled"

    override val params: Map<String, String>? = null
}
