package ru.obletro.i_notifications.feature_request

import ru.obletro.domain.flights.FlightSubscriptionType
import unnamed.RequestResult

interface FlightFollowedRequest {
    class Params(
        val id: Long,
        val subscriptionType: FlightSubscriptionType
    )

    /**
     * Returns a RequestResult so the caller sees whether the subscription succeeded; the unfollow
     * request has no result to check.
     */
    suspend operator fun invoke(params: Params): RequestResult<Unit>
}
