/*
 * Wraps one mutable `value` of no fixed type and an integer `kind`, and its methods cast `value`
 * to whatever they need: serializers, metadata visitors, locks, maps, lists, snapshot observer
 * managers and network response holders. Each secondary constructor picks both the kind and the
 * object placed in `value`, so only the methods that match that object can be called without a
 * ClassCastException. Several methods share one state: `getBuffer`, `eventCount` and
 * `addPersistedEvents` all treat `value` as a map of event buffers and synchronize on this
 * instance. `runAndWatch` can replace `value` itself, when a single-channel observer manager is
 * promoted to a multi-channel one before the block runs.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.y
import androidx.profileinstaller.ProfileInstallReceiver

import io.sentry.android.core.w0

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import kotlinx.serialization.SerializationException

import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import kotlinx.coroutines.flow.StateFlow as CurrentSource

/**
 * `value` is the only backing state and has no fixed type; `kind` is fixed at construction, and
 * among the members shown only `toString` reads it.
 */
open class AttributeKey(@JvmField var value: Any?, @JvmField val kind: Int) :
    ValueSerializer, SuccessListener, Lockable, Transformer5, InstallResultCallback, NodeView {

    override fun deserialize(p0: String): Any? {
        // The serializer is looked up by class first and then in the built-in map; if both miss, a
        // SerializationException names the class.
        val type = value as TypeDescriptor
        val serializer = SerializerLookup.forClass(ClassMapping.javaClass(type), *arrayOf<TypeSerializer>())
            ?: BuiltinSerializers.map[type] as TypeSerializer?
            ?: throw SerializationException(
                "Serializer for class '" + (type.qualifiedName() ?: "<local class name not available>") +
                    "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
            )
        // The input is decoded as an Envelope whose payload uses the resolved serializer, not as a
        // bare instance of the type.
        return JsonProvider.json.decodeFromString(Envelope.serializer(serializer), p0)
    }

    override fun onResultReceived(resultCode: Int, resultData: Any?) {
        // Codes 9 and any code outside this table get an empty name.
        val name = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only these three failure codes are logged, with `resultData` as the throwable; the name
        // is unused for every other code.
        if (resultCode == 6
            || resultCode == 7
            || resultCode == 8
        ) {
            w0.e("ProfileInstaller", name, resultData as Throwable?)
        }

        (value as ProfileInstallReceiver).resultCode = resultCode
    }

    override fun visitEnd() = Unit

    fun addExtraDataToNodeInfo(requestCode: Int, resultCode: NodeInfo?, resultData: String?, marker: Bundle?) {
    }

    @Synchronized
    fun addPersistedEvents(store: ListMultiMap) {
        var entries: Set<Map.Entry<AppIdKey, List<AppEventRecord>>>? = null
        // An object already in `crashingObjects` is not read again.
        if (!CurrentSourceHolder.crashingObjects.contains(store)) {
            try {
                entries = store.events.entries
            } catch (t: Throwable) {
                CurrentSourceHolder.handleThrowable(store, t)
            }
        }
        // entries stays null when the store is in crashingObjects or when reading it threw. In
        // either case the store is skipped.
        for (entry in entries ?: return) {
            // Events for a key whose buffer cannot be created are dropped, because `getBuffer`
            // returns null when no attribution data is available.
            val list = getBuffer(entry.key)

            if (list != null)
                for (update in entry.value)
                    list.addEvent(update)
        }
    }

    suspend fun collect(collector: ValueCollector<Any?>): Nothing {
        (this.value as CurrentSource).collect(collector)
    }

    fun createNodeInfo(i: Int): NodeInfo? {
        return null
    }

    /**
     * The body only performs the cast, so a call fails if `value` is not a CompositionController
     * and otherwise has no effect.
     */
    fun requireController() {
        value as CompositionController
    }

    override fun visit(p0: Name, p1: Any?) {
        val holder = value as ConfigStoreHolder

        // A value of the wrong type for its key is ignored. An unknown kind id becomes UNKNOWN,
        // and an empty "xs" string leaves `extraString` unchanged.
        when (p0.asString()) {
            "k" -> if (p1 is Int) holder.kind = HeaderKind.byId[p1] ?: HeaderKind.UNKNOWN
            "mv" -> if (p1 is IntArray) holder.metadataVersion = p1
            "xs" -> if ((p1 is String) && p1.isNotEmpty()) holder.extraString = p1
            "xi" -> if (p1 is Int) holder.extraInt = p1
            "pn" -> Unit
        }
    }

    fun findFocus(i: Int): NodeInfo? {
        return null
    }

    fun findKotlinClass(p0: String): KindedValue? {
        val loader = value as ClassLoader

        val k = try {
            // Passing false loads the class without running its static initializers.
            Class.forName(p0, false, loader)
        } catch (e: ClassNotFoundException) {
            // A missing class yields null instead of an exception.
            null
        }
        // A found class is wrapped with kind 14.
        return k?.let { ReflectClassFactory.create(it) }?.run { KindedValue(this, 14) }
    }

    fun findKotlinClass(p0: ClassId): KindedValue? {
        // Nested class names become binary names: for package a.b and relative name Outer.Inner
        // the lookup string is "a.b.Outer$Inner"; in the root package it is just "Outer$Inner".
        var d = p0.relativeName.unsafe.text.replace('.', '$')

        d = if (!p0.packageName.unsafe.isRoot())
            "${p0.packageName}.$d"
        else
            d

        return findKotlinClass(d)
    }

    /**
     * Must be paired with `unlock` on the same instance; both delegate to the ReentrantLock held
     * in `value`.
     */
    override fun lock() {
        (value as ReentrantLock).lock()
    }

    /**
     * Indexes the type list built by the TypeTableProto constructor.
     */
    fun get(p0: Int) = (value as List<ProtoType>)[p0]

    /**
     * Synchronized on this instance, the same monitor as `getBuffer` and `addPersistedEvents`;
     * each buffer is also locked while its size is read.
     */
    @Synchronized
    fun eventCount(): Int {
        var count = 0
        for (entry in (value as HashMap<AppIdKey, EventBuffer>).values) {

            count += run {
                var count1 = 0
                synchronized(entry) {
                    // A buffer in `crashingObjects`, or one whose read throws, adds 0 to the
                    // total.
                    if (entry !in CurrentSourceHolder.crashingObjects)
                        try {
                            count1 = entry.events.size
                        } catch (t: Throwable) {
                            CurrentSourceHolder.handleThrowable(entry, t)
                        }
                }
                count1
            }
        }
        return count
    }

    override fun onActivityResult(result: Any?) {
        result as ActivityOutcome
        val manager = value as y
        // Results go to the most recently launched record, which is taken off the end of the
        // queue.
        val id = manager.G.pollLast() as LaunchedFragmentRecord?
        if (id == null) {
            w0.l("FragmentManager", "No Activities were started for result for $this")
        } else {
            // The record's `text` identifies the fragment and `count` holds the request code
            // handed back to it.
            val requestCode = id.text
            val requestCode2 = id.count
            val fragment = manager.c.c(requestCode)
            // If the fragment is no longer registered, the result is logged and discarded.
            if (fragment == null) {
                w0.l("FragmentManager", "Activity result delivered for unknown Fragment $requestCode")
                return
            }
            fragment.onActivityResult(requestCode2, result.resultCode, result.data)
        }
    }

    override fun onSuccess(value: Any?) {
        (this.value as ResultHandler).invoke(value)
    }

    @Throws(IOException::class)
    fun toResponse(): HttpResponse {
        // `value` holds the request, the callback and the converter host as the first, second and
        // third members of the holder.
        val holder = value as MessageBuilder3Holder

        val session = (holder.third as ConverterHost).session

        val request = holder.first as HttpRequest
        val callback = holder.second as RequestCallback
        val info = try {
            // Blocks until the callback's future completes, even if interrupted; a failed future
            // is rethrown as IOException.
            Repository.getUninterruptibly(callback.urlResponseInfo)
        } catch (e: ExecutionException) {
            throw IOException(e)
        } as UrlResponseInfo

        val body = try {
            Repository.getUninterruptibly(callback.proto)
        } catch (e: ExecutionException) {
            throw IOException(e)
        }

        val builder = ResponseConverter.toResponseBuilder(request, info, body as ResponseBody?)

        // The url chain lists every hop, so N redirects give N + 1 URLs, which the check below
        // enforces.
        val redirectResponseInfo = Collections.unmodifiableList(callback.redirectResponseInfos)
        val urlChain = info.urlChain
        if (redirectResponseInfo.isNotEmpty()) {
            Checks.checkArgument(
                "The number of redirects should be consistent across URLs and headers!",
                urlChain.size == redirectResponseInfo.size + 1
            )

            var previousResponse: HttpResponse? = null

            // With two redirects and urlChain [u0, u1, u2], responses are built for u0 and then
            // u1, and the u1 response links back to the u0 response through `priorResponse`.
            for (i in redirectResponseInfo.indices) {
                val requestBuilder = request.newBuilder()
                requestBuilder.url(urlChain[i])

                val redirectBuilder = ResponseConverter.toResponseBuilder(
                    HttpRequest(requestBuilder),
                    redirectResponseInfo[i] as UrlResponseInfo,
                    null
                )

                redirectBuilder.priorResponse = previousResponse

                previousResponse = redirectBuilder.build()
            }

            // The final response is re-pointed at the last URL in the chain and linked to the last
            // redirect response.
            val requestBuilder = request.newBuilder()
            requestBuilder.url(IterableUtils.getLast(urlChain) as String)

            builder.request = HttpRequest(requestBuilder)
            builder.priorResponse = previousResponse
        }
        return builder.build()
    }

    /**
     * Gets the buffer for a key or creates it on first use; the result is cached only when a
     * buffer exists.
     */
    @Synchronized
    fun getBuffer(p0: AppIdKey): EventBuffer? {
        var buffer = (value as HashMap<AppIdKey, EventBuffer>)[p0]

        if (buffer == null) {
            val str = PackageContextProvider.getContext()
            val attribution = ViewModelHolder.getAttributionData(str)
            // Without attribution data no buffer is created, and null is returned without adding
            // an entry to the map.
            if (attribution != null)
                buffer = EventBuffer(attribution, AppEventsHelper.getAnonymousAppId(str))
        }
        if (buffer == null) {
            return null
        } else {
            (value as HashMap<AppIdKey, EventBuffer>)[p0] = buffer
            return buffer
        }
    }

    fun performAction(i: Int, i2: Int, extras: Bundle?): Boolean {
        return false
    }

    override fun visitClassLiteral(p0: Name, p1: ClassLiteralValue?) = Unit

    override fun serialize(p0: Any?): String {
        // Accepts only Envelope instances; the serializer is resolved exactly as in `deserialize`.
        val envelope = p0 as Envelope<*>
        val type = value as TypeDescriptor
        val serializer = SerializerLookup.forClass(ClassMapping.javaClass(type), *arrayOf<TypeSerializer>())
            ?: BuiltinSerializers.map[type] as TypeSerializer?
            ?: throw SerializationException(
                "Serializer for class '" + (type.qualifiedName() ?: "<local class name not available>") +
                    "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
            )
        return JsonProvider.json.encodeToString(Envelope.serializer(serializer), envelope)
    }

    override fun visitArray(p0: Name): ArrayVisitor? {
        // "d1" and "d2" arrays are handed to visitors with index 0 and 1; any other array name
        // returns null, so that array is not visited.
        return when (p0.asString()) {
            "d1" -> MetadataArrayVisitor(0, this)
            "d2" -> MetadataArrayVisitor(1, this)
            else -> null
        }
    }

    override fun toString() = when (kind) {
        // Kind 28 holds a String and prints it inside angle brackets, for example "<abc>".
        28 -> "<${value as String}>"
        else -> super.toString()
    }

    override fun visitEnum(p0: Name, p1: ClassId, p2: Name) {

    }

    override fun unlock() {
        (value as ReentrantLock).unlock()
    }

    /**
     * Returns the same Wrapper4 for repeated calls with an equal id, and creates and stores one on
     * the first call.
     */
    fun tokenFor(id: WorkGenerationId): Wrapper4 {
        val trackers = value as LinkedHashMap<WorkGenerationId, Wrapper4>

        var token = trackers[id]
        if (token == null) {
            token = Wrapper4(id)
            trackers[id] = token
        }
        return token
    }

    fun remove(id: WorkGenerationId): Wrapper4? {
        return (value as LinkedHashMap<WorkGenerationId, Wrapper4>).remove(id)
    }

    /**
     * Matches are copied into a separate map first, so `trackers` is not modified while it is
     * being iterated; the result keeps insertion order.
     */
    fun removeAll(workSpecId: String): List<Wrapper4> {
        val trackers = (value as LinkedHashMap<WorkGenerationId, Wrapper4>)

        val tracker = LinkedHashMap<WorkGenerationId, Wrapper4>()
        for (entry in trackers) {
            if (entry.key.workSpecId == workSpecId) tracker[entry.key] = entry.value
        }
        for (generationId in tracker.keys) {
            trackers -= generationId
        }
        return tracker.values.toList()
    }

    fun resolveClass(p0: JavaClassModel): Substitution? {
        val dataLocation = p0.fqName()
        if (dataLocation != null) {
            OriginKind.values()
        }
        // A nested class is resolved through its outer class first, recursively, and then looked
        // up by simple name in the outer class's inner scope.
        val parentLocation = p0.outerClass()

        if (parentLocation != null) {
            val scopeForServer = resolveClass(parentLocation)

            val simultaneous: ClassifierModel? =
                scopeForServer?.innerClassesScope()?.getClassifier(p0.name(), SearchType.FROM_JAVA_LOADER)
            if (simultaneous is Substitution) {
                return simultaneous
            }
        } else if (dataLocation != null) {
            // A top-level class is found through the first package fragment of its parent package;
            // if there is none, the method returns null.
            val fragmentStrongRefs =
                ((value as FragmentProvider).getPackageFragments(dataLocation.parent())).firstOrNull() as PackageFragment?
            if (fragmentStrongRefs != null) {
                return fragmentStrongRefs.scopeHolder.scope.findJavaClassDescriptor(p0.name(), p0)
            }
        }

        return null
    }

    fun runAndWatch(source: WatchSource, block: () -> Any?): Any? {
        // A null `value` means the manager has been disposed.
        if (value == null) {
            RuntimeChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = value as ObserverManager?
        if (current is SingleChannelManager) {
            val channel = current.channel
            // Promotion happens only when the current single-channel manager already serves a
            // different channel.
            if (channel != null && channel != source) {
                val promoted = MultiChannelManager()
                val activeChannel = current.channel
                if (activeChannel == null) {
                    RuntimeChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val scopes = current.scopeSet
                if (scopes == null) {
                    // When there is no scope set, the manager's single scope must be non-null.
                    promoted.addScope(activeChannel, current.singleScope!!)
                } else {
                    // walk the occupied slots of the scope set, eight metadata bytes per word
                    val elements = scopes.elements
                    val metadata = scopes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var word = metadata[index]
                            // Words that fail this combined mask test are skipped without looking
                            // at their bytes.
                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // For a word before the last one this gives 8 slots; for the last
                                // word, index == lastIndex, so the inverted difference is -1, the
                                // shift yields 1 and count is 7.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // Only bytes below 128 mark slots whose element is copied to
                                    // the new manager.
                                    if ((word and 0xffL) < 128L) {
                                        promoted.addScope(activeChannel, elements[(index shl 3) + slot])
                                    }
                                    word = word shr 8
                                }
                                // A count below 8 occurs only on the last word, so scanning stops
                                // there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // The scopes are copied before the old manager is disposed, and `value` is
                // replaced so later calls use the multi-channel manager.
                promoted.endObservation()
                current.dispose()
                value = promoted
            }
        }

        val manager = (value as ObserverManager?)!!
        val token = manager.observerFor(source)
        // The nested snapshot is tied to the observer for this source, so reads during `block` are
        // recorded for that source.
        val newSnapshot = SnapshotAccess.current().takeNestedSnapshot(token)
        manager.startObservation(source)
        val result = try {
            val previous = newSnapshot.makeCurrent()
            try {
                block()
            } finally {
                // The previous snapshot is restored even if `block` throws, and the nested
                // snapshot is then disposed by the outer finally.
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            newSnapshot.dispose()
        }
        // Reached only when `block` returns normally.
        manager.endObservation()
        return result
    }

    override fun visitAnnotation(p0: ClassId, p1: Name): NodeView? {
        return null
    }

    /**
     * The char argument only selects this overload; `value` starts as null.
     */
    constructor(marker: Char, kind: Int) : this(null, kind)

    /**
     * Holds a state holder created over an int array of the given size, with kind 18.
     */
    constructor(size: Int) : this(StateHolders.create(IntArray(size)), 18)

    /**
     * Only the intent is kept, with kind 9.
     */
    constructor(enf: SavedStateHolder, intent: Intent, attributionStatus: Boolean) : this(intent, 9)

    constructor(request: UrlRequest, holder: MessageBuilder3Holder) : this(holder, 24)

    constructor(view: View) : this(null, 26) {
        // On API 30 and above an InsetsControllerImpl30 keeps a weak reference to the view; older
        // versions wrap the view directly.
        value = if (Build.VERSION.SDK_INT >= 30)
            (InsetsControllerImpl30(view, 20)).also { it.weakReferenceTarget = view }
        else
            KindedValue(view, 20)
    }

    constructor(proto: TypeTableProto) : this(null, 29) {
        var fields = proto.types
        // When bit 0 of `bitField` is set, every type at or after `firstNullable` is rebuilt as
        // nullable. With firstNullable 2 and four types, indices 2 and 3 change.
        if ((proto.bitField and 1) == 1) {
            val count = proto.firstNullable

            val newFields = ArrayList<ProtoType>(fields.size)
            for ((index, field) in fields.withIndex()) {
                var field = field

                if (index >= count) {
                    val builder = ProtoType.newBuilder(field)
                    builder.setNullable(true)

                    field = builder.build()
                }

                newFields += field
            }

            fields = newFields
        }
        // Without bit 0 the proto's type list is stored as is.
        value = fields
    }

    constructor(exchange: NetworkExchange, request: OutboundRequest, eventListener: CallEventListener) : this(null, 2) {
        value = ExchangeState(exchange, request, eventListener)
    }

    /**
     * The byte parameter only separates this overload from the (Char, Int) one; `kind` chooses
     * what is stored.
     */
    constructor(kind: Int, unused: Byte) : this(null, kind) {
        value = when (kind) {
            3 -> {
                // API 26 and above get the FrameworkNodeProvider26 variant; both variants receive
                // this instance.
                if (Build.VERSION.SDK_INT >= 26)
                    FrameworkNodeProvider26(this)
                else
                    FrameworkNodeProvider(this)
            }

            5 -> HashMap<Any, Any>()

            6 -> AtomicInteger(0)

            // API 28 and above use ApiLevel28Store; older versions use LegacyStore(10).
            19 -> if (Build.VERSION.SDK_INT >= 28)
                ApiLevel28Store()
            else
                LegacyStore(10)

            27 -> LinkedHashMap<Any, Any>()

            else -> {
                val runtime = ProtoRuntime.DEFAULT
                // the descriptor-based factory is only present when the full runtime is bundled
                val descriptorFactory: MessageInfoSource = try {
                    Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as MessageInfoSource
                } catch (e: Exception) {
                    FALLBACK_INFO_SOURCE
                }
                val composite = CompositeInfoSource()
                // The generated factory comes first in the composite, with the descriptor-based or
                // fallback source after it.
                composite.factories = arrayOf<MessageInfoSource>(
                    MultiFactory.GENERATED,
                    descriptorFactory
                )
                val charset = ProtoInternal.UTF_8
                composite
            }
        }
    }

    companion object {
        @JvmField
        var instance: AttributeKey? = null

        @JvmField
        val DEFAULT_SETTINGS = SettingsSpec(false, 0, 0, false, 0)

        @JvmField
        val FALLBACK_INFO_SOURCE = MultiFactory(1)

        @JvmField
        val SHARED_HANDLER = HandlerSpec(21)

        /**
         * Lazily creates one shared instance with kind 0 and a null `value`; synchronization keeps
         * concurrent first calls from creating two.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): AttributeKey {
            if (instance == null)
                instance = AttributeKey('\u0000', 0)

            return instance!!
        }

        @JvmStatic
        fun computeSlot(i: Int, rootSlot: AttributeKey): LazyOffsetComputation {
            val slot = rootSlot
            val policy: LayoutState = slot.value as LayoutState

            // read the current result without recording the read
            val previous = Repository.currentSnapshot()
            val observer = previous?.getReadObserver()
            val nested = Repository.makeCurrentNonObservable(previous)
            val read = try {
                policy.resultState.value as MeasureSnapshot
            } finally {
                Repository.restoreNonObservable(previous, nested, observer)
            }

            val algorithm = policy.algorithm

            val key = read.key

            val slotHash = policy.slotHash

            // The index and the snapshot just read go into the request, together with its key and
            // the policy's slot hash.
            return algorithm.schedule(i, key, slotHash, OffsetRequest(i, read))
        }
    }
}
