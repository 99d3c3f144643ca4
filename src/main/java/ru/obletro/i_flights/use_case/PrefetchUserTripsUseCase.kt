/*
 * Fetches the user's trips through call from the delegated RequestResultHandler and returns that
 * RequestResult. Inside the onSuccess block, the response data fills two local caches. The trips
 * go into the active-flights cache under the Own type, and each flight goes into the
 * flight-details cache.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.response.PrefetchUserTripsApiResponse
import ru.obletro.i_flights.data.FlightDetailsMapper
import ru.obletro.i_flights.repository.details.FlightDetailsRepository
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository
import unnamed.NoInputUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.map
import unnamed.onSuccess

class PrefetchUserTripsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
    private val userFlightsRepository: UserFlightsRepository,
    private val flightDetailsRepository: FlightDetailsRepository,
    private val flightDetailsMapper: FlightDetailsMapper
) : NoInputUseCase<PrefetchUserTripsApiResponse>(), RequestResultHandler by requestResultHandler {
    override suspend operator fun invoke(): RequestResult<PrefetchUserTripsApiResponse> {
        return call {
            api.prefetchUserTrips()
        }.onSuccess { response ->
            val flightsToFlightsInfo = response.data
            // The trip list is converted by the imported map extension before it is stored as the
            // Own active flights.
            userFlightsRepository.updateActiveFlightsCache(
                UserFlightsRepository.FlightType.Own,
                flightsToFlightsInfo.map()
            )

            // Flights from every trip are flattened into one sequence, mapped one at a time and
            // upserted individually. If the trip list is empty, this step writes nothing.
            flightsToFlightsInfo.flatMap { it.flights }.forEach { flight ->
                flightDetailsRepository.insertOrUpdateFlightDetailsCache(flightDetailsMapper(flight))
            }
        }
    }
}
