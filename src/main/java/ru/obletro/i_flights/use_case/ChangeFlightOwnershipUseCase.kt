/*
 * Changes the ownership of flights or trips through the flights API, then updates the cached
 * flight details when the request succeeds. The caller passes Params holding a Type, which carries
 * the ids and picks the endpoint, and the new ownership. invoke runs the matching API request
 * inside call. Its RequestResult is returned after the onSuccess step, which rewrites each
 * flight's cache entry through UpdateFlightDetailsCacheUseCase. Trip ids leave the cache
 * untouched.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.ChangeFlightOwnershipRequest
import ru.obletro.i_flights.api.request.ChangeTripsOwnershipRequest
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.onSuccess as doOnSuccess

/**
 * The RequestResultHandler members are forwarded to the injected handler, so this class holds no
 * result-handling logic of its own.
 */
class ChangeFlightOwnershipUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
    private val updateFlightDetailsCacheUseCase: UpdateFlightDetailsCacheUseCase
) : ApiUseCase<ChangeFlightOwnershipUseCase.Params, RequestResult<Unit>>(),
    RequestResultHandler by requestResultHandler {

    override suspend fun invoke(input: Params): RequestResult<Unit> {
        return call {
            when (input.type) {
                is Type.Flights -> {
                    // The request carries only ownership.type, while the cache update below stores
                    // the whole ownership object.
                    api.changeFlightsOwnership(
                        ChangeFlightOwnershipRequest(
                            ownership = input.ownership.type,
                            ids = input.type.ids
                        )
                    )
                }

                is Type.Trips -> {
                    api.changeTripsOwnership(
                        ChangeTripsOwnershipRequest(
                            ownership = input.ownership.type,
                            ids = input.type.ids
                        )
                    )
                }
            }
        }.doOnSuccess {
            // Only cached flight details are updated with the new ownership
            if (input.type is Type.Flights) {
                // Each id gets its own cache update, in list order, with a builder that copies the
                // cached info and swaps in only the ownership. For example, ids [3, 7] make two
                // updates, and an empty list makes none.
                input.type.ids.forEach { id ->
                    updateFlightDetailsCacheUseCase.invoke(
                        UpdateFlightDetailsCacheUseCase.Params(
                            id = id,
                            builder = { info ->
                                info.copy(ownership = input.ownership)
                            }
                        )
                    )
                }
            }
        }
    }

    class Params(
        val type: Type,
        val ownership: FlightDetailsInfo.FlightOwnership
    )

    /**
     * Type decides both the endpoint and whether the cache is touched afterwards.
     */
    sealed interface Type {
        val ids: List<Long>

        class Flights(override val ids: List<Long>) : Type
        class Trips(override val ids: List<Long>) : Type
    }
}
