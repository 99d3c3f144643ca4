/*
 * Implements a versioned data store that caches reads, serializes updates and recovers from
 * corrupted storage. Collectors are counted under a mutex, so the first one launches a sync job
 * and the last one cancels it. Reads compare the cached entry's index with the coordinator's
 * version and re-read under tryLock or lock only when they differ. On corruption, the handler
 * supplies replacement data, which is written back before being returned. updateData chains an
 * UpdatingDataElement into the coroutine context before it runs the transform.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class DataStoreImpl<T>(
    private val storage: StateRegistry,
    initTasks: List<*>,
    private val corruptionHandler: CorruptionHandler<T>,
    private val scope: CoroutineScope
) : Ticker<T> {
    private val dataFlow: ContentSlot<T> = BlockFlow(ScopeRunner<T>(9, null, this))

    public override val data: ContentSlot<T>
        get() = this.dataFlow

    private val mutex = Mutex()

    /**
     * Read and changed only while holding mutex, so concurrent start and stop calls cannot
     * interleave their checks.
     */
    private var activeCount = 0

    /**
     * Non-null from the point activeCount goes from 0 to 1 until it returns to 0.
     */
    private var syncJob: Job? = null

    private val cache = ComponentHolder2<T>(6)

    private val initializer = Dispatchers3(this, initTasks)

    private val actor = Dispatchers3(
        scope = scope,
        consumeMessage = MultiLambda4<T>(this, 6),
        onComplete = DefinitionFactory2(2),
        onUndeliveredElement = SuspendBlock3<T>(13, null, this)
    )

    private suspend fun incrementAndStart() {
        this.mutex.withLock {
            this.activeCount += 1
            // The first active collector starts the background job
            if (this.activeCount == 1) {
                this.syncJob = this.scope.launch(block = SyncTask(this, null, 1))
            }
        }
    }

    private suspend fun decrementAndStop() {
        this.mutex.withLock {
            this.activeCount -= 1
            // The last active collector stops the background job
            if (this.activeCount == 0) {
                this.syncJob?.cancel()
                this.syncJob = null
            }
        }
    }

    private suspend fun handleUpdate(message: UpdateMessage) {
        val ack = message.ack
        // runCatching also catches cancellation, so every outcome reaches ack.completeWith instead
        // of escaping handleUpdate.
        val result = runCatching {
            // With plus, elements on the right replace those with the same key, so the current
            // coroutine's Job and dispatcher win over the caller's.
            withContext(message.callerContext + coroutineContext, SuspendBlock3<T>(this, message, null, 11))
        }
        ack.completeWith(result)
    }

    private val lazyStore by lazy(DataStoreProvider(this, 0))

    private suspend fun readDataWithRetry() {
        // The version is read before initialization, so any error state records the version seen
        // when the attempt began.
        val currentVersion = this.getCoordinator().getVersion()

        try {
            this.initializer.collectAndDispatch()
        } catch (throwable: Throwable) {
            // The failure is cached before rethrowing, so later reads of the cache observe the
            // error state.
            this.cache.updateValue(ReadErrorState(throwable, currentVersion))
            throw throwable
        }
    }

    private suspend fun readAndCache(hasStarted: Boolean): StoreState {
        val currentData = this.cache.getCurrentData()

        if (currentData is ClosedState) {
            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        } else {
            val version = this.getCoordinator().getVersion()

            // When no SlotKey is cached this is -1, which never matches a real version; for
            // example, a cached index 3 with coordinator version 3 returns the cache, while
            // version 4 forces a re-read.
            val cachedVersion = if (currentData is SlotKey<*>) currentData.index else -1
            // The cached data is still current
            if (currentData is SlotKey<*> && version == cachedVersion) {
                return currentData
            }

            // Before start, the read goes through tryLock with the cached version; after start, it
            // takes the full lock. Either block yields a pair of the new state and whether it
            // should replace the cache.
            val (value, updateCache) = (if (!hasStarted) this.getCoordinator().tryLock(VersionedReadBlock(this, cachedVersion, null, 0)) else this.getCoordinator().lock(LockedReadBlock(this, null))) as Pair<*, *>
            val result = value as StoreState
            if (updateCache as Boolean) {
                this.cache.updateValue(result)
            }

            return result
        }
    }

    private suspend fun readWithCorruptionHandling(hasStarted: Boolean): SlotKey<T> {
        try {
            if (hasStarted) {
                val value = this.readFromStorage()
                // A null value gets hash 0.
                val hash = value?.hashCode() ?: 0
                return SlotKey<T>(value, hash, this.getCoordinator().getVersion())
            } else {
                val priorityIndex = this.getCoordinator().getVersion()
                return this.getCoordinator().tryLock(VersionedReadBlock(this, priorityIndex, null, 1)) as SlotKey<T>
            }
        } catch (corruptionException: CorruptionException) {
            // Let the handler supply replacement data, then write it back
            val newData = ValueHolder(0)
            newData.value = this.corruptionHandler.handleCorruption(corruptionException)
            // This counter is passed into the write-back block, and its value afterwards becomes
            // the returned SlotKey's index.
            val version = CounterState(0)

            try {
                val block = DataStoreMigrationContinuation(newData, this, version, null)
                // After start, the write-back runs directly; otherwise it runs under the
                // coordinator's lock.
                if (hasStarted) block() else this.getCoordinator().lock(BlockAdapter(15, null, block))
            } catch (throwable: Throwable) {
                // The write-back failure is attached as suppressed, and the original
                // CorruptionException is rethrown.
                corruptionException.addSuppressed(throwable)

                throw corruptionException
            }

            val value = newData.value
            return SlotKey<T>(value as T?, value?.hashCode() ?: 0, version.value)
        }
    }

    private suspend fun readFromStorage(): T? {
        return (this.lazyStore as StoreConnection).readScope(ReadBlock(3, null)) as T?
    }

    private suspend fun writeWithVersion(source: T?, allowDiskWrite: Boolean): Int {
        val version = CounterState(0)

        (this.lazyStore as StoreConnection).writeScope(ScopedCounterCollector(version, this, source, allowDiskWrite, null))
        // The returned version is whatever the scoped collector left in the counter.
        return version.value
    }

    private val coordinator by lazy(DataStoreProvider(this, 1))

    private fun getCoordinator(): VersionCoordinator {
        return this.coordinator as VersionCoordinator
    }

    override suspend fun updateData(transform: suspend (T) -> T): T {
        // Absent when no update is already running in this coroutine context.
        val priority = coroutineContext[CoroutineKeys.updatingDataKey] as UpdatingDataElement?

        priority?.checkNotUpdating(this)

        // The new element keeps a link to any enclosing element, so nested updates can be traced.
        val priorityElement = UpdatingDataElement(priority, this)

        return withContext(priorityElement, ScopeRunner<T>(this, transform, null, 10))
    }
}
