package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * Suggestions were requested for what the user typed: in the first (free-text) field when
 * isAllType, else in the second one.
 */
class SuggestionsQueryEvent(query: String, isAllType: Boolean) : AnalyticsEvent {

    override val key: String = if (isAllType) "Flights_search_first_field_input" else "Flights_search_second_field_input"

    override val params: Map<String, String> = mapOf("input" to query)
}
