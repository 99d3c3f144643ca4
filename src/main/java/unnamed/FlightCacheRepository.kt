/*
 * Caches flight details in a key-value storage and keeps them current through a fetch pipeline
 * that reads stored entries, calls the remote query and saves fetched results back. Keys come from
 * a MatchSource: toKeyFunction builds the read predicate and cacheKey builds the string key, and
 * saveFlight always stores under the flight-id form. checkFlightCache and refreshWithRetry push
 * every emitted flight into the caller's event source. Storage failures other than cancellation
 * mostly turn into null or a no-op, so callers see absence rather than an error.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ru.obletro.database.tables.cache.storage.ApiCacheStorage.Error

class FlightCacheRepository(
    val transactionRunner: FlowSource2,
    val flowSource: FlowPipeline,
    val flightQueries: RemoteService,
    val apiClient: FlightDetailsStorage,
    val timeProvider: Logger3,
) : FlightCache, FlowSource2 by transactionRunner, FlowPipeline by flowSource {

    // Keeps re-running the fetch pipeline, pausing between runs, while the scope is active.
    suspend fun refreshWithRetry(
        eventSource: EventSource2,
        matchSource: MatchSource,
        delayMillis: Long,
        retry: Boolean,
    ) {
        // When retry is set, the first run also waits one full delay, so a restart does not fire
        // at once.
        if (retry) delay(delayMillis.milliseconds)
        while (eventSource.isActive) {
            try {
                val keyFunction = toKeyFunction(matchSource)
                flowSource
                    .collectFlowsSimple(
                        DefaultFetchPolicy,
                        { flightQueries.fetchFlight(matchSource) },
                        { apiClient.flightDetailsStorage.find(keyFunction)?.second },
                        { fetched -> saveFlight(fetched) },
                    )
                    .collect { flight -> eventSource.send(flight) }
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the loop ends with its coroutine; any other failure
                // is dropped and the loop tries again after the delay.
                throw error
            } catch (_: Throwable) {
            }
            delay(delayMillis.milliseconds)
        }
    }

    /**
     * Returns the cache key and whether the flight had to be fetched. An id source returns at once
     * with no lookup, and a stored hit reuses its id. Otherwise the first pipeline result fixes
     * the id and true is returned, while null means nothing was emitted. Pipeline errors are not
     * caught here.
     */
    suspend fun checkFlightCache(
        eventSource: EventSource2,
        matchSource: MatchSource,
    ): Pair<String, Boolean>? {
        if (matchSource is LongValueHolder5) return cacheKey(matchSource) to false

        val flight = queryStorage(matchSource)
        if (flight != null) {
            val flightId = flight.second.base.id
            return cacheKey(LongValueHolder5(flightId)) to false
        }

        var flightId: Long? = null
        val keyFunction = toKeyFunction(matchSource)
        flowSource
            .collectFlowsSimple(
                DefaultFetchPolicy,
                { flightQueries.fetchFlight(matchSource) },
                { apiClient.flightDetailsStorage.find(keyFunction)?.second },
                { fetched -> saveFlight(fetched) },
            )
            .collect { result ->
                if (flightId == null) flightId = result.base.id
                eventSource.send(result)
            }
        flightId?.let { id ->
            return cacheKey(LongValueHolder5(id)) to true
        }
        return null
    }

    suspend fun queryStorage(matchSource: MatchSource): Pair<String, FlightDetailsInfo>? {
        return try {
            apiClient.flightDetailsStorage.find(toKeyFunction(matchSource))
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * The key always comes from base.id, so a flight found through a codeshare or criteria source
     * is stored under its flight-id key; write failures are ignored.
     */
    suspend fun saveFlight(qz: FlightDetailsInfo) {
        try {
            apiClient.flightDetailsStorage.put(cacheKey(LongValueHolder5(qz.base.id)), qz)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
        }
    }

    // A missing cache entry yields true.
    suspend fun isFlightFresh(flightId: Long): Boolean {
        return try {
            // Only NotFoundError is caught; other storage errors reach the caller.
            apiClient.flightDetailsStorage.checkTtl(cacheKey(LongValueHolder5(flightId)), CACHE_TTL)
        } catch (_: Error.NotFoundError) {
            true
        }
    }

    // Keeps the stored position when the new data has none.
    suspend fun updateFlight(qz: FlightDetailsInfo) {
        val existing = queryStorage(LongValueHolder5(qz.base.id))?.second
        // Example: new data with a null position and a stored entry with a position keeps the
        // stored one; with no stored entry it stays null.
        val merged =
            qz.copy(
                position = qz.position ?: existing?.position,
            )
        saveFlight(merged)
    }

    suspend fun loadOrFetch(
        flightId: Long,
        transform: (FlightDetailsInfo) -> FlightDetailsInfo,
    ): FlightDetailsInfo? {
        // The transformed value is written back under the key that find returned; any failure
        // other than cancellation yields null.
        return try {
            val key = WorkQueryFunction(3, flightId)
            val pair = apiClient.flightDetailsStorage.find(key)
            val flight = pair.second
            val mapper = transform(flight)
            apiClient.flightDetailsStorage.put(pair.first, mapper)
            mapper
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
            null
        }
    }

    override suspend fun runInTransaction(function: (Any?) -> Any): Any? {
        return transactionRunner.runInTransaction(function)
    }

    override suspend fun runInTransactionSafe(function: (Any?) -> Any): Any? {
        return transactionRunner.runInTransactionSafe(function)
    }

    fun cacheKey(y: MatchSource): String {
        return when (y) {
            is LongValueHolder5 -> BindingRegistrar.appendLong(y.value, "flight_id_")
            is MatchSubjectRef -> BindingRegistrar.appendLong(y.id, "codeshare_id_")
            is MatchCriteria ->
                "${y.id}_${y.flightNumber}_${y.date}_${y.departure}_${y.arrival}"
        }
    }

    /**
     * Tags each MatchSource subtype with 0, 1 or 2, in the same order that cacheKey tells them
     * apart.
     */
    fun toKeyFunction(y: MatchSource): MatchPredicate {
        return when (y) {
            is LongValueHolder5 -> MatchPredicate(y, 0)
            is MatchSubjectRef -> MatchPredicate(y, 1)
            is MatchCriteria -> MatchPredicate(y, 2)
        }
    }

    companion object {
        /**
         * The window that isFlightFresh passes to checkTtl.
         */
        val CACHE_TTL = 6.minutes
    }
}
