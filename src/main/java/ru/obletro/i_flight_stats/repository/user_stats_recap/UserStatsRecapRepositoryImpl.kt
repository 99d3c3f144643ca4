/*
 * Keeps a per-year user stats recap in a key-value storage, keyed by the year as text.
 * getStatsRecapFlow observes the stored entry, syncUserStatsRecap hands remote, local and
 * write-back lambdas to the delegated makeRequest, and clearCache empties the storage. The storage
 * is the state linking sync writes to the observed flow.
 */
package ru.obletro.i_flight_stats.repository.user_stats_recap

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import ru.obletro.domain.user.UserStatsRecapInfo
import ru.obletro.i_flight_stats.api.FlightStatsApi
import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.RequestType
import unnamed.UserStatsRecapDTO

internal class UserStatsRecapRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    internal val api: FlightStatsApi,
    private val storage: UserStatsRecapStorage,
) : UserStatsRecapRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    /**
     * Year 2024 becomes key "2024"; reads, observation and writes all use this same key.
     */
    private fun createDataKey(year: Int): String = year.toString()

    override suspend fun clearCache() {
        try {
            storage.clearAll()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

    override suspend fun getStatsRecapFlow(year: Int): Flow<UserStatsRecapInfo?> =
        storage
            .getAsFlow(createDataKey(year))
            .map {
                // Null when no entry is stored for that year.
                it?.recap
            }

    override suspend fun syncUserStatsRecap(year: Int) {
        // firstOrNull suspends only until the first emission of the returned flow, then stops
        // collecting it.
        makeRequest(
            requestType = RequestType.Default,
            remoteSource = {
                callAndMap(SyncUserStatsRecapCall(this@UserStatsRecapRepositoryImpl, year))
            },
            localSource = {
                try {
                    // Reads the cached recap for the year, turning any storage failure into an
                    // error result.
                    val recap = storage
                        .get(createDataKey(year))
                        .recap
                    RequestResult.Success(recap)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    RequestResult.Error(e)
                }
            },
            updateLocal = { result ->
                if (result is RequestResult.Success) {
                    // Only a successful result is stored; on error the existing entry for the year
                    // is left unchanged.
                    try {
                        storage
                            .set(
                                key = createDataKey(year),
                                value = UserStatsRecapDTO(result.value)
                            )
                        RequestResult.Success(Unit)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        RequestResult.Error(e)
                    }
                }
            }
        )
            .firstOrNull()
    }
}
