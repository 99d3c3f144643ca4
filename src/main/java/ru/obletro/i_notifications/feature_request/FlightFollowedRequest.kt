package ru.obletro.i_notifications.feature_request

import ru.obletro.domain.flights.FlightSubscriptionType
import unnamed.RequestResult as Result2

interface FlightFollowedRequest {
    class Params(
        val id: Long,
        val subscriptionType: FlightSubscriptionType
    )

    /**
     * Returns a Result2 so the caller sees whether the subscription succeeded; the unfollow
     * request has no result to check.
     */
    suspend operator fun invoke(params: Params): Result2<Unit>
}
