/*
 * Writes a successful result's CacheEntry into flight storage through update, and falls back to
 * putting a CacheSnapshot built from the entry's revision, offset, info and keys.
 */
package unnamed

import java.util.concurrent.CancellationException

import ru.obletro.database.tables.cache.storage.ApiCacheStorage.Error

class CacheSyncContinuation(
    val storageRef: CacheStorage
) {
    suspend operator fun invoke(result: EpcStorageState<*>) {
        // Other result kinds are skipped; the cast below sits outside the try, so a value of the
        // wrong type throws to the caller.
        if (result is SuccessResult<*>) {
            val entry = result.value as CacheEntry
            try {
                try {
                    storageRef.flightStorage.storage.update("", StorageUpdateLambda(4, storageRef, entry))
                } catch (e: Error) {
                    // The cache rejected the update, so the entry is stored as a new snapshot
                    val i = storageRef.offsetFor(entry, -1L)
                    val info = entry.info
                    val revision = entry.revision
                    val keys = entry.keys
                    storageRef.flightStorage.storage.put("", CacheSnapshot(revision, i, info, keys))
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation propagates rather than being swallowed.
                throw e
            } catch (e: Throwable) {
                // Any other failure is ignored
            }
        }
    }
}
