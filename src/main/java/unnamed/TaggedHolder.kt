/*
 * Bundles many unrelated helpers into one class whose role is chosen by kind, with the two untyped
 * slots primary and secondary holding that role's state. Each constructor fixes kind and fills the
 * slots, and the methods cast the slots to the types they expect, so a method only works on a
 * holder built by the matching constructor. For example, serialize and deserialize need the kind 4
 * constructor, and toString formats only kind 5. The roles cover JSON serialization, resource
 * string lookup, an installation file located by i() and written and read by saveInstallation and
 * loadInstallation, rollout state building, HTTP callback forwarding, layout node sorting,
 * type-bound erasure and failing pending results. Locking differs by role: some methods
 * synchronize on secondary, others on the map in primary, and i() on this.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.WeakHashMap
import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.node.LayoutNode
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.appsflyer.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlinx.serialization.SerializationException

/**
 * Implements several interfaces at once, and which override is meaningful depends on the
 * constructor used. Most overrides cast primary and secondary to one role's types, so a holder
 * built for another role fails with ClassCastException at the cast.
 */
class TaggedHolder : Serializable2,
    Defaults,
    ValueSerializer,
    Callback4,
    ResultNormalizer {

    /**
     * Fixed at construction. Only get and toString branch on it directly; every other method
     * assumes the caller picked a holder of the matching role.
     */
    @JvmField
    val kind: Int

    /**
     * State slot whose type depends on kind: for example a Resources for kind 21, an ArrayList of
     * strings for kind 5, or a HolderList for kind 7. It is mutable because i() assigns it after
     * construction.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second state slot, also typed by kind. For kind 22 it is only a lock object, and for kind 7
     * it caches the scratch array that sortChildrenAndDetach reassigns on each call.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * General constructor for roles that no typed constructor covers. The caller must pass slot
     * values of the types the methods it will call cast to.
     */
    constructor(
        kind: Int,
        primary: Any?,
        secondary: Any?
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves both slots null, and flag is not stored.
     */
    constructor(
        kind: Int,
        flag: Boolean
    ) {
        this.kind = kind
    }

    /**
     * Same as the general constructor, but with secondary first and kind last; flag is not stored.
     */
    constructor(
        secondary: Any?,
        primary: Any?,
        flag: Boolean,
        kind: Int
    ) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Kind 21 stores Resources in primary and, in secondary, the package name that owns a known
     * string resource. getStringResource then resolves names within that package.
     */
    constructor(
        context: Context
    ) {
        this.kind = 21
        Preconditions2.checkNotNull(context)
        val c: Resources = context.resources
        this.primary = c
        this.secondary = c.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    constructor(
        owner: Any?
    ) {
        this.kind = 5
        this.secondary = owner
        this.primary = ArrayList<String>()
    }

    /**
     * Kind 4 keeps the JSON holder and resolves a serializer for the descriptor once, so serialize
     * and deserialize reuse the same one.
     */
    constructor(
        descriptor: TypeDescriptor,
        json: JsonHolder
    ) {
        this.kind = 4
        this.primary = json
        val noArgs: Array<TypeSerializer> = emptyArray()
        // Lookup order is SerializerLookup.find on the descriptor's class with no type-argument
        // serializers, then the BuiltinSerializers table. If both give null, construction fails
        // with a SerializationException that names the class.
        var serializer: TypeSerializer? =
            SerializerLookup.find(KClassSupport.toClass(descriptor), *noArgs)
        if (serializer == null) {
            serializer = BuiltinSerializers.byClass[descriptor] as TypeSerializer?
        }
        if (serializer == null) {
            val shortName: String? = descriptor.getShortName()
            throw SerializationException("Serializer for class \'" + (shortName ?: "<local class name not available>") + "\' is not found.\nPlease ensure that class is marked as \'@Serializable\' and that the serialization compiler plugin is applied.\n")
        }
        this.secondary = serializer
    }

    /**
     * Kind 24: resolveTypeOrDefault reads primary as its fallback lazy value, and
     * createTypeProjection calls the function that c.memoize returns in secondary.
     */
    constructor(
        options: CoroutineKeys
    ) {
        this.kind = 24
        val c: ModuleContext =
            ModuleContext("Type parameter upper bound erasure results")
        this.primary = lazy(IndexedSupplier(this, 11))
        this.secondary = c.memoize(IndexedFunction(this, 16))
    }

    /**
     * Kind 12: primary is the descriptor, and secondary starts empty and collects the
     * descriptor-serializer pairs appended by addPair.
     */
    constructor(
        b: TypeDescriptor
    ) {
        this.kind = 12
        this.primary = b
        this.secondary = ArrayList<Any>()
    }

    /**
     * Kind 8 pairs a handler with a flag that starts at 0, which cancel moves to 1.
     */
    constructor(
        b: NavActionHandler
    ) {
        this.kind = 8
        this.primary = b
        this.secondary = AtomicFlag(0)
    }

    /**
     * Kind 15 keeps the executor in primary and an empty ArrayMap3 in secondary.
     */
    constructor(
        b: ExecutorService
    ) {
        this.kind = 15
        this.secondary = ArrayMap3(0)
        this.primary = b
    }

    /**
     * Kind 10: secondary is a synchronized HashMap, so each single access to it goes through that
     * map's lock.
     */
    constructor(
        b: SupplierBase
    ) {
        this.kind = 10
        this.secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        this.primary = b
    }

    /**
     * Kind 9 sets only secondary, and primary stays null until i() resolves the installation file
     * and caches it there.
     */
    constructor(
        b: FirebaseInstallationsSource
    ) {
        this.kind = 9
        this.secondary = b
    }

    /**
     * Kind 22: secondary is a private lock object. containsKeyLocked, getEntry and findEntry all
     * synchronize on it before touching the AttributeKey in primary.
     */
    constructor(
        n: AttributeKey
    ) {
        this.kind = 22
        this.primary = n
        this.secondary = Any()
    }

    /**
     * Kind 3 keeps the map and a nullable memoized function built with a reference to this holder.
     */
    constructor(
        o: Map<*, *>
    ) {
        this.kind = 3
        this.primary = o
        this.secondary = ModuleContext("Java nullability annotation states").memoizeNullable(IndexedFunction(this, 14))
    }

    constructor(
        p: PrimaryPart,
        q: SecondaryPart
    ) {
        this.kind = 18
        val primaryDefault = PrimaryDefault
        val secondaryDefault = SecondaryDefault
        this.primary = p
        this.secondary = q
    }

    /**
     * Kind-only constructor: kinds 7, 23, 25, 26 and 28 get preset containers, and every other
     * kind gets a fresh DefaultSlot in each slot.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 7 leaves secondary null, and sortChildrenAndDetach allocates its scratch array
            // on first use.
            7 ->
                this.primary =
                    HolderList(arrayOfNulls<LayoutNode>(16))
            25 -> {
                this.primary = ProviderAdapter(19)
                this.secondary = KeyedCache(16)
            }
            26 -> {
                this.primary =
                    HolderList(arrayOfNulls<Reference<*>>(16))
                this.secondary = ReferenceQueue<Any>()
            }
            28 -> {
                // Kind 28 holds two synchronized weak-keyed maps. failAllPending reads primary as
                // pending results and secondary as task sources, each mapped to a Boolean.
                this.primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            // Kind 23 holds the concurrent map that getOrComputeInt caches into; the AtomicInteger
            // starts at 0.
            23 -> {
                this.primary =
                    ConcurrentHashMap<Any, Any>()
                this.secondary = AtomicInteger(0)
            }
            else -> {
                this.primary = DefaultSlot()
                this.secondary = DefaultSlot()
            }
        }
    }

    /**
     * Decodes text with the serializer chosen at construction, so it needs a kind 4 holder.
     */
    override fun deserialize(text: String): Any? {
        return (primary as JsonHolder).decode(secondary as TypeSerializer, text)
    }

    /**
     * Appends the entry as value=key, with the value first, and toString of a kind 5 holder joins
     * these entries. For example, appendPair(3, "x") adds "x=3". The builder is presized to both
     * lengths plus one for '='.
     */
    fun appendPair(key: Any?, value: String) {
        val length = value.length
        val stringKey = key.toString()
        val length2 = stringKey.length
        val texto = StringBuilder(
            length + 1 + length2)
            .append(value)
            .append("=")
            .append(stringKey)
            .toString()
        (primary as ArrayList<String>)
            .add(texto)
    }

    override fun cancel() {
        // The handler runs only on the call that moves the flag from 0 to 1, so repeated calls
        // invoke it once.
        if ((secondary as AtomicFlag)
                .compareAndSet(0, 1)
        ) (primary as NavActionHandler).invoke()
    }

    /**
     * Reads the entries map under the secondary lock that getEntry and findEntry also take, so
     * this check never runs at the same time as their access.
     */
    fun containsKeyLocked(cyk: WorkGenerationId): Boolean {
        synchronized(secondary!!) {
            return ((primary as AttributeKey).entries as LinkedHashMap<Any?, Any?>).containsKey(cyk)
        }
    }

    /**
     * Sorts the first size nodes with Sorter.comparator and empties the list. It then visits the
     * sorted nodes from last to first and runs clearNodeFlags on each one whose Z is set.
     */
    fun sortChildrenAndDetach() {
        val nodes: HolderList = primary as HolderList
        Arrays.sort(nodes.content, 0, nodes.size, Sorter.comparator)

        val count = nodes.size
        // The scratch array is reused between calls and reallocated at max(16, count) when too
        // small. For example, count 20 with a 16-slot cache allocates 20 slots.
        var cache = secondary as Array<LayoutNode?>?
        if (cache == null || cache.size < count) {
            cache = arrayOfNulls<LayoutNode>(Math.max(16, count))
        }
        // secondary stays null while this array is in use, so a nested call made from
        // clearNodeFlags allocates its own array instead of overwriting this one. The array is
        // stored back at the end.
        this.secondary = null

        for (i in 0 until count) {
            cache[i] = nodes.content[i] as LayoutNode?
        }

        // The copy in cache lets the list be emptied before the walk; the loop below reads only
        // cache.
        nodes.clear()

        // Walk backwards so parents sorted before children are handled last.
        var g: Int = count - 1
        while (0 <= g) {
            val node = cache[g]!!
            if (node.Z) {
                clearNodeFlags(node)
            }
            // Each slot is nulled after use, so the cached array holds no node references between
            // calls.
            cache[g] = null
            g--
        }

        this.secondary = cache
    }

    /**
     * Kind 0 builds a BucketedContext from the context and the lazily provided buckets. Any other
     * kind builds a ConfiguredService from a new logger and adapter, the default store, primary's
     * config and secondary's provider.
     */
    override fun get(): Any {
        return when (this.kind) {
            0 -> {
                val context = (this.primary as ContextHolder).context as Context
                val buckets = (this.secondary as LazyProvider).get() as RegionBuckets
                BucketedContext(context, buckets)
            }
            else -> {
                val logger = EventLogger()
                val adapter = ProviderAdapter(20)
                val value = (this.primary as Provider4).get()
                val provider = this.secondary as Provider4
                ConfiguredService(
                    logger,
                    adapter,
                    ConfigStore2.DEFAULT,
                    value as StoreConfig,
                    provider
                )
            }
        }
    }

    /**
     * Turns rollout metadata into a RolloutsState with one assignment per metadata entry, each
     * carrying the template version. A JSONException in any entry aborts the whole call as a
     * FirebaseRemoteConfigClientException.
     */
    @Throws(FirebaseRemoteConfigClientException::class)
    fun toRolloutsState(
        du: TaskResult
    ): RolloutsState {
        val g: JSONArray = du.rolloutMetadata
        val f: Long = du.templateVersion
        val hashSet = HashSet<Any?>()
        var i = 0
        while (i < g.length()) {
            try {
                val jsonObject: JSONObject = g.getJSONObject(i)
                val string: String = jsonObject.getString("rolloutId")
                val jsonArray: JSONArray = jsonObject.getJSONArray("affectedParameterKeys")
                // Only the first affected key is used, and a warning is logged when there are
                // more.
                if (jsonArray.length() > 1) {
                    io.sentry.android.core.w0.l(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            *arrayOf<Any?>(string, jsonArray)
                        )
                    )
                }
                // optString returns "" when the key array is empty, so such a rollout gets an
                // empty parameter key.
                val s = jsonArray.optString(0, "")
                // The value is looked up in primary's current configs, then in secondary's, then
                // defaults to "". A missing key makes getString throw a JSONException, which is
                // caught and treated as absent, so a key present only in secondary takes
                // secondary's value.
                val s2 = (primary as RolloutsSource).current()
                var string1: String? = null
                if (s2 != null) {
                    val b: JSONObject = s2.configs
                    string1 = try {
                        b.getString(s)
                    } catch (unused: JSONException) {
                        null
                    }
                }
                string1 = string1 ?: run {
                    val s3 = (secondary as RolloutsSource).current()
                    var string2: String? = null
                    if (s3 != null) {
                        val b2: JSONObject = s3.configs
                        string2 = try {
                            b2.getString(s)
                        } catch (unused2: JSONException) {
                            null
                        }
                    }
                    string2
                } ?: ""
                val assignment = RolloutFactory.builder()
                assignment.setRolloutId(string)
                assignment.setVariantId(jsonObject.getString("variantId"))
                assignment.setParameterKey(s)
                assignment.setParameterValue(string1)
                assignment.setTemplateVersion(f)
                hashSet.add(assignment.build())
                i++
            } catch (e: JSONException) {
                throw FirebaseRemoteConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return RolloutsState(hashSet)
    }

    /**
     * Resolves and caches the installation file with double-checked locking on this. The name is
     * "PersistedInstallation." plus persistenceKey plus ".json" in noBackupFilesDir; if no file
     * exists there but one exists in filesDir, that file is renamed over.
     */
    fun i(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val a = "PersistedInstallation." + (secondary as FirebaseInstallationsSource).persistenceKey() + ".json"
                    val c = secondary as FirebaseInstallationsSource
                    c.checkNotDeleted()
                    val file = File(c.context.noBackupFilesDir, a)
                    // primary is assigned before the existence checks, so later calls skip this
                    // block and return the noBackupFilesDir path.
                    primary = file
                    if (file.exists()) {
                        return primary as File
                    }
                    val c2 = secondary as FirebaseInstallationsSource
                    c2.checkNotDeleted()
                    val file2 = File(c2.context.filesDir, a)
                    // If the rename fails, the failure is logged and only this call returns the
                    // filesDir file.
                    if (file2.exists() && !file2.renameTo(primary as File)) {
                        io.sentry.android.core.w0.e(
                            "PersistedInstallation",
                            "Unable to move the file from back up to non back up directory",
                            IOException("Unable to move the file from back up to non back up directory")
                        )
                        return file2
                    }
                }
            }
        }
        return primary as File
    }

    /**
     * Converts the context's default type when it exists and the conversion succeeds; otherwise it
     * returns the lazy value in primary as the fallback.
     */
    fun resolveTypeOrDefault(
        context: TypeContext
    ): ExpandedType {
        val defaultType = context.defaultType()
        if (defaultType != null) {
            val converted: ExpandedType? = TypeRewrites.convert(defaultType)
            if (converted != null) {
                return converted
            }
        }
        return (primary as LazyValue).getValue() as FallbackType
    }

    /**
     * Calls the function stored in secondary with the parameter and context combined into one
     * TypeKey2.
     */
    fun createTypeProjection(
        hri: TypeParameter2,
        wia: TypeContext
    ): KotlinType {
        return (secondary as TypeFactory)
            .invoke(TypeKey2(hri, wia)) as KotlinType
    }

    /**
     * Forwards the failure to the callback in primary, along with the call in secondary. Anything
     * the callback throws is passed to ErrorSink.checkFatal and then printed rather than rethrown.
     */
    override fun onFailure(
        call: Copyable,
        iOException: IOException
    ) {
        try {
            (primary as ResponseCallback)
                .onFailure(secondary as ConvertingCall, iOException)
            return
        } catch (th: Throwable) {
            ErrorSink.checkFatal(th)
            th.printStackTrace()
            return
        }
    }

    /**
     * Converts the response first. A conversion error is reported through callback.onFailure and
     * stops there, so onResponse only runs with a converted value. Errors thrown by either
     * callback go to ErrorSink.checkFatal and are then printed.
     */
    override fun onResponse(
        call: Copyable,
        response: HttpResponse
    ) {
        val callback = primary as ResponseCallback
        val wsVar = secondary as ConvertingCall
        val v = try {
            wsVar.convert(response)
        } catch (th: Throwable) {
            ErrorSink.checkFatal(th)
            try {
                callback.onFailure(wsVar, th)
            } catch (th4: Throwable) {
                ErrorSink.checkFatal(th4)
                th4.printStackTrace()
            }
            return
        }
        try {
            callback.onResponse(
                wsVar,
                v
            )
        } catch (th5: Throwable) {
            ErrorSink.checkFatal(th5)
            th5.printStackTrace()
        }
    }

    /**
     * Returns the cached Int for key, or computes it once with KeyBuilder. The first read takes no
     * lock; on a miss the map is locked and checked again, so two threads that miss together
     * compute the value only once.
     */
    fun getOrComputeInt(
        key: String
    ): Int {
        val raw = this.primary as ConcurrentHashMap<String, Int>
        val supplier = KeyBuilder(this, 20)
        val value = raw[key]
        if (value != null) {
            return value
        }
        synchronized(raw) {
            val value2 = raw[key]
            if (value2 != null) {
                return value2
            }
            // putIfAbsent keeps any value already present, and this call returns the number it
            // computed.
            val nextValue = supplier.invoke(key) as Number
            raw.putIfAbsent(key, nextValue.toInt())
            return nextValue.toInt()
        }
    }

    /**
     * Uses the same lock as containsKeyLocked and returns findValue's result, which may be null.
     */
    fun getEntry(cyk: WorkGenerationId): CacheEntry2? {
        synchronized(secondary!!) {
            return (primary as AttributeKey).findValue(cyk)
        }
    }

    /**
     * Builds an ExecutionTask over primary's registry with the given entry and index and the flag
     * fixed to false. The task is handed to the dispatcher's executor and runs on whatever thread
     * that executor uses.
     */
    fun scheduleTask(entry: CacheEntry2?, i: Int) {
        val dispatcher = secondary as MainThreadDispatcher
        val task = ExecutionTask(primary as ConfigRegistry, entry, false, i)
        dispatcher.executor.execute(task)
    }

    /**
     * Looks up a string by name in the package stored by the kind 21 constructor. getIdentifier
     * returns 0 for an unknown name, and that case returns null.
     */
    fun getStringResource(
        str: String
    ): String? {
        val objects0 = secondary as String?
        val resources = primary as Resources?
        val identifier =
            resources!!.getIdentifier(str, "string", objects0)
        return if (identifier == 0) {
            null
        } else resources.getString(identifier)
    }

    /**
     * Serializes the installation to JSON, writes it to a temp file in filesDir, then renames that
     * file onto the path from i(). JSON and IO errors, including a failed rename, are caught and
     * dropped, so callers never see a failure.
     */
    fun saveInstallation(dt: InstallationData) {
        try {
            val json = JSONObject()
            json.put("Fid", dt.fid)
            json.put("Status", ComposerGroups.statusOrdinal(dt.status))
            json.put("AuthToken", dt.authToken)
            json.put("RefreshToken", dt.refreshToken)
            json.put("TokenCreationEpochInSecs", dt.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", dt.expiresInSecs)
            json.put("FisError", dt.fisError)
            val c = secondary as FirebaseInstallationsSource
            c.checkNotDeleted()
            val file = File.createTempFile("PersistedInstallation", "tmp", c.context.filesDir)
            val outp = io.sentry.o.e(FileOutputStream(file), file)
            outp.write(json.toString().toByteArray(charset("UTF-8")))
            outp.close()
            if (!file.renameTo(i())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Kind 12 records a descriptor-serializer pair in the secondary list.
     */
    fun addPair(descriptor: TypeDescriptor, serializer: TypeSerializer) {
        (secondary as ArrayList<Any>)
            .add(Pair(descriptor, serializer))
    }

    /**
     * Reads the file from i() in 16384-byte chunks and parses it. An IO or JSON error yields an
     * empty object, so every field takes its default: null strings, 0 for numbers and status index
     * 0.
     */
    fun loadInstallation(): InstallationData {
        val stringBuilder = ByteArrayOutputStream()
        val bArr = ByteArray(16384)
        val jSONObject: JSONObject = try {
            val file: File = i()
            val inpStream = io.sentry.o.b(file, FileInputStream(file))
            inpStream.use {
                while (true) {
                    val length: Int = it.read(bArr, 0, 16384)
                    if (length < 0) {
                        break
                    }
                    stringBuilder.write(bArr, 0, length)
                }
                JSONObject(stringBuilder.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (j2: JSONException) {
            JSONObject()
        }
        val fid = jSONObject.optString("Fid", null)
        val statusIndex = jSONObject.optInt("Status", 0)
        val authToken = jSONObject.optString("AuthToken", null)
        val refreshToken = jSONObject.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L)
        val fisError = jSONObject.optString("FisError", null)
        // The stored Status int, written by saveInstallation from statusOrdinal, is used as an
        // index into statusCodes(), and an element of 0 throws NullPointerException.
        val status = RegistrationStatus.statusCodes()[statusIndex]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        return InstallationData(
            fid,
            status,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError
        )
    }

    /**
     * Returns a sealed IntList built from the first entry of bounds, and empty bounds give an
     * empty list. A head with a Substitution declaration has its arguments replaced as below. A
     * type-parameter head already in the context's visited set becomes resolveTypeOrDefault;
     * otherwise its own bounds are processed recursively.
     */
    fun collectUpperBounds(
        erasure: kotlin.reflect.jvm.internal.impl.types.a,
        bounds: List<KotlinType>,
        context: TypeContext
    ): IntList {
        val result = IntList()
        // Only the first bound is erased.
        val iterator = bounds.iterator()
        if (iterator.hasNext()) {
            val owa: KotlinType = iterator.next()
            val m = owa.constructorInfo().declaration()
            if (m is Substitution) {
                val set = context.visitedParameters()
                val exi = owa.unwrap()
                val erased: ExpandedType
                // Flexible types have their lower and upper bounds rewritten separately by the
                // same argument rule, then recombined with ConfigBuilder.flexible.
                if (exi is LazyType) {
                    var c: DefaultType = exi.lowerBound()
                    if (!(c.constructorInfo().getParameters().isEmpty()) && c.constructorInfo().declaration() != null) {
                        // An argument is replaced by a TypeProjectionImpl of its parameter when
                        // the type has none at that index, when the parameter is in the visited
                        // set, or when erasure.g().e returns null for it; otherwise the original
                        // argument is kept.
                        val arguments = c.constructorInfo().getParameters().map { next2 ->
                            var pri = owa.arguments().getOrNull(next2.getIndex()) as TypeProjection?
                            val i: Boolean = set?.contains(next2) ?: false
                            if (pri == null || i || erasure.g().e(pri.type()) == null) {
                                pri = TypeProjectionImpl(next2)
                            }
                            pri
                        }
                        c = TypeReplacements.replaceArguments(c, arguments, null, 2)
                    }
                    var d: DefaultType = exi.upperBound()
                    if (!(d.constructorInfo().getParameters().isEmpty()) && d.constructorInfo().declaration() != null) {
                        val arguments = d.constructorInfo().getParameters().map { next3 ->
                            var pri2 = owa.arguments().getOrNull(next3.getIndex()) as TypeProjection?
                            val i2: Boolean = set?.contains(next3) ?: false
                            if (pri2 == null || i2 || erasure.g().e(pri2.type()) == null) {
                                pri2 = TypeProjectionImpl(next3)
                            }
                            pri2
                        }
                        d = TypeReplacements.replaceArguments(d, arguments, null, 2)
                    }
                    erased = ConfigBuilder.flexible(c, d)
                } else if (exi is DefaultType) {
                    val c2: DefaultType = exi
                    if (!(c2.constructorInfo().getParameters().isEmpty()) && c2.constructorInfo().declaration() != null) {
                        val arguments = c2.constructorInfo().getParameters().map { next4 ->
                            var pri3 = owa.arguments().getOrNull(next4.getIndex()) as TypeProjection?
                            val i3: Boolean = set?.contains(next4) ?: false
                            if (pri3 == null || i3 || erasure.g().e(pri3.type()) == null) {
                                pri3 = TypeProjectionImpl(next4)
                            }
                            pri3
                        }
                        erased = TypeReplacements.replaceArguments(c2, arguments, null, 2)
                    } else erased = exi
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // The rewritten type passes through TypeSubstitution.inherit with the original and
                // is added through erasure.i with OUT_VARIANCE.
                result.add(
                    erasure.i(
                        TypeSubstitution.inherit(erased, exi),
                        Variance.OUT_VARIANCE
                    )
                )
            } else if (m is TypeParameter2) {
                val set2 = context.visitedParameters()
                if (set2 != null && set2.contains(m)) {
                    result.add(resolveTypeOrDefault(context))
                } else {
                    // Recursion follows the parameter's own first bound, so for T : U and U : Foo
                    // the chain ends at Foo's rewritten form.
                    result.addAll(collectUpperBounds(erasure, m.getUpperBounds(), context))
                }
            }
        }
        return IntListUtils.seal(result)
    }

    /**
     * Encodes with the same serializer that deserialize uses, so it needs a kind 4 holder.
     */
    override fun serialize(value: Any?): String {
        return (primary as JsonHolder).encode(secondary as TypeSerializer, value)
    }

    /**
     * Takes the same lock as getEntry but calls obtainEntry instead of findValue.
     */
    fun findEntry(cyk: WorkGenerationId): CacheEntry2? {
        synchronized(secondary!!) {
            return (primary as AttributeKey).obtainEntry(cyk)
        }
    }

    /**
     * Only kind 5 gets a custom form: the owner's simple class name followed by the appended
     * pairs, for example Foo{a=1, b=2}. Every other kind uses the default toString.
     */
    override fun toString(): String {
        if (this.kind != 5) return super.toString()
        val sb = StringBuilder(100).append(
            this.secondary!!.javaClass.simpleName
        ).append('{')
        val list2 = this.primary as ArrayList<String>
        val z2 = list2.size
        var i = 0
        while (i < z2) {
            sb.append(list2[i])
            if (i < z2 - 1) {
                sb.append(", ")
            }
            i++
        }
        return sb.append('}').toString()
    }

    /**
     * Copies both maps under their own locks, then fails entries after the locks are released.
     * With failAll false, only entries whose Boolean is true are failed: pending results through
     * W(status), and task sources with an ApiException built from status.
     */
    fun failAllPending(
        failAll: Boolean,
        status: Status
    ) {
        val map = primary as Map<BasePendingResult<*>, Boolean>
        val pendingCopy: HashMap<BasePendingResult<*>, Boolean>
        synchronized(map) {
            pendingCopy = HashMap(map)
        }
        val map2 = secondary as Map<TaskSource2, Boolean>
        val map3: HashMap<TaskSource2, Boolean>
        synchronized(map2) {
            map3 = HashMap(map2)
        }
        for (entry in pendingCopy.entries) {
            if (failAll || entry.value) {
                entry.key.W(status)
            }
        }
        for (entry2 in map3.entries) {
            if (failAll || entry2.value) {
                entry2.key.fail(ApiException(status))
            }
        }
    }

    companion object {
        @JvmStatic
        fun createEnabled(): ToggleState {
            val state = ToggleState()
            state.enabled = true
            return state
        }

        @JvmStatic
        fun wrap(list: List<*>): ListWrapper {
            // Empty lists map to the shared ListWrapper.EMPTY instead of a new wrapper.
            if (list.isEmpty()) {
                return ListWrapper.EMPTY
            }
            return ListWrapper(list)
        }

        @JvmStatic
        fun clearNodeFlags(node: LayoutNode) {
            // Acts only when z0 is positive: it calls j(), resets Z and repeats on every child
            // from L(), depth first. A node whose z0 is 0 or less stops the descent, so its
            // children are left untouched.
            if (node.z0 > 0) {
                node.j()
                node.Z = false
                val children: HolderList = node.L()
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    clearNodeFlags(content[i] as LayoutNode)
                }
            }
        }
    }
}
