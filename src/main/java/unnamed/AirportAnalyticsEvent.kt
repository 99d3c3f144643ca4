package unnamed

import ru.obletro.domain.airport.PublicTransportationType
import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * The airport page's analytics events that its reducer (AirportInfoEffects) tracks by kind, with
 * the keys of AnalyticsEvent2's kinds: 5 the add-tip tap (authorized, iata), 8 a transport opened
 * by its plain URL (iata, transport_type), 13 a tip rated (iata, rating: upvote or downvote).
 */
class AirportAnalyticsEvent private constructor(
    val kind: Int,
    override val params: Map<String, String>?,
) : AnalyticsEvent {

    constructor(authorized: Boolean, iata: String, kind: Int) :
        this(kind, mapOf("authorized" to authorized.toString(), "iata" to iata))

    constructor(iata: String, transportType: PublicTransportationType, kind: Int) :
        this(kind, mapOf("iata" to iata, "transport_type" to transportType.type))

    constructor(iata: String, upvote: Boolean, kind: Int) :
        this(kind, mapOf("iata" to iata, "rating" to if (upvote) "upvote" else "downvote"))

    override val key: String
        get() = when (kind) {
            5 -> "Airport_page_add_tip"
            8 -> "Airport_page_transport"
            else -> "Tips_set_rating"
        }
}

/**
 * The airport page's load error (kind 2, the key of AnalyticsEvent6's kind 2): the error's message,
 * empty when it has none.
 */
class ErrorAnalyticsEvent(val error: Throwable, val kind: Int) : AnalyticsEvent {

    override val key: String
        get() = "Airport_page_error"

    override val params: Map<String, String>?
        get() = mapOf("error" to (error.localizedMessage ?: ""))
}
