/*
 * Implements airport search by passing three lambdas to makeRequest: a remote call through
 * AirportsApi, a local read from SearchAirportsStorage, and a write of successful results back to
 * that storage. The read and the write build their storage key from the same query and
 * coordinates, so stored data is found again only when all three match. makeRequest and callAndMap
 * come from the RequestResultHandler and RequestDataDelegate instances that the constructor
 * delegates to.
 */
package ru.obletro.i_airports.repository.search

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.i_airports.api.AirportsApi
import ru.obletro.network.common_response.CommonAirportBriefResponseObj
import ru.obletro.network.response.TransformableListApiResponse
import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.RequestType
import unnamed.Wrapper

internal class SearchAirportsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    private val api: AirportsApi,
    private val storage: SearchAirportsStorage,
) : SearchAirportsRepository, RequestResultHandler by requestResultHandler, RequestDataDelegate by requestDataDelegate {

    override suspend fun searchForAirports(
        query: String,
        latitude: String?,
        longitude: String?,
    ): Flow<RequestResult<Wrapper<List<AirportBriefInfo>>>> = (
        makeRequest(
            requestType = RequestType.Default,
            remoteSource = {
                callAndMap<TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj>, List<AirportBriefInfo>> {
                    api.searchForAirports(
                        query = query,
                        latitude = latitude,
                        longitude = longitude,
                    )
                }
            },
            localSource = {
                // Cancellation is rethrown, any other failure becomes an error result
                try {
                    val data = storage.get(createDataKey(query, latitude, longitude))
                    RequestResult.Success(data.airports)
                } catch (e: CancellationException) {
                    // The exception is rethrown so that coroutine cancellation keeps propagating
                    // instead of being reported as a data error. On the JVM, kotlinx.coroutines
                    // cancels with this same exception type.
                    throw e
                } catch (e: Throwable) {
                    RequestResult.Error(e)
                }
            },
            updateLocal = {
                if (it is RequestResult.Success) {
                    // This branch runs only for a Success. Any other result is not stored, and the
                    // if expression yields Unit.
                    try {
                        storage.set(createDataKey(query, latitude, longitude), SearchAirportsStorageDTO(it.value))
                        RequestResult.Success(Unit)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        RequestResult.Error(e)
                    }
                }
            }
        )
    )


    private fun createDataKey(
        query: String,
        latitude: String?,
        longitude: String?,
    ): String {
        // A null coordinate is printed as "null" by string concatenation. For example, query "LED"
        // with no location gives "LED_null_null", while "LED", "55.7", "37.6" gives
        // "LED_55.7_37.6".
        return query + "_" + latitude + "_" + longitude
    }
}
