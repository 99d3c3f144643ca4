package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * Sent once when the flight stats routes screen's view model is made: the screen was opened.
 */
class RoutesInitEvent : AnalyticsEvent {

    override val key: String
        get() = "User_stats_routes_open"

    override val params: Map<String, String>?
        get() = null
}
