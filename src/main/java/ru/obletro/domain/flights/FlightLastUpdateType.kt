package ru.obletro.domain.flights

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

/**
 * When the flight's data was last updated, as the API tells it: hidden, never, or at a time.
 */
@Serializable
sealed interface FlightLastUpdateType {

    @Serializable
    object Hidden : FlightLastUpdateType

    @Serializable
    object Never : FlightLastUpdateType

    @Serializable
    data class Updated(
        @Serializable(with = DomainZonedDateTimeSerializer::class) val time: ZonedDateTime,
    ) : FlightLastUpdateType

    companion object {
        // Unknown types, and "updated" without a time, fall back to Hidden
        fun fromType(type: String?, time: ZonedDateTime?): FlightLastUpdateType = when {
            type == "hidden" -> Hidden
            type == "never" -> Never
            type == "updated" && time != null -> Updated(time)
            else -> Hidden
        }
    }
}
