package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * The flights search's suggestions failed to load; a null message is sent as "".
 */
class SuggestionsErrorEvent(cause: Throwable) : AnalyticsEvent {

    override val key: String
        get() = "Flights_search_results_error"

    override val params: Map<String, String> = mapOf("error" to (cause.localizedMessage ?: ""))
}
