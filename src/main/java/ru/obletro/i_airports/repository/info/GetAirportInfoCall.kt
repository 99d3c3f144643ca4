/*
 * Wraps one airport-info request as a parameterless suspend function, holding the repository
 * implementation and airport id so the caller can run the request later, possibly more than once.
 */
package ru.obletro.i_airports.repository.info

import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.i_airports.api.response.GetAirportInfoResponseObj
import ru.obletro.network.response.TransformableApiResponse

// Loads the full info of one airport from the API
internal class GetAirportInfoCall(
    private val impl: AirportInfoRepositoryImpl,
    private val id: Long,
) : suspend () -> TransformableApiResponse<AirportFullInfo, GetAirportInfoResponseObj> {

    override suspend fun invoke(): TransformableApiResponse<AirportFullInfo, GetAirportInfoResponseObj> {
        // Each invocation sends a new request; nothing is cached here.
        return impl.api.getAirportInfo(id)
    }
}
