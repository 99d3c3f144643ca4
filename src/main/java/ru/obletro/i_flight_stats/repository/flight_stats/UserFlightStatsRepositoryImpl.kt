/*
 * Loads a user's flight statistics (brief, full, map and share) as flows of request results. The
 * brief, map and share flows come from the delegated makeRequest, which gets a remote call through
 * the api, a read from one storage, and an updateLocal step that writes Success values back to
 * that storage. Full stats come from a separate channel-flow producer that receives this
 * repository, so api and fullStorage are internal. Storage access turns any throwable into a
 * Failure except CancellationException, which is rethrown so coroutine cancellation still
 * propagates. A 304 answer means nothing new: the share load falls back to storage and
 * syncFullStats returns without writing.
 */
package ru.obletro.i_flight_stats.repository.flight_stats

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

import ru.obletro.domain.errors.ApiError
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.UserFlightStatsInfo
import ru.obletro.domain.user.UserFlightStatsShareInfo
import ru.obletro.domain.user.UserMapStatsInfo
import ru.obletro.i_flight_stats.api.FlightStatsApi
import ru.obletro.i_user.repository.flight_stats.UserFlightBriefStatsInfoStorageDTO
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO

import unnamed.RequestType
import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.Wrapper
import unnamed.map

/**
 * makeRequest and callAndMap are not defined here; they come from the two interfaces this class
 * delegates to the constructor arguments.
 */
class UserFlightStatsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    internal val api: FlightStatsApi,
    internal val fullStorage: UserFlightFullStatsStorage,
    private val briefStorage: UserFlightBriefStatsStorage,
    private val shareStorage: UserFlightStatsShareStorage,
    private val mapStatsStorage: UserMapStatsStorage,
) : UserFlightStatsRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    /**
     * The remote result is passed on as mapped by callAndMap, while the stored DTO is converted by
     * BriefStatsFromStorage, so both sources yield UserFlightStatsInfo.
     */
    override suspend fun loadBriefStats(request: RequestType): Flow<RequestResult<Wrapper<UserFlightStatsInfo>>> {
        return makeRequest(
            requestType = request,
            remoteSource = {
                callAndMap(LoadBriefStatsCall(this@UserFlightStatsRepositoryImpl))
            },
            localSource = {
                val stored = try {
                    RequestResult.Success(briefStorage.get(""))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    RequestResult.Failure(e)
                }
                stored.map { BriefStatsFromStorage().invoke(it) }
            },
            updateLocal = { result ->
                if (result is RequestResult.Success) {
                    try {
                        // The DTO wraps the domain value; a throwing write becomes Failure instead
                        // of escaping the flow.
                        briefStorage.set("", UserFlightBriefStatsInfoStorageDTO(result.value))
                        RequestResult.Success(Unit)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        RequestResult.Failure(e)
                    }
                }
            },
        )
    }

    override suspend fun loadFullStats(request: RequestType): Flow<RequestResult<Wrapper<UserFlightFullStatsInfo>>> {
        // The producer receives both the request and this repository, and channelFlow runs it anew
        // for each collector.
        return channelFlow(LoadFullStatsProducer(request, this))
    }

    override suspend fun loadMapStats(): Flow<RequestResult<Wrapper<UserMapStatsInfo>>> {
        return makeRequest(
            requestType = RequestType.Default,
            remoteSource = {
                val result = callAndMap(LoadMapStatsCall(this@UserFlightStatsRepositoryImpl))
                result.map { MapStatsFromPoints().invoke(it) }
            },
            localSource = {
                val stored = try {
                    RequestResult.Success(mapStatsStorage.get(""))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    RequestResult.Failure(e)
                }
                stored.map { MapStatsFromStorage().invoke(it) }
            },
            updateLocal = { result ->
                if (result is RequestResult.Success) {
                    try {
                        mapStatsStorage.set("", UserMapStatsInfoDTO(result.value))
                        RequestResult.Success(Unit)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        RequestResult.Failure(e)
                    }
                }
            },
        )
    }

    override suspend fun loadStatsShare(): Flow<RequestResult<Wrapper<UserFlightStatsShareInfo>>> {
        // The type argument is explicit because the lambdas alone do not pin it.
        val flow = makeRequest<UserFlightStatsShareInfo>(
            requestType = RequestType.Default,
            remoteSource = {
                val result = callAndMap(LoadStatsShareCall(this@UserFlightStatsRepositoryImpl))
                // if data not modified - get it from storage
                if (result is RequestResult.Failure && (result.throwable as? ApiError)?.errorCode == HttpStatusCodeNotModified) {
                    try {
                        // For a 304 the collector gets the cached info as Success rather than the
                        // error; if that read throws, the storage Failure replaces the 304 error.
                        RequestResult.Success(shareStorage.get("").info)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        RequestResult.Failure(e)
                    }
                } else {
                    // Any other Failure, or a Success, is passed through unchanged.
                    result
                }
            },
            localSource = {
                try {
                    // Unlike brief and map stats, the stored DTO's info field is used directly
                    // with no converter.
                    RequestResult.Success(shareStorage.get("").info)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    RequestResult.Failure(e)
                }
            },
            updateLocal = { result ->
                if (result is RequestResult.Success) {
                    try {
                        shareStorage.set("", UserFlightStatsShareInfoDTO(result.value))
                        RequestResult.Success(Unit)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        RequestResult.Failure(e)
                    }
                }
            },
        )
        // The caller gets the makeRequest flow wrapped in FlowWrapper rather than the raw flow.
        return FlowWrapper(flow)
    }

    override suspend fun syncFullStats() {
        // Outcomes: a 304 Failure returns early; a Success is stored; any other Failure matches
        // neither check, so nothing is written and no exception is raised here.
        val response = callAndMap { api.getUserFlightFullStats() }

        if (response is RequestResult.Failure) {
            val apiError = response.throwable as? ApiError
            if (apiError?.errorCode == HttpStatusCodeNotModified) {
                return
            }
        }

        if (response is RequestResult.Success) {
            // Unlike the load methods, a throwing write is not caught and propagates to the caller
            // of syncFullStats.
            fullStorage.set("", UserFlightFullStatsInfoStorageDTO(response.value))
        }
    }

    private companion object {
        /**
         * Compared with the ApiError errorCode to detect "not modified" responses.
         */
        const val HttpStatusCodeNotModified = 304
    }
}
