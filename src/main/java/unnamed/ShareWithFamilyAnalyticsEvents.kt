package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/*
 * The share-with-family reducer's analytics events, with the flight's number as FlightShareWithFamilyEvent
 * sends it. No file holds their keys: each sends its own name.
 */

class ShareWithFamilyEventLog(flightIata: String) : AnalyticsEvent {
    override val params: Map<String, String> = mapOf("iata" to flightIata)
    override val key: String get() = "ShareWithFamilyEventLog"
}

class ShareWithFamilyHistoryItemRemovedEvent(flightIata: String) : AnalyticsEvent {
    override val params: Map<String, String> = mapOf("iata" to flightIata)
    override val key: String get() = "ShareWithFamilyHistoryItemRemovedEvent"
}

class ShareWithFamilyHistoryClearedEvent(flightIata: String) : AnalyticsEvent {
    override val params: Map<String, String> = mapOf("iata" to flightIata)
    override val key: String get() = "ShareWithFamilyHistoryClearedEvent"
}

class ShareWithFamilySubscriberRemovedEvent(flightIata: String) : AnalyticsEvent {
    override val params: Map<String, String> = mapOf("iata" to flightIata)
    override val key: String get() = "ShareWithFamilySubscriberRemovedEvent"
}
