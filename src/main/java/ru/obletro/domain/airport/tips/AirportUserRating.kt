package ru.obletro.domain.airport.tips

import kotlinx.serialization.Serializable

/** The current user's vote on an airport tip. */
@Serializable
enum class AirportUserRating {
    None,
    Upvote,
    DowntVote,
}
