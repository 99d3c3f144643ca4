package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * Sent when the aircraft details screen opens the model search. No file gives its key: it is the
 * class's name in the style of "aircraft_page_open".
 */
class SelectModelAnalyticsEvent : AnalyticsEvent {
    override val key: String = "select_model"
    override val params: Map<String, String> = emptyMap()
}

/**
 * Sent when the aircraft details screen opens the tail number search. No file gives its key: it is
 * the class's name in the style of "aircraft_page_open".
 */
class SelectTailNumberAnalyticsEvent : AnalyticsEvent {
    override val key: String = "select_tail_number"
    override val params: Map<String, String> = emptyMap()
}
