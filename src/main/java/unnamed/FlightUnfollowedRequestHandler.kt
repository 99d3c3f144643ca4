/*
 * Handles an unfollowed flight by refreshing its cached details and, for a complete unfollow,
 * pruning it from the stored active and expired trip lists. Only single-flight requests are acted
 * on, and the active list is rewritten before the expired list is read.
 */
package unnamed

import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorage
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorageDTO
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository
import ru.obletro.i_flights.use_case.UpdateFlightDetailsCacheUseCase
import ru.obletro.i_notifications.feature_request.FlightUnfollowedRequest
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase

internal class FlightUnfollowedRequestHandler(
    private val storage: UserFlightTripsStorage,
    private val updateFlightDetailsCacheUseCase: UpdateFlightDetailsCacheUseCase
) : FlightUnfollowedRequest {
    override suspend fun invoke(params: FlightUnfollowedRequest.Params) {
        // Any FlightType other than Single reaches the empty else branch, so the call returns
        // without effect.
        when (val flightType = params.type) {
            is UnfollowFlightsUseCase.FlightType.Single -> {
                // Runs for both partial and complete unfollows, before any storage change.
                updateFlightDetailsCacheUseCase(
                    UpdateFlightDetailsCacheUseCase.Params(
                        flightType.flightId, FlightDetailsTransform(0)
                    )
                )

                if (flightType.mode is UnfollowFlightsUseCase.FlightType.Single.Mode.Completely) {
                    // Drops the flight from the cached active and expired trip lists; storage errors are ignored
                    runCatching {
                        val activeDTO = storage.get("Active".lowercase())
                        // The list is copied to a mutable list, filtered, and written back in a
                        // new DTO with its status, so the stored list is not edited in place.
                        storage.set(
                            "Active".lowercase(), UserFlightTripsStorageDTO(
                                activeDTO.flight.toMutableList()
                                    .apply { removeAll(FlightIdPredicate(flightType)) },
                                UserFlightsRepository.FlightStatus.Active
                            )
                        )
                        // Reached only if the active read and write succeeded; a failure there
                        // aborts the whole runCatching block and leaves the expired list
                        // untouched.
                        val expiredDTO = storage.get("Expired".lowercase())
                        storage.set(
                            "Expired".lowercase(), UserFlightTripsStorageDTO(
                                expiredDTO.flight.toMutableList()
                                    .apply { removeAll(ExpiredFlightIdPredicate(flightType)) },
                                UserFlightsRepository.FlightStatus.Expired
                            )
                        )
                    }
                }
            }

            else -> {
            }
        }
    }
}
