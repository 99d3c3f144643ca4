package ru.obletro.i_flights.repository.airport_flights

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.AirportFlightBriefInfo
import unnamed.RequestType
import unnamed.RequestResult
import unnamed.Resource

/**
 * Written from AirportFlightsRepositoryImpl, its implementation.
 */
interface AirportFlightsRepository {

    suspend fun getAirportsFlights(requestType: RequestType, airportId: Long, type: String): Flow<RequestResult<Resource<List<AirportFlightBriefInfo>>>>
}

