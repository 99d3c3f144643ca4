package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * Sent once when the flight stats airports screen's view model is made: the screen was opened.
 */
class AirportsScreenOpenedEvent : AnalyticsEvent {

    override val key: String
        get() = "User_stats_airports_open"

    override val params: Map<String, String>?
        get() = null
}
