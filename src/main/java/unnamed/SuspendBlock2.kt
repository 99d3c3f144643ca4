/*
 * Suspend helpers that each run one step of a larger coroutine flow: launching work per channel
 * element, loading a value on the IO dispatcher, folding preference migrations, waiting on a
 * lifecycle observer, turning an HTTP response into an image source, running one mutation at a
 * time, and sending entitlement status. They share no state with each other. Each works only on
 * the scopes, references and objects passed in, and callers see results through the values written
 * into those references.
 */
package unnamed

import androidx.compose.animation.core.MutationInterruptedException
import coil3.network.HttpException
import com.revenuecat.purchases.CustomerInfo
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

/**
 * Runs until the channel is closed and drained. Each pass launches an independent child job in
 * scope, and earlier jobs are not cancelled. If A and B are both queued, A is received, B is taken
 * by tryReceive, and only B is processed.
 */
internal suspend fun launchEachLatest(
    scope: CoroutineScope,
    channel: ReceiveChannel<Any?>,
    processor: ItemProcessor,
    first: MutableFlag,
    second: MutableFlag,
) {
    for (element in channel) {
        // Prefer a newer value that is already queued over the one just received.
        val item = channel.tryReceive().getOrNull() ?: element
        scope.launch {
            processor.process(item, first, second)
        }
    }
}

internal suspend fun updateRouteState(
    state: MutableState<Any?>,
    source: Any?,
    dispatchers: DispatcherProvider,
    flag: MutableFlag,
) {
    // The load runs on the IO dispatcher. The state write happens afterwards, back on the caller's
    // context.
    val loaded = withContext(dispatchers.io) {
        flag.load(source)
    }
    state.value = ValueResult(
        value = source,
        loaded = loaded,
    )
}

/**
 * Migrators run in list order, and each one tests and transforms the output of the previous one.
 * An entry is added to results before migrate runs, so a migrate that throws still leaves its
 * entry. An empty list returns initial unchanged.
 */
internal suspend fun collectMigrations(
    migrators: List<PreferencesMigrator>,
    results: ArrayList<Any?>,
    initial: Any?,
): Any? {
    var current = initial

    for (migrator in migrators) {
        val shouldMigrate = migrator.shouldMigrate(current)

        if (shouldMigrate) {
            results.add(Labeled2(14, null, migrator))
            current = migrator.migrate.invoke(
                MigrationContext(migrator.preferences.value, migrator.keys),
                current,
            )
        }
    }

    return current
}

/**
 * A DESTROYED owner returns at once without running block. Otherwise the call suspends until the
 * observer resumes the continuation. The finally step then cancels the stored job and removes the
 * observer, whether the call resumed, was cancelled or failed.
 */
internal suspend fun awaitLifecycle(
    owner: LifecycleOwner2,
    state: LifecycleState,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
) = if (owner.currentState == LifecycleState.DESTROYED) {
    // no-op
} else {
    val observerRef = ValueRef<LifecycleListener?>()
    val disposableRef = ValueRef<Job?>()

    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val event = when (state.ordinal) {
                2 -> LifecycleEvent.ON_CREATE
                3 -> LifecycleEvent.ON_START
                4 -> LifecycleEvent.ON_RESUME
                else -> null
            }
            val initialEvent = lifecycleEventFor(state)
            val mutex = Mutex()
            val observer = LifecycleObserverImpl(
                event,
                disposableRef,
                scope,
                initialEvent,
                continuation,
                mutex,
                block,
            )

            observerRef.value = observer
            owner.addObserver(observer)
        }
    } finally {
        disposableRef.value?.cancel(null)
        observerRef.value?.let(owner::removeObserver)
    }
}

/**
 * The response is written to the cache before the status is checked. Codes 200 to 299 and 304
 * pass, so a 404 is cached and then throws HttpException. A present snapshot is served from the
 * cache. Otherwise an empty body returns null, and a missing body throws.
 */
internal suspend fun fetchSource(
    executor: HttpRequestExecutor,
    snapshotRef: ValueRef<CacheSnapshot?>,
    cacheResponseRef: ValueRef<FetchResponse?>,
    response: FetchResponse,
): SourceFetchResult? {
    snapshotRef.value = executor.writeToCache(snapshotRef.value, cacheResponseRef.value, response)

    if ((200 > response.statusCode || response.statusCode >= 300) && response.statusCode != 304) {
        throw HttpException(response)
    }

    if (snapshotRef.value != null) {
        // Serve the freshly cached copy.
        cacheResponseRef.value = executor.toResponseOrNull(snapshotRef.value!!)
        return SourceFetchResult(
            executor.toImageData(snapshotRef.value!!),
            HttpRequestExecutor.mimeTypeOf(executor.url, cacheResponseRef.value?.headers?.contentType()),
            SourceOrigin.NETWORK,
        )
    }

    val buffer = readBuffer(response.body ?: error("body == null"))
    if (buffer.size > 0L) {
        return SourceFetchResult(
            BufferedImageData(buffer, executor.fileSystem(), null),
            HttpRequestExecutor.mimeTypeOf(executor.url, response.headers.contentType()),
            SourceOrigin.NETWORK,
        )
    }
    return null
}

internal suspend fun withMutationLock(
    scope: CoroutineScope,
    queue: MutatorMutex2,
    block: suspend () -> Any?,
): Any? {
    val priority = MutatePriority.Default
    // The scope's context must contain a Job, or this throws. The job is kept so a later mutation
    // can cancel it.
    val node = ConfigHolder4(scope.coroutineContext[Job]!!)

    while (true) {
        val current = queue.holder.get()

        if (current != null && priority < priority) {
            throw CancellationException("Current mutation had a higher priority")
        }

        // The compare-and-set retries until this node replaces whatever holder it read. The
        // displaced holder's job is then interrupted.
        if (queue.holder.compareAndSet(current, node)) {
            current?.job?.cancel(MutationInterruptedException())
            break
        }
    }

    return queue.lock.withLock {
        try {
            block()
        } finally {
            // Clear the holder unless another mutation has already replaced it.
            while (!queue.holder.compareAndSet(node, null) && queue.holder.get() === node) {
            }
        }
    }
}

internal suspend fun sendStatus(
    session: ProStatusSession,
    owner: String,
    customerInfo: CustomerInfo,
): Any? {
    // Only the keys of active entitlements are logged and published. The function returns whatever
    // the send call returns.
    val entitlements = customerInfo.entitlements.active.map { it.key }
    val logger: DebugLogger = session.logger
    logger.logMessage(
        "pro status send: owner=$owner, appUserID=${session.purchasesSource.fetch().appUserID}, entitlements=" +
            entitlements,
        "ByAirSession",
    )
    return session.statusSync.send {
        session.publishEntitlements(entitlements)
    }
}
