/*
 * Serves the compensation flights list through makeRequest, which is given three sources: a remote
 * call to UserApi, a read of the cached copy in CompensationFlightsStorage, and a write-back of
 * remote results into that cache. Errors from the cache read and write are returned as
 * RequestResult.Failure instead of being thrown.
 */
package ru.obletro.i_user.repository.compensation_flights

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.CompensationFlightInfo
import ru.obletro.i_user.api.UserApi
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.RequestDataDelegate
import unnamed.RequestResultHandler
import unnamed.RequestResult

/**
 * Both helper interfaces are implemented by delegation to the constructor arguments, so their
 * members are used here as this class's own.
 */
class CompensationFlightsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    private val api: UserApi,
    private val storage: CompensationFlightsStorage,
) : CompensationFlightsRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    override suspend fun getCompensationFlights(
        requestType: RequestType
    ): Flow<RequestResult<AirportListState<CompensationFlightInfo>>> {
        // The cached flights are kept under a single empty key
        return (
            makeRequest<CompensationFlightInfo>(
                requestType = requestType,
                remoteSource = { callAndMap { api.getCompensationFlights() } },
                localSource = {
                    try {
                        // A missing entry makes the !! throw, so an empty cache comes back as a
                        // Failure rather than as a null value.
                        RequestResult.Success(storage.get("")!!.flights)
                    } catch (e: Throwable) {
                        RequestResult.Failure(e)
                    }
                },
                updateLocal = { result ->
                    if (result is RequestResult.Success) {
                        // Only successful results are written, so a failed remote call leaves the
                        // cached list unchanged.
                        try {
                            // Uses the same "" key as the read above; the two keys must stay
                            // equal.
                            storage.set("", CompensationFlightsStorageDTO(result.value))
                            RequestResult.Success(Unit)
                        } catch (e: Throwable) {
                            RequestResult.Failure(e)
                        }
                    }
                },
            )
        )
    }
}
