/*
 * Handles a flight being unfollowed. The flight's cached details get their subscription type reset
 * to None. When the mode is Completely, the stored flight is also deleted through the DAO. The
 * cache update is always requested before any deletion, so the details are cleared even when the
 * flight is then removed.
 */
package ru.obletro.byair.domain.mediator.notifications

import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.i_flights.use_case.UpdateFlightDetailsCacheUseCase
import ru.obletro.i_notifications.feature_request.FlightUnfollowedRequest
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase.FlightType
import unnamed.FlightDao
import unnamed.safeExecute

class FlightUnfollowedRequestImpl(
    private val dao: FlightDao,
    private val updateFlightDetailsCacheUseCase: UpdateFlightDetailsCacheUseCase,
) : FlightUnfollowedRequest {

    override suspend fun invoke(params: FlightUnfollowedRequest.Params) {
        when (val type = params.type) {
            is FlightType.Single -> {
                updateFlightDetailsCacheUseCase(
                    input = UpdateFlightDetailsCacheUseCase.Params(
                        id = type.flightId,
                        builder = { details -> clearSubscriptionType(details) },
                    )
                )
                // Any other mode keeps the stored flight and only clears its subscription type in
                // the cache.
                if (type.mode is FlightType.Single.Mode.Completely) {
                    safeExecute {
                        // The cache update above has already been awaited by the time this delete
                        // runs, whatever the delete's outcome.
                        dao.deleteFlight(type.flightId)
                    }
                }
            }
        }
    }

    private companion object {
        fun clearSubscriptionType(details: FlightDetailsInfo): FlightDetailsInfo {
            return details.copy(subscriptionType = FlightSubscriptionType.None)
        }
    }
}
