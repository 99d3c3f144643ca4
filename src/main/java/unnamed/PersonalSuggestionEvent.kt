package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * One of the personal suggestions (return flight, frequent airline, frequent route) was picked on
 * the flights tab.
 */
class PersonalSuggestionEvent(type: PersonalSuggestionType) : AnalyticsEvent {

    override val key: String
        get() = "Flights_search_suggestion"

    override val params: Map<String, String> = mapOf("type" to type.value)
}
