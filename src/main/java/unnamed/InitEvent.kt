package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * Sent once when the flight stats airlines screen's view model is made: the screen was opened.
 */
class InitEvent : AnalyticsEvent {

    override val key: String
        get() = "User_stats_airlines_open"

    override val params: Map<String, String>?
        get() = null
}
