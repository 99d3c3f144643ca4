/*
 * Packs many unrelated helpers into one class: each constructor picks a variant number and fills
 * the four untyped slots, and each method casts those slots back to the types its own constructor
 * stored. A method only works on an instance built by the matching constructor, and on another
 * variant it can fail at its first cast. Some variants keep state in the slots across calls. The
 * animation methods create their output vectors on first use and then reuse them, the permission
 * checks remember their first answer, and the loader uses a lock and a completion signal so it
 * loads only once. The companion holds a lazily created singleton and a suspending helper that
 * parks callers until a result exists.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback
import java.io.IOException
import java.net.Socket
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Holds the state of several unrelated helpers; [variant] tells which one an instance is,
 * and the four untyped slots carry that helper's data.
 */
class Dispatchers3 : VectorizedSpec, LogInCallback, ValueProvider, SocketCarrier {
    /**
     * Each constructor sets this; toString is the only method shown that reads it, and every other
     * method assumes the caller picked the right variant.
     */
    var variant: Int = 0

    /**
     * The meaning of these slots changes with the variant: for example, offset holds the base URL
     * for variant 8, the dispatch state for variant 7 and the cached value vector for variant 12.
     */
    var primary: Any? = null

    var offset: Any? = null

    var startIndex: Any? = null

    var extra: Any? = null

    /**
     * Assigns the slots as given; get() uses it to build variant 14 instances holding an executor,
     * a task source, a linked state and a work guard, in that order.
     */
    constructor(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?, i: Int) {
        this.variant = i
        this.primary = obj
        this.offset = obj2
        this.startIndex = obj3
        this.extra = obj4
    }

    /**
     * Variant 6 creates both memoized steps from the storage, with this instance as their owner;
     * resolve later calls the one in extra, which is step 1.
     */
    constructor(storage: MemoStorage, resolveContext: ResolveContext) {
        this.variant = 6
        this.primary = storage
        this.offset = resolveContext
        this.startIndex = storage.memoize(ResolveStep(this, 0))
        this.extra = storage.memoize(ResolveStep(this, 1))
    }

    /**
     * Variant 10 creates a channel and a key, then attaches a completion handler to the scope's
     * Job; if the scope's context has no Job, no handler is registered.
     */
    constructor(scope: ScopeProvider, elementHandler: ElementHandler, errorHandler: ErrorHandler, producer: Producer) {
        this.variant = 10
        this.primary = scope
        this.offset = producer
        this.startIndex = ChannelFactory.create(Int.MAX_VALUE, 6, null)
        this.extra = TaggedKey(6, 0.toByte())
        val job = scope.coroutineContext.get(ContextKey.JOB) as JobHandle?
        if (job != null) {
            job.onCompletion(CompletionHandler(elementHandler, this, errorHandler, 8))
        }
    }

    /**
     * Variant 13 serves getModel, and the SyncLock in extra is the monitor that makes lookups and
     * creations on the store run one at a time.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: Extras) {
        this.variant = 13
        this.primary = store
        this.offset = factory
        this.startIndex = extras
        this.extra = SyncLock(19)
    }

    /**
     * Variant 1 keeps a concurrent set of scope keys and a concurrent map from id to scope. Both
     * start with the root scope under "_root_", and extra also holds the root scope.
     */
    constructor(fua: KoinInstance) {
        this.variant = 1
        this.primary = fua
        val set: MutableSet<Any?> = Collections.newSetFromMap(ConcurrentHashMap<Any?, Boolean>())
        this.offset = set
        val mutableMap = ConcurrentHashMap<String, KoinScope>()
        this.startIndex = mutableMap
        val rootKey: JobScope = ROOT_KEY
        val rootScope = KoinScope(rootKey, "_root_", null, fua, 8)
        this.extra = rootScope
        set.add(rootKey)
        mutableMap.put("_root_", rootScope)
    }

    /**
     * Variant 3 builds its source and sink around this instance, and the counter in offset starts
     * at zero.
     */
    @Throws(IOException::class)
    constructor(socket: Socket) {
        this.variant = 3
        this.primary = socket
        this.offset = AtomicInteger()
        this.startIndex = SocketSource(this)
        this.extra = SocketSink(this)
    }

    /**
     * Variant 7 starts in the Unknown dispatch state with no layout position; primary must be
     * assigned before events arrive, or dispatching throws IllegalStateException.
     */
    constructor(filter: InteropFilter) {
        this.variant = 7
        this.extra = filter
        this.offset = DispatchState.Unknown
    }

    /**
     * Variant 9 is the logIn callback: whichever of onError or onReceived runs resumes the
     * continuation in extra, and userId is used only in the success log line.
     */
    constructor(sessionManager: SessionManager, retryCounter: RetryCounter, continuation: Continuation<Unit>, userId: String) {
        this.variant = 9
        this.offset = sessionManager
        this.startIndex = retryCounter
        this.extra = continuation
        this.primary = userId
    }

    /**
     * Variant 5 fills a char array with two slots per glyph and a trie whose root sits in
     * startIndex, so code point sequences can be matched to glyph metadata.
     */
    constructor(typeface: Typeface, table: GlyphTable) {
        this.variant = 5
        this.extra = typeface
        this.primary = table
        this.startIndex = GlyphTrieNode(1024)
        // A field offset of 0 means the list is absent, so the count is 0. Otherwise the int at
        // the field is a relative offset to the vector, and the vector's first int is its length:
        // with field offset 8 and table position 100, the int at 108 might be 20, which puts the
        // length at 128.
        val listField = table.fieldOffset(6)
        val glyphCount: Int
        if (listField != 0) {
            val fieldPos = listField + table.position
            val vectorPos = (table.buffer as ByteBuffer).getInt(fieldPos) + fieldPos
            glyphCount = (table.buffer as ByteBuffer).getInt(vectorPos)
        } else {
            glyphCount = 0
        }
        // Two chars per glyph leave room for a surrogate pair, so 5 glyphs need a 10-char array.
        this.offset = CharArray(glyphCount * 2)
        val listField2 = table.fieldOffset(6)
        val glyphCount2: Int
        if (listField2 != 0) {
            val fieldPos = listField2 + table.position
            val vectorPos = (table.buffer as ByteBuffer).getInt(fieldPos) + fieldPos
            glyphCount2 = (table.buffer as ByteBuffer).getInt(vectorPos)
        } else {
            glyphCount2 = 0
        }
        // Each glyph writes its code point as two chars and is added to the lookup trie.
        for (index in 0 until glyphCount2) {
            val metadata = GlyphMetadata(this, index)
            val idEntry = metadata.item()
            val idField = idEntry.fieldOffset(4)
            // Glyph i is written starting at char 2*i, so glyph 3 goes to chars 6 and 7. A code
            // point in the basic plane fills only the first of the two slots, and a missing id
            // field writes code point 0.
            Character.toChars(
                if (idField != 0) (idEntry.buffer as ByteBuffer).getInt(idField + idEntry.position) else 0,
                this.offset as CharArray,
                index * 2
            )
            val lengthEntry = metadata.item()
            val lengthField = lengthEntry.fieldOffset(16)
            val codepointCount: Int
            if (lengthField != 0) {
                val fieldPos = lengthField + lengthEntry.position
                val vectorPos = (lengthEntry.buffer as ByteBuffer).getInt(fieldPos) + fieldPos
                codepointCount = (lengthEntry.buffer as ByteBuffer).getInt(vectorPos)
            } else {
                codepointCount = 0
            }
            // Metadata with no code points is rejected here, before the trie insert below uses
            // count - 1 as the last index.
            Checks.argument("invalid metadata codepoint length", codepointCount > 0)
            val root = this.startIndex as GlyphTrieNode
            val rangeEntry = metadata.item()
            val rangeField = rangeEntry.fieldOffset(16)
            val rangeCount: Int
            if (rangeField != 0) {
                val fieldPos = rangeField + rangeEntry.position
                val vectorPos = (rangeEntry.buffer as ByteBuffer).getInt(fieldPos) + fieldPos
                rangeCount = (rangeEntry.buffer as ByteBuffer).getInt(vectorPos)
            } else {
                rangeCount = 0
            }
            // The trie insert gets the index range from 0 to count - 1, which is 0 to 2 for three
            // code points.
            root.put(metadata, 0, rangeCount - 1)
        }
    }

    /**
     * Variant 4: the LinkedState in extra points back to this instance, uses the same source and
     * has its own entry cache.
     */
    constructor(config: CacheConfig, source: CacheSource, lazyRef: LazyRef) {
        this.variant = 4
        this.primary = config
        this.offset = source
        this.startIndex = lazyRef
        val state = LinkedState()
        state.owner = this
        state.source = source
        val key = ContextKey(17)
        state.cache = EntryCache(key)
        this.extra = state
    }

    /**
     * Variants 8 and 11 get their collections here; any other number, including the singleton's 0,
     * leaves the first three slots null and puts an empty ArrayDeque in extra.
     */
    constructor(i: Int) {
        this.variant = i
        when (i) {
            8 -> {
                // Variant 8 is the client builder: startIndex holds the caller's converter
                // factories and extra the caller's call adapter factories, baseUrl fills offset,
                // and primary may hold a client.
                this.startIndex = ArrayList<Any?>()
                this.extra = ArrayList<Any?>()
            }
            11 -> {
                // Variant 11 pairs the lock in primary with the waiter list in startIndex for
                // awaitResult; extra stays null until a result is stored.
                this.primary = TypeTable()
                this.offset = ChannelFactory.create(Int.MAX_VALUE, 6, null)
                this.startIndex = ArrayList<Any?>()
            }
            else -> {
                this.primary = null
                this.offset = null
                this.startIndex = null
                this.extra = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Variant 2 copies the list, so later changes to the caller's list do not affect load, and
     * sets up the lock and signal that ensureLoaded uses.
     */
    constructor(store: StateStore, list: List<*>) {
        this.variant = 2
        this.extra = store
        this.primary = TypeTable()
        this.offset = Signals.create()
        this.startIndex = list.toList()
    }

    /**
     * Variant 12 holds one animation spec per vector dimension; the methods below create their
     * output vectors on first use.
     */
    constructor(specs: AnimSpecs) {
        this.variant = 12
        this.primary = specs
    }

    constructor(source: SpecSource) : this(SpecAdapter(source, 23))

    /**
     * Returns the longest duration over all dimensions: component durations of 300 ms and 500 ms
     * give 500 ms, and a vector with no dimensions gives 0.
     */
    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        val size = initialValue.dimension()
        var duration = 0L
        for (i in 0 until size) {
            duration = Math.max(
                duration,
                (this.primary as AnimSpecs).get(i).durationNanos(
                    initialValue.component(i),
                    targetValue.component(i),
                    initialVelocity.component(i)
                )
            )
        }
        return duration
    }

    /**
     * For variant 3, cancelling means closing the socket itself.
     */
    override fun cancel() {
        (this.primary as Socket).close()
    }

    override fun source(): DataSource {
        return this.startIndex as SocketSource
    }

    /**
     * Requires the last path segment to be empty, which means the URL ends in a slash: the path
     * /api/ gives segments "api" and "", so it is accepted, while /api ends in "api" and throws.
     */
    fun baseUrl(url: String) {
        val builder = UrlBuilder()
        builder.parse(null, url)
        val parsed = builder.build()
        val segments = parsed.pathSegments
        if ("" != segments.get(segments.size - 1)) {
            throw IllegalArgumentException("baseUrl must end in /: " + parsed)
        }
        this.offset = parsed
    }

    override fun sink(): DataSink {
        return this.extra as SocketSink
    }

    /**
     * Every call reuses the one vector cached in startIndex, so the next call overwrites the
     * returned object; copy it if you need to keep it.
     */
    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        if (this.startIndex == null) {
            this.startIndex = initialVelocity.copyEmpty()
        }
        val velocityVector = this.startIndex as AnimVector
        val size = velocityVector.dimension()
        for (i in 0 until size) {
            velocityVector.setComponent(
                (this.primary as AnimSpecs).get(i).velocityAt(
                    playTimeNanos,
                    initialValue.component(i),
                    targetValue.component(i),
                    initialVelocity.component(i)
                ),
                i
            )
        }
        return velocityVector
    }

    /**
     * Asks each of the four providers on every call and wraps the results in a new variant 14
     * instance; the linked state comes from the cached provider.
     */
    override fun get(): Any {
        val executor = (this.primary as InstanceProvider).get() as Executor
        val taskSource = (this.offset as InstanceProvider).get() as TaskSource
        val state = (this.startIndex as CachedProvider).get() as LinkedState
        val guard = (this.extra as InstanceProvider).get() as WorkGuard
        return Dispatchers3(executor, taskSource, state, guard, 14)
    }

    fun build(): RestClient {
        val converterFactories = this.startIndex as ArrayList<Any?>
        // Building fails until baseUrl has been called; if no client is set, a new HttpClient is
        // used.
        if ((this.offset as BaseUrl?) == null) {
            throw IllegalStateException("Base URL required.")
        }
        val client = this.primary as HttpClient?
        val callFactory = if (client == null) HttpClient() else client
        val executor = PlatformDefaults.executor
        val platform = PlatformDefaults.platform
        // Copying the list before adding the platform defaults leaves the builder's own list
        // unchanged, so build can run again.
        val adapterFactories = ArrayList<Any?>(this.extra as ArrayList<Any?>)
        val defaultAdapters = platform.callAdapterFactories(executor)
        adapterFactories.addAll(defaultAdapters)
        val defaultConverters = platform.converterFactories()
        // Converters go in this order: the built-in one, then the caller's, then the platform
        // defaults; 2 caller converters and 1 default give capacity 2 + 1 + 1 = 4.
        val capacity = converterFactories.size + 1 + defaultConverters.size
        val converters = ArrayList<Any?>(capacity)
        converters.add(BuiltInConverters(0))
        converters.addAll(converterFactories)
        converters.addAll(defaultConverters)
        val baseUrl = this.offset as BaseUrl
        // Both lists are handed to the client read-only.
        val converterList = Collections.unmodifiableList(converters)
        val adapterList = Collections.unmodifiableList(adapterFactories)
        defaultAdapters.size
        return RestClient(callFactory, baseUrl, converterList, adapterList, executor)
    }

    /**
     * Takes a snapshot array of the registry values, which fixes the set of holders visited. It
     * then removes this scope's entry from each scoped holder while holding that holder's monitor,
     * and finally drops the scope from the id map.
     */
    fun deleteScope(scope: KoinScope) {
        val holders = ((this.primary as KoinInstance).instanceRegistry.instances as ConcurrentHashMap<*, *>)
            .values.toTypedArray()
        val scopedHolders = ArrayList<ScopedInstanceHolder>()
        for (holder in holders) {
            if (holder is ScopedInstanceHolder) {
                scopedHolders.add(holder)
            }
        }
        for (holder in scopedHolders) {
            synchronized(holder) {
                holder.values.remove(scope.id)
            }
        }
        (this.startIndex as ConcurrentHashMap<Any?, Any?>).remove(scope.id)
    }

    /**
     * If any change is already consumed, the event goes to cancelDispatch instead. Otherwise it is
     * dispatched at the layout's position in root, and changes are consumed and the intercept flag
     * set only when the state is Dispatching.
     */
    fun dispatchToFilter(event: InputEvent, consumeChanges: Boolean) {
        val filter = this.extra as InteropFilter
        val changes = event.changes
        val size = changes.size
        for (i in 0 until size) {
            if ((changes.get(i) as InputChange).isConsumed()) {
                cancelDispatch(event)
                return
            }
        }
        val position = this.primary as LayoutPosition?
        if (position == null) {
            throw IllegalStateException("layoutCoordinates not set")
        }
        MotionDispatch.dispatch(event, position.positionInRoot(0L), MotionHandler(6, this, filter), false)
        // The state is checked after dispatching, because the handler receives this instance and
        // can change it.
        if ((this.offset as DispatchState?) == DispatchState.Dispatching) {
            if (consumeChanges) {
                val count = changes.size
                for (i in 0 until count) {
                    (changes.get(i) as InputChange).consume()
                }
            }
            val target = event.target
            if (target != null) {
                // Interception is allowed unless the filter disallows it.
                target.intercepting = !filter.disallowIntercept
            }
        }
    }

    /**
     * When there are pending entries, the state is read by running a task through the coordinator;
     * with a null or empty list it is read directly.
     */
    suspend fun load() {
        val store = this.extra as StateStore
        val state: StoreState
        val pending = this.startIndex as List<*>?
        if (pending != null && !pending.isEmpty()) {
            state = store.coordinator().run(ReadTask(store, this, null)) as StoreState
        } else {
            state = StateStore.readState(store, false) as StoreState
        }
        // The state from either path is published to the store.
        store.state.update(state)
    }

    /**
     * Reuses one cached vector the same way velocityAt does, but keeps it in offset; each
     * component comes from that dimension's own spec.
     */
    override fun valueAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        if (this.offset == null) {
            this.offset = initialValue.copyEmpty()
        }
        val valueVector = this.offset as AnimVector
        val size = valueVector.dimension()
        for (i in 0 until size) {
            valueVector.setComponent(
                (this.primary as AnimSpecs).get(i).valueAt(
                    playTimeNanos,
                    initialValue.component(i),
                    targetValue.component(i),
                    initialVelocity.component(i)
                ),
                i
            )
        }
        return valueVector
    }

    /**
     * Keeps its output vector in extra: it is sized like initialVelocity on the first call and
     * reused after that.
     */
    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        if (this.extra == null) {
            this.extra = initialVelocity.copyEmpty()
        }
        val endVelocityVector = this.extra as AnimVector
        val size = endVelocityVector.dimension()
        for (i in 0 until size) {
            endVelocityVector.setComponent(
                (this.primary as AnimSpecs).get(i).endVelocity(
                    initialValue.component(i),
                    targetValue.component(i),
                    initialVelocity.component(i)
                ),
                i
            )
        }
        return endVelocityVector
    }

    /**
     * Logs the failure with the current retry count out of 3, then resumes the waiting coroutine
     * with a RuntimeException carrying the error message, so the suspended caller throws it.
     */
    override fun onError(error: PurchasesError) {
        (this.offset as SessionManager).logger.log(
            "RevenueCatIdentity logIn error=" + error.message + ", retry=" + (this.startIndex as RetryCounter).count + "/3",
            "ByAirSession"
        )
        val continuation = this.extra as Continuation<Unit>
        continuation.resumeWith(Result.failure(RuntimeException(error.message)))
    }

    /**
     * Resumes the waiting coroutine normally; the created flag is only logged.
     */
    override fun onReceived(customerInfo: CustomerInfo, created: Boolean) {
        (this.offset as SessionManager).logger.log(
            "RevenueCatIdentity logIn ok. userId=" + (this.primary as String) + ", created=" + created,
            "ByAirSession"
        )
        val continuation = this.extra as Continuation<Unit>
        continuation.resumeWith(Result.success(Unit))
    }

    /**
     * Calls the memoized function in extra with a key made of the owner and the argument list
     * together.
     */
    fun resolve(owner: TypeOwner, arguments: List<*>): ResolvedType {
        return (this.extra as MemoFunction).invoke(ResolveKey(owner, arguments)) as ResolvedType
    }

    /**
     * Under the lock, a model of the requested class found under key is returned as is, after
     * state handles are attached if the factory has a lifecycle. If no model is found, or one of
     * another class, a new model is created and stored under key, and any model it replaces is
     * cleared.
     */
    fun getModel(modelClass: ModelClass, key: String): ScopedModel {
        var model: ScopedModel?
        synchronized(this.extra as SyncLock) {
            model = (this.primary as ModelStore).models.get(key)
            if (modelClass.isInstance(model)) {
                val factory = this.offset as ModelFactory
                if (factory is StateAwareFactory) {
                    val current = model!!
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        val registry = factory.registry!!
                        StateHandles.attach(current, registry, lifecycle)
                    }
                }
            } else {
                val extras = MutableExtras(this.startIndex as Extras)
                extras.set(TaggedKey.MODEL_KEY, key)
                val factory = this.offset as ModelFactory
                // When a factory signature is not implemented, this falls back to older ones:
                // first the model class with extras, then the Java class with extras, then the
                // Java class alone.
                model = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(ModelClasses.javaClassOf(modelClass), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(ModelClasses.javaClassOf(modelClass))
                    }
                }
                val previous = (this.primary as ModelStore).models.put(key, model!!)
                if (previous != null) {
                    previous.clear()
                }
            }
        }
        return model!!
    }

    /**
     * The result is cached in startIndex after the first check, so later calls return that answer
     * whatever context they pass; 0 is PackageManager.PERMISSION_GRANTED.
     */
    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        if ((this.startIndex as Boolean?) == null) {
            this.startIndex = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        this.startIndex as Boolean
        return this.startIndex as Boolean
    }

    /**
     * Caches the wake lock answer in offset the same way.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if ((this.offset as Boolean?) == null) {
            this.offset = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        this.offset as Boolean
        return this.offset as Boolean
    }

    /**
     * Only the socket variant has its own string, which is the socket's.
     */
    override fun toString(): String {
        if (this.variant != 3) {
            return super.toString()
        }
        return (this.primary as Socket).toString()
    }

    /**
     * Checks the signal both before and after taking the lock, so concurrent callers run load only
     * once. If load throws, the signal stays incomplete and the next call tries again, and the
     * finally block still releases the lock.
     */
    suspend fun ensureLoaded() {
        val signal = this.offset as CompletionSignal
        if ((signal as JobState).isCompleted()) {
            return
        }
        val lock = this.primary as TypeTable
        lock.lock()
        try {
            if ((signal as JobState).isCompleted()) {
                return
            }
            load()
            (signal as CompletableSignal).complete(Unit)
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Sends a cancel to the filter only if a dispatch was in progress, then always sets the state
     * to NotDispatching.
     */
    fun cancelDispatch(event: InputEvent) {
        if ((this.offset as DispatchState?) == DispatchState.Dispatching) {
            val position = this.primary as LayoutPosition?
            if (position == null) {
                throw IllegalStateException("layoutCoordinates not set")
            }
            MotionDispatch.dispatch(event, position.positionInRoot(0L), FilterHandler(this.extra as InteropFilter, 1), true)
        }
        this.offset = DispatchState.NotDispatching
    }

    companion object {
        /**
         * Holds the getInstance singleton; it stays null until the first call.
         */
        var instance: Dispatchers3? = null

        val ROOT_KEY: JobScope = JobScope("_root_")

        // Returns at once when a result is already stored, otherwise parks the caller in the waiter list.
        @JvmStatic
        suspend fun awaitResult(owner: Dispatchers3) {
            val lock = owner.primary as TypeTable
            lock.lock()
            if (owner.extra != null) {
                lock.unlock(null)
                return
            }
            // The continuation joins the waiter list before the lock is released, so whoever takes
            // the lock next will see it there.
            suspendCoroutine<Unit> { continuation ->
                (owner.startIndex as ArrayList<Continuation<Unit>>).add(continuation)
                lock.unlock(null)
            }
        }

        /**
         * Synchronized so that concurrent first calls create only one instance; that instance is
         * variant 0, which the permission checks use.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): Dispatchers3 {
            if (instance == null) {
                instance = Dispatchers3(0)
            }
            return instance!!
        }
    }
}
