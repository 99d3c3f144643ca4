package ru.obletro.domain.airport.tips

import kotlinx.serialization.Serializable

/**
 * How many users voted a tip up and down.
 */
@Serializable
data class AirportTipRating(
    val upvotes: Long,
    val downvotes: Long,
)
