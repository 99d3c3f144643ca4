package ru.obletro.i_rate_app.repository

import kotlinx.serialization.Serializable

/**
 * When the last soft prompt was shown (-1: never) and whether the user went on to the app review.
 */
@Serializable
data class AppReviewDTO(
    val lastTimestamp: Long = -1L,
    val userAgreed: Boolean = false,
)

/**
 * The flights opened while scheduled or en route.
 */
@Serializable
data class AppReviewOpenedFlightsDTO(
    val flightIds: Set<Long> = emptySet(),
)
