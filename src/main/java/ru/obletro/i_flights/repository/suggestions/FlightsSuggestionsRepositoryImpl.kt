/*
 * Serves flight search suggestions as a flow of request results by handing three lambdas to the
 * delegated makeRequest. The remote lambda calls the flights API through callAndMap, the local
 * lambda reads the cached suggestions for the same query and type, and updateLocal stores
 * successful results. The read and the write both derive their storage key with createDataKey, so
 * a successful write can later be found by the read.
 */
package ru.obletro.i_flights.repository.suggestions

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.flights.FlightSearchSuggestionsInfo
import ru.obletro.i_flights.api.FlightsApi

import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.RequestType
import unnamed.Wrapper

internal class FlightsSuggestionsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    private val api: FlightsApi,
    private val storage: FlightsSuggestionsStorage,
) : FlightsSuggestionsRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    /**
     * Both parts are lowercased and joined by an underscore, so "Moscow" with "AIRPORT" gives
     * "moscow_airport". Latitude, longitude and airlineId are not part of the key, so searches
     * that differ only in those share one cache entry.
     */
    private fun createDataKey(query: String, type: String) = "${query.lowercase()}_${type.lowercase()}"

    override suspend fun searchSuggestions(
        query: String,
        type: String,
        latitude: Double?,
        longitude: Double?,
        airlineId: Long?
    ): Flow<RequestResult<Wrapper<FlightSearchSuggestionsInfo>>> {
        return (
            makeRequest(
                requestType = RequestType.Default,
                remoteSource = {
                    callAndMap {
                        api.searchSuggestions(
                            query = query,
                            type = type,
                            latitude = latitude,
                            longitude = longitude,
                            airlineId = airlineId
                        )
                    }
                },
                localSource = {
                    try {
                        // If nothing is stored under the key, the !! throws a
                        // NullPointerException, which the generic catch below turns into a
                        // Failure.
                        RequestResult.Success(
                            storage.get(
                                key = createDataKey(query, type),
                            )!!.info
                        )
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine still cancels, instead of the
                        // catch-all below reporting it as a Failure.
                        throw e
                    } catch (e: Throwable) {
                        RequestResult.Failure(e)
                    }
                },
                updateLocal = {
                    // Only successful results are cached; cache write failures are ignored
                    if (it is RequestResult.Success) {
                        try {
                            // The remote payload is wrapped in the storage DTO under the same key
                            // that localSource reads.
                            storage.set(
                                key = createDataKey(query, type),
                                value = FlightsSuggestionsStorageDTO(it.data)
                            )
                            RequestResult.Success(Unit)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            RequestResult.Failure(e)
                        }
                    }
                }
            )
        )
    }
}
