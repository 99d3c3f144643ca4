/*
 * Provides one class whose integer id picks its role across many small interfaces, plus static
 * helpers for app-event logging, settings parsing and a shared ordered set. activateApp must
 * follow SDK initialization: it ensures the daily background executor exists, then starts session
 * tracking and optional attribution features. logEvent queues each event and forwards it to the
 * enabled features. Most guarded steps first check FailureRegistry.reportedThrowables for their
 * owning class and pass any Throwable to reportCrash, so a class that once failed is skipped from
 * then on. The remaining helpers parse purchase parameters, error-code JSON, dates and paths.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.FacebookException
import java.io.File
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.time.LocalDate
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.KeyAgreement
import org.json.JSONObject

/**
 * Instances differ only by id, which changes only toString; the companion keeps ids 0 to 7 as
 * shared constants.
 */
class ComposeEmptyKey(val id: Int) : KeyAgreementProvider, ConstantProvider, ViewDisposalStrategy, StateBundleWriter,
    EqualityPolicy, DefaultProvider, kotlin.coroutines.g, ModuleVersionSource {
    /**
     * Only ids 6 and 10 get a fixed name. pendingValue has id 6, so it prints as
     * ReferentialEqualityPolicy, and other ids fall back to the default Object string.
     */
    override fun toString(): String =
        when (id) {
            6 -> "ReferentialEqualityPolicy"
            10 -> "Empty"
            else -> super.toString()
        }

    companion object {
        var initialized: Boolean = false

        /**
         * Id 2. removeRegistered compares link neighbours against it by identity to find the ends
         * of the ordered set.
         */
        val sentinel = ComposeEmptyKey(2)

        val emptyValue = ComposeEmptyKey(0)

        val nullValue = ComposeEmptyKey(1)

        val absentValue = ComposeEmptyKey(3)

        val defaultValue = ComposeEmptyKey(4)

        val setValue = ComposeEmptyKey(5)

        val pendingValue = ComposeEmptyKey(6)

        val notEmptyValue = ComposeEmptyKey(7)

        /**
         * Throws FacebookException unless the SDK has been initialized, so this must follow SDK
         * setup. A null applicationId falls back to AppContextProvider.applicationId().
         */
        fun activateApp(applicationId: String?, application: Application) {
            if (AppContextProvider.sdkInitialized.get()) {
                if (!LifecycleTracker.isTracking) {
                    // Creates the shared executor only when none exists yet. checkNotNull below
                    // throws IllegalStateException if it is still null after that.
                    if (EventLoggerState.backgroundExecutor() == null) {
                        scheduleFlushTimer()
                    }
                    checkNotNull(EventLoggerState.backgroundExecutor()).execute(BackgroundTask(2))
                }
                // A Throwable here marks DeferredInitializer as failed, so later calls skip this
                // block entirely.
                if (!FailureRegistry.reportedThrowables.contains(DeferredInitializer::class.java)) {
                    try {
                        if (!DeferredInitializer.initialized.get()) {
                            DeferredInitializer.initialize()
                        }
                    } catch (e: Throwable) {
                        FailureRegistry.reportCrash(DeferredInitializer::class.java, e)
                    }
                }
                val appId = applicationId ?: AppContextProvider.applicationId()
                if (!FailureRegistry.reportedThrowables.contains(AppContextProvider::class.java)) {
                    try {
                        val applicationContext: Context? = application.applicationContext
                        if (applicationContext != null) {
                            // The app_events_killswitch setting is looked up for
                            // AppContextProvider.applicationId() rather than appId, and suppresses
                            // the init task when true.
                            if (!SettingsFlags.getBoolean("app_events_killswitch", AppContextProvider.applicationId(), false)) {
                                AppContextProvider.executor().execute(SdkInitTask(11, applicationContext, appId))
                            }
                            // The attribution task runs only when both the feature flag and
                            // AttributionPing agree, and only when an application context was
                            // available.
                            if (SemanticsSnapshot.isEnabled(SdkFeature.OnDeviceEventProcessing) &&
                                AttributionPing.isEnabled()) {
                                if (!FailureRegistry.reportedThrowables.contains(AttributionPing::class.java)) {
                                    try {
                                        val context = AppContextProvider.applicationContext()
                                        AppContextProvider.executor().execute(TaskRunnable3(15, context, appId))
                                    } catch (e: Throwable) {
                                        FailureRegistry.reportCrash(AttributionPing::class.java, e)
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        FailureRegistry.reportCrash(AppContextProvider::class.java, e)
                    }
                }
                // Session tracking and the feature hooks below run even if the context block above
                // failed, because its Throwables are caught.
                SessionTracker.startTracking(appId, application)
                if (SemanticsSnapshot.isEnabled(SdkFeature.GPSPACAProcessing)) {
                    PacaProcessor.enable(appId)
                }
                if (SemanticsSnapshot.isEnabled(SdkFeature.GPSARATriggers)) {
                    // The boolean passed here is true exactly when no activity is counted as in
                    // the foreground at this moment.
                    val installEvent = EventParam(
                        "unknown",
                        "MOBILE_INSTALL_EVENT", null, null,
                        false,
                        SessionTracker.foregroundActivityCount == 0,
                        SessionTracker.currentSessionId(), null
                    )
                    AraTriggerSender.sendTrigger(appId, installEvent)
                }
            } else {
                throw FacebookException(
                    "The Facebook sdk must be initialized " +
                            "before calling activateApp")
            }
        }

        /**
         * Queues the event for sending, then forwards it to whichever attribution features are
         * enabled, and finally records when an explicit activate-app event is seen. Each guarded
         * block has its own try/catch, so a failure in one does not stop the rest.
         */
        fun logEvent(event: EventParam, accessToken: TaggedString2) {
            if (!FailureRegistry.reportedThrowables.contains(EventQueue::class.java)) {
                try {
                    EventQueue.executor.execute(SdkInitTask(2, accessToken, event))
                } catch (e: Throwable) {
                    FailureRegistry.reportCrash(EventQueue::class.java, e)
                }
            }
            var activateRequested = false
            if (SemanticsSnapshot.isEnabled(SdkFeature.OnDevicePostInstallEventProcessing) && AttributionPing.isEnabled()) {
                val appId = accessToken.applicationId
                val reported = FailureRegistry.reportedThrowables
                if (!reported.contains(AttributionPing::class.java)) {
                    try {
                        val ping = AttributionPing
                        if (!reported.contains(ping)) {
                            // Implicit events are forwarded only when their name is listed
                            var skip: Boolean
                            try {
                                skip = event.isImplicit && !AttributionPing.implicitEventNames.contains(event.eventName)
                            } catch (e: Throwable) {
                                FailureRegistry.reportCrash(ping, e)
                                // A failure while checking the event treats it as skipped rather
                                // than forwarding it.
                                skip = true
                            }
                            if (!skip) {
                                AppContextProvider.executor().execute(TaskRunnable3(14, appId, event))
                            }
                        }
                    } catch (e: Throwable) {
                        FailureRegistry.reportCrash(AttributionPing::class.java, e)
                    }
                }
            }
            if (SemanticsSnapshot.isEnabled(SdkFeature.GPSARATriggers)) {
                AraTriggerSender.sendTrigger(accessToken.applicationId, event)
            }
            if (SemanticsSnapshot.isEnabled(SdkFeature.GPSPACAProcessing)) {
                PacaProcessor.processEvent(accessToken.applicationId, event)
            }
            // Only explicit events reach the activate-app bookkeeping. If reading the flag fails,
            // activateRequested stays false.
            if (!event.isImplicit) {
                if (!FailureRegistry.reportedThrowables.contains(EventLoggerState::class.java)) {
                    try {
                        activateRequested = EventLoggerState.activateAppRequested
                    } catch (e: Throwable) {
                        FailureRegistry.reportCrash(EventLoggerState::class.java, e)
                    }
                }
                if (!activateRequested) {
                    // The first explicit fb_mobile_activate_app event sets the flag. Once the flag
                    // is true, later events bypass this branch.
                    if (event.eventName == "fb_mobile_activate_app") {
                        if (!FailureRegistry.reportedThrowables.contains(EventLoggerState::class.java)) {
                            try {
                                EventLoggerState.activateAppRequested = true
                            } catch (e: Throwable) {
                                FailureRegistry.reportCrash(EventLoggerState::class.java, e)
                            }
                        }
                    } else {
                        synchronized(AppContextProvider.lock) {}
                    }
                }
            }
        }

        // Unlinks the item from the ordered set and retries until the state update succeeds
        fun removeRegistered(item: RegisteredItem?) {
            // Each pass builds a new LinkedOrderedSet from the current snapshot without mutating
            // it, then publishes it with compareAndSet. If another thread replaced the state
            // first, the pass starts over from the newer snapshot. If the item is absent, updated
            // stays identical to current and the loop ends without writing.
            do {
                val state = RegistryHolder.registered
                val current = state.value
                var updated = current as LinkedOrderedSet
                var links = updated.links
                val link = links.get(item) as ItemLinks?
                if (link != null) {
                    var previous = link.previous
                    val next = link.next
                    val root = links.root
                    // A null item is removed under hash 0. When the root changes, the size drops
                    // by one, and an emptied root resets to LinkMap.EMPTY.
                    val newRoot = root.remove(item?.hashCode() ?: 0, 0, item)
                    if (root !== newRoot) {
                        links = if (newRoot == null) {
                            LinkMap.EMPTY
                        } else {
                            LinkMap(newRoot, links.size - 1)
                        }
                    }
                    val end = sentinel
                    // Splices the neighbours together: removing B from A, B, C rewrites A's next
                    // to C and C's previous to A.
                    if (previous !== end) {
                        val previousLinks = links.get(previous)!! as ItemLinks
                        links = links.put(previous, ItemLinks(previousLinks.previous, next))
                    }
                    if (next !== end) {
                        val nextLinks = links.get(next)!! as ItemLinks
                        links = links.put(next, ItemLinks(previous, nextLinks.next))
                    }
                    // Sets the new ends. Removing the first item makes next the new first, and
                    // removing the last item makes previous the new last. Removing the only item
                    // leaves both ends equal to sentinel.
                    val first = if (previous !== end) updated.first else next
                    if (next !== end) {
                        previous = updated.last
                    }
                    updated = LinkedOrderedSet(first, previous, links)
                }
            } while (current !== updated && !state.compareAndSet(current, updated))
        }

        /**
         * Returns the bundle and parameter bag after adding the flags. Each
         * putParameterAndCreatePair result feeds the next call, so later writes build on earlier
         * ones.
         */
        fun processPurchaseParams(bundle: Bundle?, params: ParameterBag?, z: Boolean): Pair<Bundle?, ParameterBag?> {
            var d = PurchaseUtility.putParameterAndCreatePair(
                "is_implicit_purchase_logging_enabled",
                if (PurchaseLoggingSettings.isImplicitLoggingEnabled()) "1" else "0", bundle, params
            )
            val productId = PurchaseUtility.getParameterValue("fb_iap_product_id", bundle, params)
            val productIdText = if (productId is String) productId else null
            // When z is false and the original bundle has no fb_content_id, a String product id is
            // copied in: product id p1 yields fb_content_id p1 and android_dynamic_ads_content_id
            // client_manual. A null bundle counts as having no fb_content_id, and a non-String
            // product id is ignored.
            if (!z) {
                val contentId = bundle?.getString("fb_content_id")

                if (contentId == null && productIdText != null) {
                    d = PurchaseUtility.putParameterAndCreatePair("fb_content_id", productIdText, bundle, params)
                    d = PurchaseUtility.putParameterAndCreatePair(
                        "android_dynamic_ads_content_id",
                        "client_manual", d.first as Bundle?, d.second as ParameterBag?
                    )
                }
            }

            val j = d.first as Bundle?
            val k = d.second as ParameterBag?
            val result = PurchaseUtility.putParameterAndCreatePair(
                "is_autolog_app_events_enabled",
                if (AutoLogSettings.isAutoLogEnabled()) "1" else "0", j, k
            )
            return Pair(result.first as Bundle?, result.second as ParameterBag?)
        }

        /**
         * Writes the path text as UTF-8 into a fresh buffer and parses it with PathParsing.toPath,
         * the same as parseStringAsDocument but starting from the File's toString.
         */
        fun readFileAsDocument(file: File): FilePath {
            val path = file.toString()
            val buffer = TextBuffer()
            buffer.writeUtf8(path)
            return PathParsing.toPath(buffer, false)
        }

        fun parseStringAsDocument(path: String): FilePath {
            val buffer = TextBuffer()
            buffer.writeUtf8(path)
            return PathParsing.toPath(buffer, false)
        }

        /**
         * Builds a new RegionBuckets on each call, with two code maps whose values are all null.
         * errorClassification caches the first one built.
         */
        fun createDefaultErrorClassification(): RegionBuckets {
            return RegionBuckets(
                null, LoadState.hashMapOf(
                    kotlin.Pair(2, null),
                    kotlin.Pair(
                        4,
                        null
                    ), kotlin.Pair(9, null), kotlin.Pair(17, null), kotlin.Pair(341, null)
                ), LoadState.hashMapOf(kotlin.Pair(102, null), kotlin.Pair(190, null), kotlin.Pair(412, null)), null, null, null
            )
        }

        /**
         * Reads under the EventLoggerState lock: 1 while EventLoggerState has no reported failure,
         * 0 once it has.
         */
        val sdkReadyState: Int get() {
            synchronized(EventLoggerState.lock()) {
                return if (!FailureRegistry.reportedThrowables.contains(EventLoggerState::class.java)) {
                    1
                } else {
                    0
                }
            }

        }

        /**
         * Returns the stored install_referrer preference, or null. A fetch is started only while
         * is_referrer_updated is false. startConnection reports to its listener asynchronously, so
         * this call returns whatever is stored when it reads the preference, and any Exception
         * from starting the connection is ignored.
         */
        fun getInstallReferrer(): String? {
            // Stays null if EventLoggerState is in the failure registry or reading the callback
            // throws, and the listener then receives null.
            var callback: AtmosphereStateApplier? = null
            if (!FailureRegistry.reportedThrowables.contains(EventLoggerState::class.java)) {
                try {
                    callback = EventLoggerState.referrerCallback
                } catch (e: Throwable) {
                    FailureRegistry.reportCrash(EventLoggerState::class.java, e)
                    callback = null
                }
            }
            if (!AppContextProvider.applicationContext().getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    0
                ).getBoolean("is_referrer_updated", false)
            ) {
                val client: InstallReferrerClient =
                    InstallReferrerClient.newBuilder(AppContextProvider.applicationContext()).build()
                val listener = UploadHolder(7, client, callback)
                try {
                    client.startConnection(listener)
                } catch (e: Exception) {
                }
            }
            return AppContextProvider.applicationContext().getSharedPreferences(
                "com.facebook.sdk.appEventPreferences",
                0
            ).getString("install_referrer", null)
        }

        /**
         * Returns at once if an executor already exists, so only the call that creates it
         * schedules the daily task.
         */
        fun scheduleFlushTimer() {
            synchronized(EventLoggerState.lock()) {
                if (EventLoggerState.backgroundExecutor() != null) {
                    return
                }
                val scheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)
                if (!FailureRegistry.reportedThrowables.contains(EventLoggerState::class.java)) {
                    try {
                        EventLoggerState.executor = scheduledThreadPoolExecutor
                    } catch (e: Throwable) {
                        FailureRegistry.reportCrash(EventLoggerState::class.java, e)
                    }
                }
            }
            // BackgroundTask(5) runs immediately and then every 86400 seconds, that is, once a
            // day. checkNotNull throws IllegalStateException if backgroundExecutor() is still
            // null.
            val task: Runnable = BackgroundTask(5)
            val initialDelay: Long = 0
            val period: Long = 86400
            checkNotNull(EventLoggerState.backgroundExecutor()).scheduleAtFixedRate(task, initialDelay, period, TimeUnit.SECONDS)
        }

        /**
         * Returns null when items is missing or empty; otherwise it maps each non-zero code to its
         * non-zero subcodes. Missing or empty subcodes map to null, all-zero subcodes map to an
         * empty set, and a repeated code keeps its last entry. Example: items [{code 1, subcodes
         * [2, 0]}, {code 0}] gives {1: {2}}. Non-object items and missing codes, which optInt
         * reads as 0, are skipped, so a list with no usable entries yields an empty map.
         */
        fun parseErrorCodes(jSONObject: JSONObject): HashMap<Int, HashSet<Int>?>? {
            var optJSONArray = jSONObject.optJSONArray("items")
            if (optJSONArray != null) {
                if (optJSONArray.length() == 0) {
                    return null
                }
                var hashMap: HashMap<Int, HashSet<Int>?> = HashMap()
                for (i in 0 until optJSONArray.length()) {
                    var optJSONObject = optJSONArray.optJSONObject(i)
                    if (optJSONObject != null) {
                        val optInt = optJSONObject.optInt("code")
                        if (optInt != 0) {
                            var optJSONArray2 = optJSONObject.optJSONArray("subcodes")
                            var hashSet: HashSet<Int>? = null
                            if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                                hashSet = HashSet()
                                for (i2 in 0 until optJSONArray2.length()) {
                                    val optInt2 = optJSONArray2.optInt(i2)
                                    if (optInt2 != 0) {
                                        hashSet.add(optInt2)
                                    }
                                }
                            }
                            hashMap[optInt] = hashSet
                        }
                    }
                }
                return hashMap
            }
            return null
        }

        /**
         * An empty string means today. Any other text goes to LocalDate.parse, which throws
         * DateTimeParseException unless the text is in ISO yyyy-MM-dd form.
         */
        fun parseLocalDate(it: String): LocalDate {
            return when (it.length) {
                0 -> LocalDate.now()
                else -> LocalDate.parse(it)
            }
        }
    }

    /**
     * Created on the first read and kept in the shared RegionBuckets.instance, so unless that
     * field is replaced, every ComposeEmptyKey returns the same object afterwards. The lock is
     * this instance's monitor.
     */
    val errorClassification: RegionBuckets
        @Synchronized get() {
            if (RegionBuckets.instance == null) {
                RegionBuckets.instance = createDefaultErrorClassification()
            }
            return RegionBuckets.instance as RegionBuckets
        }

    override fun queryVersion(context: Context, str: String, z: Boolean): Int {
        return po5.d(context, str, z)
    }

    override fun queryStatus(context: Context, str: String): Int {
        return po5.a(context, str)
    }

    /**
     * Saves one node under BundleKeys.nodeKey(id): its items and pending items as parcelable
     * arrays, plus a child bundle holding each entry's saved state under its child key. Every list
     * element must be a ChildEntry or the cast throws ClassCastException. Entries sharing an id
     * overwrite each other, and a null saved state is stored as null.
     */
    override fun putReferrerBundles(node: RouteNode, list: MutableList<*>, bundle: Bundle) {
        val id = node.id
        val state = Bundle()
        state.putParcelableArray(BundleKeys.itemsKey(id), node.items.toTypedArray())
        state.putParcelableArray(BundleKeys.pendingItemsKey(id), node.pendingItems.toTypedArray())
        val childrenKey = BundleKeys.childrenKey(id)
        val children = Bundle()
        val iterator: Iterator<*> = list.iterator()
        while (iterator.hasNext()) {
            val entry: ChildEntry = iterator.next() as ChildEntry
            val saver: StateSaver = entry.state
            val saved: Bundle? = saver.saveState()
            children.putBundle(BundleKeys.childKey(entry.id), saved)
        }
        state.putBundle(childrenKey, children)
        bundle.putBundle(BundleKeys.nodeKey(id), state)
    }

    /**
     * Compares by identity, not equals, so two equal but distinct objects count as different.
     */
    override fun areItemsEqual(o1: Any?, o2: Any?): Boolean {
        return o1 === o2
    }

    /**
     * An attached view must already have a lifecycle owner and gets a disposer tied to that
     * lifecycle. A detached view instead gets an attach listener. holder is shared by the listener
     * and the returned function, and it receives its value only after the listener is registered.
     */
    override fun createViewLifecycleDisposer(composeView: Action): () -> Unit {
        return if (composeView.isAttachedToWindow) {
            val owner = ViewTrees.findLifecycleOwner(composeView)
                ?: Errors.illegalState("View tree for $composeView has no ViewTreeLifecycleOwner")
            ViewLifecycle.installDisposer(composeView, owner.lifecycle)
        } else {
            val holder = CallbackHolder(0)
            val listener = AttachStateListener(composeView, 0, holder)
            composeView.addOnAttachStateChangeListener(listener)
            holder.value = AnimatorDispatchTask(6, composeView, listener)
            SwitchLambda3(holder, 20)
        }
    }

    fun createExecutorList(executor: Executor): List<ExecutorCallAdapter> {
        return listOf(ExecutorCallAdapter(executor))
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add to it.
     */
    fun emptyList(): List<Any?> {
        return Collections.emptyList()
    }

    /**
     * A null provider uses the default provider lookup; otherwise the algorithm is requested from
     * the given provider. NoSuchAlgorithmException propagates if the algorithm is unavailable.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun createCipher(provider: Provider?): Any {
        if (provider == null) {
            return KeyAgreement.getInstance("SHA-512")
        }
        return KeyAgreement.getInstance("SHA-512", provider)
    }

}
