/*
 * Turns a successful fetch result into a cache entry and stores it through the storage lock,
 * falling back to removing that entry when the storage raises its own error; other result types
 * are ignored.
 */
package unnamed

import java.util.concurrent.CancellationException

import ru.obletro.database.tables.cache.storage.ApiCacheStorage

class CacheClearJob(
    private val cacheStorage: PendingStorage
) {
    suspend operator fun invoke(result: FetchResult) {
        when (result) {
            is SuccessResult -> {
                try {
                    val filter = result.data
                    val entry = CacheEntry(
                        filters = filter.flights,
                        cachedAt = filter.updateIntervalMinutes
                    )
                    try {
                        cacheStorage.cacheStore.storage.runWithLock("", CacheUpdateAction(8, entry, cacheStorage))
                    } catch (e: ApiCacheStorage.Error) {
                        // Only the storage's own error type leads here; other failures go to the
                        // outer handlers.
                        cacheStorage.cacheStore.storage.remove("", entry)
                    }
                } catch (e: CancellationException) {
                    // Cancellation must propagate so the coroutine still stops, since the
                    // Throwable catch below would otherwise swallow it.
                    throw e
                } catch (e: Throwable) {
                    // Any other failure is ignored
                }
            }
            else -> {}
        }
    }
}
