/*
 * Handles a flight being followed by setting the subscription type from the request on that
 * flight's cached details. It passes the flight id and a builder lambda to the cache update use
 * case, and returns that use case's RequestResult unchanged.
 */
package ru.obletro.byair.domain.mediator.notifications

import kotlin.Unit
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.i_flights.use_case.UpdateFlightDetailsCacheUseCase
import ru.obletro.i_notifications.feature_request.FlightFollowedRequest
import unnamed.RequestResult

class FlightFollowedRequestImpl(
    private val updateFlightDetailsCacheUseCase: UpdateFlightDetailsCacheUseCase,
) : FlightFollowedRequest {

    override suspend fun invoke(params: FlightFollowedRequest.Params): RequestResult<Unit> {
        return updateFlightDetailsCacheUseCase(
            input = UpdateFlightDetailsCacheUseCase.Params(
                id = params.id,
                builder = { details ->
                    applySubscriptionType(params, details)
                },
            )
        )
    }

    private companion object {
        fun applySubscriptionType(
            params: FlightFollowedRequest.Params,
            details: FlightDetailsInfo,
        ): FlightDetailsInfo {
            // The copy keeps every other detail field and replaces only subscriptionType, so a
            // repeated follow with the same type leaves the details equal.
            return details.copy(subscriptionType = params.subscriptionType)
        }
    }
}
