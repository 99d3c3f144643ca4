/*
 * Flight data repository that fetches through the injected FlowCollector6 wrapper and stores what
 * succeeds: the full list goes to api, and per-key lists go to the keyed cache. The class also
 * implements FlowCollector6 by forwarding both of its calls to that same wrapper. retryWithDelay
 * runs an action over and over, pausing between passes, until its source ends the loop.
 */
package unnamed

import java.util.concurrent.CancellationException

class CacheRetryHelper(
    private val checkConnection: FlowCollector6,
    private val api: ProfileApi,
    private val cache: FriendFlightsCacheHolder,
    private val friendApi: FriendApi
) : ProfileRepository, FlowCollector6 {

    /**
     * Returns true when api.load() completes without throwing; cancellation is rethrown rather
     * than counted as a failure, so coroutine cancellation still propagates.
     */
    private suspend fun isReachable(): Boolean {
        val result: AttachResult = try {
            AttachSuccess(api.load())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AttachFailure(e)
        }
        return result is AttachSuccess
    }

    private suspend fun fetchItem(s: String): Boolean {
        val result: AttachResult = try {
            AttachSuccess(cache.cache.load(s))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AttachFailure(e)
        }
        return result is AttachSuccess
    }

    private suspend fun retryWithDelay(
        source: EventSource2,
        delayMillis: Long,
        onFailure: suspend () -> Boolean,
        action: suspend () -> AttachResult
    ) {
        // Each pass makes one action attempt, looping while source.u() returns true; the call at
        // the end of the body runs after every attempt, whether it succeeded, failed or threw.
        while (source.u()) {
            try {
                val result = action()

                // An unhandled failure is forwarded to the source
                if (result is AttachFailure && !onFailure()) {
                    (source as ofe).d.a(AttachFailure(result.error))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failed attempt is retried after the delay
            }

            v(delayMillis.G0(vn5.MILLISECONDS))
        }
    }

    /**
     * Clears the keyed cache first, then the data held by api.
     */
    suspend fun refresh() {
        cache.cache.clear()
        api.clear()
    }

    suspend fun fetchAll(): AttachResult {
        val result = checkConnection.invokeSafely { friendApi.fetchFlights() }

        // A failure is returned unchanged and nothing is saved; on success the value is treated as
        // the quick-action list.
        if (result is AttachSuccess) {
            val response = FlightsResponse(
                result.value as List<QuickActionsInfo.QuickAction>
            )
            api.save(response)
        }

        return result
    }

    suspend fun loadAndSave(s: String): AttachResult {
        val result = checkConnection.invokeSafely { friendApi.fetchFlights(s) }

        if (result is AttachSuccess) {
            val dto = OnboardingCategory(
                result.value as List<QuickActionsInfo.QuickAction>
            )
            // Stored under the same key s that fetchItem(s) later loads.
            cache.cache.save(s, dto)
        }

        return result
    }

    override suspend fun invokeSafely(
        function: suspend () -> Any?
    ): AttachResult = checkConnection.invokeSafely(function)

    override suspend fun invokeWrapped(
        function: suspend () -> Any?
    ): Any? = checkConnection.invokeWrapped(function)
}
