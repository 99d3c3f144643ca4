/*
 * Fetches brief flight lists for one airport and flight type by combining a network call through
 * FlightsApi with a key-value cache. It builds three suspend lambdas (a remote fetch, a local read
 * and a cache write) and passes them with the request type to the delegated makeRequest, which
 * returns a Flow of results. The read and the write both build their key with createDataKey, so
 * the cached data can be found again.
 */
package ru.obletro.i_flights.repository.airport_flights

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.AirportFlightBriefInfo
import ru.obletro.i_flights.api.FlightsApi
import unnamed.RequestType
import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.Resource

internal class AirportFlightsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    private val api: FlightsApi,
    private val storage: AirportFlightsStorage
) : AirportFlightsRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    private fun createDataKey(airportId: Long, type: String): String {
        // For example, airportId 42 and type "arrival" give "42_arrival", so each airport and type
        // pair gets its own cache entry.
        return "${airportId}_${type}"
    }

    override suspend fun getAirportsFlights(
        requestType: RequestType,
        airportId: Long,
        type: String
    ): Flow<RequestResult<Resource<List<AirportFlightBriefInfo>>>> {
        // callAndMap comes from the delegated RequestResultHandler and turns the API call into a
        // RequestResult.
        val remoteSource: suspend () -> RequestResult<List<AirportFlightBriefInfo>> = {
            callAndMap {
                api.getAirportsFlights(airportId = airportId, type = type)
            }
        }
        val localSource: suspend () -> RequestResult<List<AirportFlightBriefInfo>> = {
            try {
                // Any Throwable from storage.get becomes RequestResult.Error instead of being
                // thrown, so makeRequest sees a failed local source.
                RequestResult.Success(storage.get(createDataKey(airportId, type)).flights)
            } catch (e: Throwable) {
                RequestResult.Error(e)
            }
        }
        // Only a successful result is written, so a remote error leaves the cached list as it was.
        val updateLocal: suspend (RequestResult<List<AirportFlightBriefInfo>>) -> Unit = { result ->
            if (result is RequestResult.Success) {
                // a failed cache write is not reported to the caller
                try {
                    storage.set(createDataKey(airportId, type), AirportFlightsDTO(result.data))
                    RequestResult.Success(Unit)
                } catch (e: Throwable) {
                    RequestResult.Error(e)
                }
            }
        }

        // makeRequest decides, from requestType, how remote, local and cache-update steps combine;
        return makeRequest(requestType, remoteSource, localSource, updateLocal)
    }
}
