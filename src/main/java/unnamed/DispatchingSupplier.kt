/*
 * Runs one of many small tasks through a single no-argument function: the integer kind picks a
 * branch, which casts payload to the type that branch needs and returns its result. Kinds 0 to 28
 * each return from their own branch, so only other kinds reach the final call to
 * BaseHandle.handle. A payload of the wrong type for its kind fails with ClassCastException at the
 * cast. The branches share no state except the StateRegistry lock used by kind 5 and the
 * work-manager queues used by kinds 7 and 17.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import ru.obletro.byair.features.live_updates.LiveUpdatesWorker
import ru.obletro.byair.features.travel_docs.domain.FlightTravelDocsSyncWorker

/**
 * Both fields are fixed at construction, so each call on one instance runs the same branch with
 * the same payload.
 */
class DispatchingSupplier(
    val payload: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // The when is used as a statement, so a kind with no branch does not fail here and falls
        // through to the end of the method.
        when (kind) {
            0 -> {
                val context = payload as Context
                // Takes the first locale from localesOf and returns its language tag; the safe
                // call yields null if that element is null.
                return BundleBackedSyncDialogsState.localesOf(context).get(0)?.toLanguageTag()
            }
            1 -> {
                val array = payload as Array<*>
                return ArrayIterator(array, 1)
            }
            2 -> {
                val iterable = payload as Iterable<*>
                return iterable.iterator()
            }
            3 -> {
                val holder = payload as ListenerHolder
                // The callback runs only when present, but true is returned either way.
                holder.callback?.invoke()
                return true
            }
            4 -> {
                val pair = payload as Pair<*, *>
                // Wraps the pair in an immutable one-element list.
                return java.util.Collections.singletonList(pair)
            }
            5 -> {
                val file = payload as File
                // The removal happens under the shared registry lock so it stays consistent with
                // other code using that set. The key is the absolute path, so a relative File and
                // its absolute form clear the same entry.
                synchronized(StateRegistry.LOCK) {
                    StateRegistry.initializedNames.remove(file.absolutePath)
                }
                return Unit
            }
            6 -> {
                val bezier = payload as MetricsDispatcher
                val bezierClip = bezier.start
                // If start is null no table is built and null is returned.
                if (bezierClip != null) {
                    // Arc-length table sampled in n equal parameter steps
                    val n = 200
                    // Index 0 of both arrays keeps its default 0.0, the parameter and length at
                    // the curve start.
                    val cumulativeDistancesX = DoubleArray(n + 1)
                    val cumulativeDistancesY = DoubleArray(n + 1)
                    var previousPoint = bezier.pointAt(0.0)
                    for (i in 1..n) {
                        val t = i.toDouble() / n
                        val currentPoint = bezier.pointAt(t)
                        // The X array holds the parameter t, and the Y array holds the running sum
                        // of chord lengths. With n = 200, i = 1 gives t = 0.005, and Y[200] is the
                        // total of all 200 chords.
                        cumulativeDistancesX[i] = t
                        val dist = AppHelpers.distance(previousPoint, currentPoint)
                        cumulativeDistancesY[i] = cumulativeDistancesY[i - 1] + dist
                        previousPoint = currentPoint
                    }
                    return ArcLengthTable(cumulativeDistancesX, cumulativeDistancesY)
                }
                return null
            }
            7 -> {
                val manager = payload as TravelDocsManager
                val context = manager.context
                val builder = JobRequestBuilder(FlightTravelDocsSyncWorker::class.java)
                    .setInitialDelay(0L, TimeUnit.MILLISECONDS)
                // Exponential backoff of 30 s, clamped to the allowed range
                val backoffPolicy = BackoffMode.EXPONENTIAL
                val unit = TimeUnit.SECONDS
                // The flag is set before the spec is changed, as the builder expects backoff
                // criteria to be marked as set.
                builder.backoffCriteriaSet = true
                val spec = builder.spec
                spec.backoffPolicy = backoffPolicy
                // 30 s becomes 30000 ms, which lies inside [10000, 18000000], so neither warning
                // fires and coerceIn leaves 30000 unchanged.
                val backoffMillis = unit.toMillis(30L)
                val tag = JobSpec.TAG
                if (backoffMillis > 18000000L) {
                    WorkLogger.get().warning(tag, "Backoff delay duration exceeds maximum value")
                }
                if (backoffMillis < 10000L) {
                    WorkLogger.get().warning(tag, "Backoff delay duration less than minimum value")
                }
                spec.backoffDelayDuration = RangeUtils.coerceIn(backoffMillis, 10000L, 18000000L)
                val triggers = LinkedHashSet<Any>()
                val networkRequest = NetworkRequestSpec(null)
                // The constraints ask only for a connected network, with every boolean flag false
                // and an empty trigger set.
                val constraints = JobConstraints(
                    networkRequest,
                    NetworkRequirement.CONNECTED,
                    false,
                    false,
                    false,
                    false,
                    -1L,
                    -1L,
                    triggers.toSet()
                )
                builder.spec.constraints = constraints
                builder.markExpedited()
                // The tag is the same string as the unique-work name used below.
                builder.tags.add("FlightTravelDocsSyncWorker")
                val workRequest = builder.build()
                WorkManagers.getInstance(context).enqueueUniqueWork("FlightTravelDocsSyncWorker", ExistingWorkPolicy2.REPLACE, workRequest)
                // The request id is returned as a string so the caller can refer to this work
                // later.
                return workRequest.id.toString()
            }
            8 -> {
                val lazyHelper = payload as LazyDatabaseHelper
                val callback = lazyHelper.callback
                val dbFile = lazyHelper.databaseName
                val isMemoryDb = lazyHelper.isInMemory
                // Only when a name exists and isInMemory is true is the name resolved to an
                // absolute path under noBackupFilesDir. Otherwise databaseName is passed as it is,
                // possibly null.
                val helper: SQLiteOpenHelper = if (dbFile != null && isMemoryDb) {
                    val backupDir = lazyHelper.context.noBackupFilesDir
                    val file = File(backupDir, dbFile)
                    androidx.sqlite.db.framework.a(
                        lazyHelper.context,
                        file.absolutePath,
                        OpenHelperCallback(11),
                        callback,
                        lazyHelper.isReadOnly
                    )
                } else {
                    androidx.sqlite.db.framework.a(
                        lazyHelper.context,
                        lazyHelper.databaseName,
                        OpenHelperCallback(11),
                        callback,
                        lazyHelper.isReadOnly
                    )
                }
                // The write-ahead logging setting is applied to the helper after it is built,
                // before it is returned.
                helper.setWriteAheadLoggingEnabled(lazyHelper.writeAheadLoggingEnabled)
                return helper
            }
            9 -> {
                val impl = payload as ComposerImpl
                return impl.current()
            }
            10 -> {
                val list = payload as List<*>
                return list
            }
            11 -> {
                val builder = payload as RegionBuckets
                val context = builder.context as Context
                // 20% of the app's memory budget is used, or 15% on low-RAM devices. If the lookup
                // throws, the 0.2 default is kept.
                var percent = 0.2
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // Neither 0.2 nor 0.15 can fail this check, but it keeps percent within [0.0,
                // 1.0].
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val weakCache = WeakCacheHolder(5)
                // 256 MB is the fallback when the memory-class lookup throws.
                var memoryClass = 256
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    // 0x100000 is the large-heap application flag
                    memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (e: Exception) {
                }
                // The memory class is in megabytes, so it is scaled by 1048576. With 256 and 0.2
                // this gives 268435456 × 0.2 = 53687091.2, truncated to 53687091 bytes. The strong
                // cache and the returned cache share one weak cache.
                val strongCache = StrongCacheStore((percent * (memoryClass * 1048576L)).toLong(), weakCache)
                return MemoryCacheImpl(strongCache, weakCache)
            }
            12 -> {
                val calc = payload as CoroutineScopeHolder
                return CoroutineUtils.fromContext(calc.coroutineContext)
            }
            13 -> {
                val router = payload as ClockProvider
                // Copies the items into a set, dropping duplicates.
                return router.items.toSet()
            }
            14 -> {
                val fadeAnimator = payload as DisappearingItemsAnimator
                val pending = fadeAnimator.pendingWork
                if (pending != null) {
                    // Pending work is cancelled only when present; the result is Unit in both
                    // cases.
                    WorkCancellation.cancel(pending)
                }
                return Unit
            }
            15 -> {
                val holder = payload as IntPairState
                return holder.snapshot().value
            }
            16 -> {
                val painter = payload as CachedBorderProvider
                val box = painter.borderBrush
                // The border is drawn when the primary list is non-empty or the secondary list has
                // at least borderRadius entries. For example, primary size 0, secondary size 3 and
                // radius 4 give 0f.
                val borderWidth = if ((box.counters.primary as ListReader).size > 0 ||
                    (box.counters.secondary as ListReader).size >= painter.borderRadius
                ) {
                    painter.borderWidth
                } else {
                    0f
                }
                return FloatWrapper(borderWidth)
            }
            17 -> {
                val manager = payload as ProviderObserver
                val context = manager.context
                val workRequest = JobRequestBuilder(LiveUpdatesWorker::class.java)
                    .markExpedited()
                    .build()
                // The unique-work name is the worker's fully qualified class name, and the request
                // is expedited with no other settings.
                WorkManagers.getInstance(context).enqueueUniqueWork("ru.obletro.byair.features.live_updates.LiveUpdatesWorker", ExistingWorkPolicy2.REPLACE, workRequest)
                return workRequest.id.toString()
            }
            18 -> {
                val runnable = payload as PendingCallbacks
                runnable.action.invoke()
                return Unit
            }
            19 -> {
                val resolver = payload as RouteResolver
                return resolver.resolve(ResolveOptions())
            }
            20 -> {
                val callback = payload as ImageCacheRef
                // Forces the lazy value; a value that is not a CacheEntry throws at the cast.
                return callback.owner.lazyEntry.value as CacheEntry
            }
            21 -> {
                val dispatcher = payload as BackPressedDispatcher
                return ScopedSubscription(dispatcher)
            }
            22 -> {
                val helper = payload as ListenerPair
                return helper.handler.handle(helper.input)
            }
            23 -> {
                val progressProvider = payload as FloatSupplier
                val animatedProgress = progressProvider.invoke()
                // The negated comparison also maps NaN to 0.3f. For example, 0.99 gives 0.3f and
                // 1.0 gives 1.0f.
                return if (!(animatedProgress >= 1.0f)) {
                    0.3f
                } else {
                    1.0f
                }
            }
            24 -> {
                val loader = payload as ClassLoaderFileSystem
                val classLoader = loader.classLoader
                val fileSystem = loader.system
                val ros = classLoader.getResources("")
                val dirSets = ArrayList<Pair<*, *>>()
                val resEnum = java.util.Collections.list(ros)
                for (e in resEnum) {
                    // Only directory roots reached through file: URLs are kept; all other
                    // protocols are skipped.
                    if (e.protocol != "file") {
                        continue
                    }
                    val fileUri = e.toURI()
                    val fileUriToFileSystemPath = ComposeEmptyKey.toPath(File(fileUri))
                    val dirFileSystem = fileSystem
                    val pa = Pair(dirFileSystem, fileUriToFileSystemPath)
                    dirSets.add(pa)
                }

                val ros2 = classLoader.getResources("META-INF/MANIFEST.MF")
                val fileSets = ArrayList<Pair<*, *>>()
                val resEnum2 = java.util.Collections.list(ros2)
                for (e in resEnum2) {
                    val eName = e.toString()
                    // A URL such as jar:file:/a.jar!/META-INF/MANIFEST.MF passes the check.
                    // substring(4, separator) drops the leading "jar:" and everything from "!",
                    // leaving file:/a.jar.
                    val separator = eName.indexOf("!")
                    if (!eName.startsWith("jar:file:") || separator == -1) {
                        continue
                    }
                    val fileUri = java.net.URI.create(eName.substring(4, separator))
                    val fileUriToFileSystemPath = ComposeEmptyKey.toPath(File(fileUri))
                    val dirFileSystem = fileSystem
                    // Each jar is opened as a zip file system and paired with ROOT, while
                    // directories are paired with the plain file system.
                    val zipFileSystem = ZipArchives.open(fileUriToFileSystemPath, dirFileSystem, ResultMapper2(7))
                    val zipRoot = ClassLoaderFileSystem.ROOT
                    val pa = Pair(zipFileSystem, zipRoot)
                    fileSets.add(pa)
                }
                // Directory entries come first, then jars, each in the order the class loader
                // listed them.
                return dirSets + fileSets
            }
            25 -> {
                val task = payload as Callable<*>
                // Any exception thrown by call propagates to the caller.
                return task.call()
            }
            26 -> {
                val runnable = payload as Runnable
                runnable.run()
                return Unit
            }
            27 -> {
                val node = payload as TransformSource
                val transformer = node.transformer
                val analysis = node.value
                // A null value makes requireNotNull throw IllegalArgumentException with this
                // message.
                requireNotNull(analysis) { "Value should be initialized" }
                return transformer.transformWith(node, analysis)
            }
            28 -> {
                val provider = payload as BundleProvider
                val bundleProvider = provider.saver
                return if (bundleProvider != null) {
                    ThreadGuard.check()
                    val emsgs = arrayOf<Pair<String, Any?>>()
                    val bundle = EmojiCompatCallback.bundleOf(*emsgs)
                    bundleProvider.save(bundle)
                    // The saver fills an initially empty bundle. An empty result becomes null, so
                    // "nothing saved" and "no saver" look the same to the caller.
                    if (bundle.isEmpty) {
                        null
                    } else {
                        bundle
                    }
                } else {
                    null
                }
            }
        }
        // Reached only for kinds outside 0 to 28; the payload must then be a Request.
        return BaseHandle.handle(payload as Request)
    }
}
