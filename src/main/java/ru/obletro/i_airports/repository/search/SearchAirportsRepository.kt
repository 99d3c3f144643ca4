/*
 * Defines airport search as one call that takes a query and optional coordinates and returns a
 * flow of wrapped airport-list results.
 */
package ru.obletro.i_airports.repository.search

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.AirportBriefInfo
import unnamed.RequestResult
import unnamed.Wrapper

interface SearchAirportsRepository {
    suspend fun searchForAirports(
        query: String,
        latitude: String?,
        longitude: String?,
    ): Flow<RequestResult<Wrapper<List<AirportBriefInfo>>>>
}
