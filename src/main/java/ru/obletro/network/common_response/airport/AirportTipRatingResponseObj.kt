package ru.obletro.network.common_response.airport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tip's vote counters.
 */
@Serializable
class AirportTipRatingResponseObj(
    @SerialName("upvotes")
    val upvotes: Long?,
    @SerialName("downvotes")
    val downvotes: Long?,
)
