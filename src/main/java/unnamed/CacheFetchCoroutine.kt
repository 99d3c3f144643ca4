/*
 * Fetches flightboard data according to variant: 0 calls the remote API, 1 runs that same call
 * inside a database transaction, and any other value reads the cache store.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class CacheFetchCoroutine(
    val repository: CacheRepository,
    val version: Long,
    val key: String,
    val variant: Int,
) {
    suspend operator fun invoke(): Any {
        return when (variant) {
            0 -> {
                return repository.remoteApi.getAirportFlightboard(version, key)
            }
            1 -> {
                val coroutine = CacheFetchCoroutine(repository, version, key, 0)
                return repository.database.withTransaction(coroutine::invoke)
            }
            else -> {
                try {
                    // The cache key joins version and key with an underscore, e.g. version 3 and
                    // key "A" give "3_A".
                    val redisKey = "${version}_$key"
                    val response = repository.cacheStore.dao.getValues(redisKey).values
                    SuccessResult(response)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    CallFailure(e)
                }
            }
        }
    }
}
