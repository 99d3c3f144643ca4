/*
 * Bundles many unrelated roles in one class, and the constructor used sets `kind` to pick the
 * role, which decides what the four untyped slots `secondary`, `primary`, `tertiary` and
 * `quaternary` hold. The roles include a 2D location puck that writes Mapbox layer properties, a
 * model-loader registry, a weak-reference resource cache, a snackbar timeout manager and an
 * action-mode callback adapter. Others are annotation-argument visitors, class and enum lookups by
 * name, a lazy metadata file loader, a private-key unwrapper, and PGS and VobSub bitmap subtitle
 * decoders. Every method casts the slots to the types its role's constructor stored. Calling a
 * method meant for another kind fails with a ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.bumptech.glide.Registry.NoModelLoaderAvailableException
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Point
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.PrivateKey
import java.security.ProviderException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.zip.Inflater
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.SecretKeySpec
import kotlin.collections.CollectionsKt
import org.bouncycastle.operator.OperatorException

/**
 * Each method reads the slots as the types its own kind stores, so a method may only be called on
 * an instance built by the matching constructor. The interface overrides split by role: layer
 * methods expect kind 16, argument visitors kinds 4 and 5, parse kinds 19 and 29, and action-mode
 * callbacks kind 26.
 */
class PuckRenderer : ArgumentVisitor, ArrayArgumentVisitor, PuckLayerRenderer, CueParser, ClassDataLookup, ActionModeCallback {
    companion object {
        /**
         * Shared kind-25 instance, the one that owns the main-thread handler for snackbar records,
         * created on first call to getInstance.
         */
        @JvmField
        var instance: PuckRenderer? = null

        /**
         * Handed to every kind-0 registry as its secondary slot.
         */
        @JvmField
        val multiModeHandler: MultiLoaderFactory = MultiLoaderFactory(8)

        /**
         * Returned by buildLoader when no entry matched only because every candidate was already
         * being built further up the call stack.
         */
        @JvmField
        val fallbackLoader: EmptyLoader = EmptyLoader(2)

        /**
         * Lazily creates the kind-25 instance on first use and returns the same object afterwards.
         */
        @JvmStatic
        fun getInstance(): PuckRenderer {
            if (instance == null) instance = PuckRenderer(25)

            return instance!!
        }
    }

    /**
     * Fixed at construction; selects the role and, for parse and flush, the branch taken.
     */
    @JvmField
    val kind: Int

    /**
     * Role-specific slot; see the constructor for the kind in use.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Role-specific slot; for the location puck it holds the LocationLayerWrapper that every layer
     * setter updates.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Role-specific slot; for the loader registry it is the ordered list of registered entries.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Role-specific slot, and the one some methods replace after construction: style manager,
     * Inflater, next snackbar record.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Sets only kind and leaves all four slots null for the caller to fill.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 10, 19 and 25 get fixed slot contents, and any other value builds the resource
        // cache with its cleanup thread.
        when (kind) {
            // Dependency-graph role: quaternary maps a node to its list of dependencies and is
            // read by visitDependency.
            10 -> {
                this.secondary = ListPool(10)
                this.quaternary = SmallArrayMap<Any?, Any?>(0)
                this.tertiary = ArrayList<Any?>()
                this.primary = HashSet<Any?>()
            }
            // PGS decoder: tertiary wraps each input packet, secondary receives inflated data,
            // primary accumulates state across sections, and parse creates the Inflater in
            // quaternary lazily.
            19 -> {
                this.tertiary = ByteReader()
                this.secondary = ByteReader()
                this.primary = PgsCueBuilder()
            }
            // Snackbar role: tertiary is a plain lock object used by scheduleRemoval and
            // cancelRemoval, and secondary is a main-looper handler whose callback is bound back
            // to this instance.
            25 -> {
                this.tertiary = Any()
                this.secondary = Handler(Looper.getMainLooper(), HandlerCallback(this, 1))
            }
            else -> {
                // Resource cache: secondary maps keys to ResourceReference and primary is the
                // ReferenceQueue passed to each reference in putCacheEntry.
                val executor: Executor = Executors.newSingleThreadExecutor(WorkerThreadFactory(0))
                this.secondary = HashMap<Any?, Any?>()
                this.primary = ReferenceQueue<Any?>()
                this.tertiary = executor
                // The cleaner gets this instance and runs on the single worker thread, so it
                // starts before the constructor returns.
                executor.execute(ReferenceCleaner(this, 0))
            }
        }
    }

    /**
     * Stores the four slots as given with no checks, so the caller must match the layout that the
     * chosen kind's methods expect.
     */
    constructor(tertiary: Any?, secondary: Any?, primary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
        this.quaternary = quaternary
        this.tertiary = tertiary
    }

    /**
     * Key unwrapper: tertiary holds the key-transport algorithm, quaternary the private key, and
     * primary the empty map passed to createCipher on each unwrapKey call.
     */
    constructor(algorithmId: AlgorithmId, privateKey: PrivateKey?) {
        this.kind = 15
        val helper = DefaultJcaHelper()
        this.secondary = helper
        this.primary = HashMap<Any?, Any?>()
        this.quaternary = privateKey
        KeyAlgorithms.names
        this.tertiary = algorithmId
    }

    /**
     * Wraps each configuration in its setting holder; the float becomes the ScaleSetting in
     * quaternary.
     */
    constructor(startConfig: StartConfig, endConfig: EndConfig, middleConfig: MiddleConfig, f: Float) {
        this.kind = 23
        this.tertiary = EndSetting(endConfig)
        this.secondary = StartSetting(startConfig)
        this.primary = MiddleSetting(middleConfig)
        this.quaternary = ScaleSetting(f)
    }

    /**
     * Bit-field flag role: secondary reads and writes the packed int, primary decodes it for
     * getFlag, quaternary lists the enum values, and tertiary lists one BitField per enum ordinal
     * for setFlag.
     */
    constructor(property: IntProperty, decoder: FlagDecoder, entries: EnumEntries, fields: ArrayList<*>) {
        this.kind = 11
        this.secondary = property
        this.primary = decoder
        this.quaternary = entries
        this.tertiary = fields
    }

    /**
     * Class lookup role: the name table, version and source resolver are kept for
     * getLayerProperties, and the class records are indexed by class id in quaternary.
     */
    constructor(packageRecord: PackageRecord, nameTable: NameTable, version: VersionInfo, sourceResolver: SourceResolver) {
        this.kind = 22

        this.tertiary = nameTable
        this.secondary = version
        this.primary = sourceResolver

        // The class list is read once here, so records added to packageRecord later are not seen
        // by lookups.
        val iterableSource = packageRecord.classList as Iterable<*>

        // Sizes the map from the list size, or from 10 when the size is unknown, and never goes
        // below 16.
        val mapDestinationCapacity = MapSizes.capacityFor(CollectionSizes.sizeOrDefault(iterableSource, 10))

        val mapDestination = LinkedHashMap<Any?, Any?>(
            if (mapDestinationCapacity < 16) {
                16
            } else {
                mapDestinationCapacity
            }
        )

        // Each record's fqNameIndex is resolved to a package name and a relative name, and the two
        // form the map key; a later record with the same id replaces an earlier one.
        for (element in iterableSource) {
            val record = element as ClassRecord
            val table = this.tertiary as NameTable
            val index = record.fqNameIndex
            mapDestination[ClassIdFactory.create(table.packageNameAt(index), table.relativeNameAt(index))] = element
        }

        // LinkedHashMap keeps the records in class-list order.
        this.quaternary = mapDestination
    }

    /**
     * Loader registry: tertiary is the ordered entry list and primary holds the entries whose
     * factories are being built right now, which guards against recursion; the pool is passed on
     * to MultiLoader.
     */
    constructor(pool: LoaderListPool?) {
        this.kind = 0
        this.tertiary = ArrayList<LoaderEntry>()
        this.primary = HashSet<LoaderEntry>()
        this.quaternary = pool
        this.secondary = multiModeHandler
    }

    /**
     * Metadata loader: quaternary records each file name that loaded successfully so loadResource
     * reads each file once.
     */
    constructor(fileSource: MetadataFileSource, parser: MetadataStreamParser, store: MetadataStore) {
        this.kind = 6
        this.tertiary = fileSource
        this.secondary = parser
        this.primary = store
        this.quaternary = ConcurrentHashMap<String, String>()
    }

    /**
     * Location puck: tertiary holds the image configuration, secondary the weak Context used to
     * decode drawables, and primary the layer whose properties every setter writes.
     */
    constructor(puck: Puck2DConfig, contextRef: WeakReference<*>) {
        this.kind = 16
        // The same id is the one hasIndicatorLayer checks in the style.
        val layer = LocationLayerWrapper("mapbox-location-indicator-layer")
        layer.layerProperties.put("id", Value("mapbox-location-indicator-layer"))
        layer.layerProperties.put("type", Value("location-indicator"))
        // Location and bearing both get the wrapper's default transition.
        layer.layerProperties.put("location-transition", LocationLayerWrapper.defaultTransition())
        layer.layerProperties.put("bearing-transition", LocationLayerWrapper.defaultTransition())
        layer.layerProperties.put("perspective-compensation", Value(0.9))
        layer.layerProperties.put("image-pitch-displacement", Value(4.0))

        this.tertiary = puck
        this.secondary = contextRef
        this.primary = layer
    }

    /**
     * VobSub decoder: the buffers and Inflater match kind 19, and the first initialization entry
     * is read as a text header for palette and plane size.
     */
    constructor(initializationData: List<*>) {
        this.kind = 29
        this.tertiary = ByteReader()
        this.secondary = ByteReader()
        val builder = VobsubCueBuilder()
        this.primary = builder
        // Trims leading and trailing characters at or below a space, then splits on LF or CRLF.
        val header = String(initializationData[0] as ByteArray, StandardCharsets.UTF_8).trim { it <= ' ' }
        for (line in header.split(Regex("\\r?\\n"))) {
            // Lines other than "palette: " and "size: " are ignored.
            if (line.startsWith("palette: ")) {
                // The palette size equals the number of comma-separated values, e.g. "palette:
                // 000000, ffffff" gives two entries.
                val parts = line.substring(9).split(",")
                builder.palette = IntArray(parts.size)
                for (i in parts.indices) {
                    val palette = builder.palette
                    val value = parts[i].trim { it <= ' ' }
                    var color = 0
                    try {
                        // Each entry is parsed as hex, and an entry that fails to parse stays 0
                        // without any log.
                        color = Integer.parseInt(value, 16)
                    } catch (e: RuntimeException) {
                    }
                    palette[i] = color
                }
            } else if (line.startsWith("size: ")) {
                // "size: 720x480" gives width 720 and height 480; any other number of parts leaves
                // hasPlane false.
                val parts = line.substring(6).trim { it <= ' ' }.split("x")
                if (parts.size == 2) {
                    try {
                        builder.planeWidth = Integer.parseInt(parts[0])
                        builder.planeHeight = Integer.parseInt(parts[1])
                        // hasPlane is set only after both numbers parse, so parse emits no cue for
                        // a header with a bad size.
                        builder.hasPlane = true
                    } catch (e: RuntimeException) {
                        // A malformed number is logged and the plane stays unset.
                        Logs.warn("VobsubParser", "Parsing IDX failed", e)
                    }
                }
            }
        }
    }

    /**
     * State-owner role: secondary is a callback bound to this instance, and quaternary starts from
     * StateFactory.of(false).
     */
    constructor(owner: StateOwner) {
        this.kind = 8

        this.tertiary = owner
        this.secondary = OwnerCallback(this)
        this.primary = LockState()
        this.quaternary = StateFactory.of(false)
    }

    /**
     * Action-mode adapter: primary is the Context for the wrappers, secondary the platform
     * callback, tertiary caches one wrapper per mode, and quaternary caches one MenuWrapper per
     * menu.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        this.kind = 26

        this.primary = context
        this.secondary = callback
        this.tertiary = ArrayList<Any?>()
        this.quaternary = SmallArrayMap<Any?, Any?>(0)
    }

    /**
     * Array-argument visitor for the argument named `name`: visitValue, visitEnumEntry,
     * addRenderer and nested annotations append to tertiary, and flush hands the list to the
     * collector.
     */
    constructor(loader: AnnotationLoader, name: Identifier?, collector: AnnotationArgumentCollector) {
        this.kind = 5

        this.secondary = loader
        this.primary = name
        this.quaternary = collector
        this.tertiary = ArrayList<Any?>()
    }

    /**
     * Nested-annotation visitor inside an array: the collector fills `elements`, and flush appends
     * the result to the parent's element list.
     */
    constructor(collector: AnnotationArgumentCollector, parent: PuckRenderer, elements: ArrayList<*>) {
        this.kind = 4
        this.primary = collector
        this.quaternary = parent
        this.tertiary = elements
        this.secondary = collector
    }

    /**
     * A null list becomes the shared empty list; otherwise a copy is kept, so later changes to the
     * caller's list are not seen.
     */
    constructor(cues: ArrayFixedList?, first: ListSelector, store: KeyedMetadataStore, second: ListSelector) {
        this.kind = 17

        this.tertiary = if (cues != null) FixedList.copyOf(cues) else ArrayFixedList.EMPTY
        this.secondary = first
        this.primary = store
        this.quaternary = second
    }

    /**
     * Enum-entry role: tertiary maps each entry name to its record, secondary resolves names to
     * descriptors with memoization, and primary lazily produces names.
     */
    constructor(owner: LoadedClass) {
        this.kind = 9

        this.quaternary = owner

        // Indexed like the class records in the kind-22 constructor: capacity at least 16, and
        // declaration order is kept.
        val iterableSource = owner.classProto.enumEntries as Iterable<*>

        val mapDestinationCapacity = MapSizes.capacityFor(CollectionSizes.sizeOrDefault(iterableSource, 10))

        val mapDestination = LinkedHashMap<Any?, Any?>(
            if (mapDestinationCapacity < 16) {
                16
            } else {
                mapDestinationCapacity
            }
        )

        for (element in iterableSource) {
            val entry = element as EnumEntryRecord
            // Entry names are resolved through the owner's string table; a duplicate name keeps
            // the last record.
            mapDestination[NameResolvers.getName(owner.context.strings as StringTable, entry.nameIndex)] = element
        }

        this.tertiary = mapDestination

        val loaded = this.quaternary as LoadedClass
        // Lookups are memoized by the owner's storage, so lookupValue for one name returns the
        // result of the first call.
        this.secondary = (loaded.context.components as ComponentSet).storage.createMemoizedNullable(EntryResolver(6, this, loaded))

        val storage = ((this.quaternary as LoadedClass).context.components as ComponentSet).storage
        // NamesProducer runs only when the lazy value is first read.
        this.primary = LazyValue(storage, NamesProducer(this, 16))
    }

    /**
     * Keeps the flag array given, and allocates two new arrays with one slot per item in
     * source.count.
     */
    constructor(source: CountSource, flags: BooleanArray) {
        this.kind = 21

        this.tertiary = source
        this.secondary = flags

        val count = source.count
        this.primary = BooleanArray(count)
        this.quaternary = BooleanArray(count)
    }

    /**
     * Sends the radius to the layer as a double property.
     */
    override fun setAccuracyRadius(accuracyRadius: Float) {
        val d = primary as LocationLayerWrapper
        d.updateProperty("accuracy-radius", Value(accuracyRadius.toDouble()))
    }

    /**
     * Appends a class-literal constant to this visitor's element list.
     */
    override fun addRenderer(literal: ClassLiteral) {
        (tertiary as ArrayList<Any?>).add(ClassLiteralConstant(literal))
    }

    /**
     * Hides the layer by setting visibility to "none"; show undoes this.
     */
    override fun hide() {
        val d = primary as LocationLayerWrapper
        d.updateProperty("visibility", Value("none"))
    }

    /**
     * Adds or replaces the cache entry for key, registering the reference with the queue from the
     * cache constructor.
     */
    @Synchronized
    fun putCacheEntry(key: ResourceKey, resource: EngineResource) {
        // The new reference is registered with the queue in primary, and the cleaner started in
        // the constructor was given this same instance.
        val reference = ResourceReference(key, resource, primary as ReferenceQueue<*>)
        // Replacing the map entry returns the reference previously stored under the same key, if
        // any.
        val previous = (secondary as HashMap<Any?, Any?>).put(key, reference) as ResourceReference?

        if (previous != null) {
            // Detaches the resource from the replaced reference, so a later releaseReference call
            // on it stops at its null resource check.
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * Resolves an image in order: bitmap in the holder, then a drawable resource through the weak
     * Context, and logs an error if neither gives a bitmap.
     */
    fun addPuckImage(styleManager: MapboxStyleManager, imageId: String, imageHolder: ImageHolder?) {
        // A bitmap supplied in the holder is used without any Context.
        if (imageHolder != null) {
            val bitmap = imageHolder.bitmap
            if (bitmap != null) {
                styleManager.addImage(imageId, bitmap)
                return
            }
        }
        // The Context is held weakly; once it has been collected, drawable ids can no longer be
        // resolved.
        val context = (secondary as WeakReference<*>).get() as Context?
        if (context != null) {
            if (imageHolder != null) {
                val drawableId = imageHolder.drawableId
                if (drawableId != null) {
                    val drawable = ResourceDrawables.getDrawable(context, drawableId)
                    val bitmap: Bitmap? = if (drawable != null) {
                        // A BitmapDrawable's own bitmap is passed on without a copy.
                        if (drawable is BitmapDrawable) {
                            drawable.bitmap
                        } else {
                            // Drawables without a constant state cannot be copied, so they produce
                            // no bitmap.
                            val constantState = drawable.constantState
                            if (constantState != null) {
                                // Render a copy of the drawable into a bitmap of its intrinsic size
                                val copy = constantState.newDrawable().mutate()
                                // The bitmap matches the copy's intrinsic size, and drawing a
                                // mutated copy leaves the original drawable's bounds unchanged.
                                val rendered = Bitmap.createBitmap(
                                    copy.intrinsicWidth,
                                    copy.intrinsicHeight,
                                    Bitmap.Config.ARGB_8888
                                )
                                val canvas = Canvas(rendered)
                                copy.setBounds(0, 0, canvas.width, canvas.height)
                                copy.draw(canvas)
                                rendered
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                    // Returns once a bitmap was produced and passed to addImage; with no bitmap it
                    // falls through to the "No image holder data" log.
                    if ((if (bitmap != null) styleManager.addImage(imageId, bitmap) else null) != null) {
                        return
                    }
                }
            }
            // Reached when the holder is null, has no drawable id, or the drawable gave no bitmap.
            MapboxLogger.logE("LocationPuck2D", "No image holder data for $imageId!")
            return
        }
        // Reached only when the holder had no bitmap and the Context is gone.
        MapboxLogger.logE(
            "LocationPuck2D",
            "Could not set 2D puck image as drawable for $imageId because there is no Android Context!"
        )
    }

    /**
     * Resolves every entry name in declaration order and skips names whose lookup gives null.
     */
    fun getAllEntries(): ArrayList<TypeDescriptor> {
        val names = (tertiary as LinkedHashMap<*, *>).keys
        val list = ArrayList<TypeDescriptor>()
        for (name in names) {
            val entry = lookupValue(name as Identifier)
            if (entry != null) {
                list.add(entry)
            }
        }
        return list
    }

    /**
     * Appends a factory for a model and data class pair; registration order is the order
     * buildLoader and buildLoaders consult entries.
     */
    @Synchronized
    fun registerLoader(
        modelClass: Class<*>,
        dataClass: Class<*>,
        factory: LoaderFactory
    ) {
        val entry = LoaderEntry(modelClass, dataClass, factory)
        val entries = tertiary as ArrayList<LoaderEntry>
        // Inserting at index size is the same as appending to the end.
        entries.add(entries.size, entry)
    }

    /**
     * Builds one loader from every entry whose model class accepts c and whose data class accepts
     * c1, wrapping several in a MultiLoader.
     */
    @Synchronized
    fun buildLoader(c: Class<*>, c1: Class<*>): DataLoader {
        try {
            val loaders = ArrayList<DataLoader>()
            var hasNoMatchingModels = false

            // Matching uses isAssignableFrom, so an entry registered for a supertype also serves
            // subtypes.
            for (entry in tertiary as ArrayList<LoaderEntry>) {
                // An entry already in primary is being built higher up this call stack, since the
                // lock is reentrant, so it is skipped and the skip is remembered.
                if ((primary as HashSet<LoaderEntry>).contains(entry)) {
                    hasNoMatchingModels = true
                } else if (entry.modelClass.isAssignableFrom(c) && entry.dataClass.isAssignableFrom(c1)) {
                    (primary as HashSet<LoaderEntry>).add(entry)

                    // The factory receives this registry and may call buildLoader again; the entry
                    // stays in primary for that call, which stops infinite recursion.
                    loaders.add(entry.factory.build(this))

                    (primary as HashSet<LoaderEntry>).remove(entry)
                }
            }

            // Two or more matches are combined with the pool from quaternary; a single match is
            // returned as it is.
            if (loaders.size > 1) {
                return MultiLoader(2, loaders, quaternary as LoaderListPool?)
            } else if (loaders.size == 1) {
                return loaders[0]
            } else {
                if (hasNoMatchingModels) {
                    // No match, but a candidate was skipped as in progress: returns the shared
                    // fallback instead of failing the outer build.
                    return fallbackLoader
                } else {
                    // Nothing matched at all for this pair.
                    throw NoModelLoaderAvailableException(
                        "Failed to find any ModelLoaders for model: $c and data: $c1"
                    )
                }
            }
        } catch (throwable: Throwable) {
            (primary as HashSet<*>).clear()
            // The in-progress set is cleared on any failure so entries from the failed build are
            // not treated as in progress by later calls.
            throw throwable
        }
    }

    /**
     * Like buildLoader but matches on the model class only and returns every match in registration
     * order, possibly an empty list.
     */
    @Synchronized
    fun buildLoaders(c: Class<*>): ArrayList<DataLoader> {
        try {
            val list = ArrayList<DataLoader>()

            for (entry in tertiary as ArrayList<LoaderEntry>) {
                // Entries already being built are skipped, as in buildLoader, so a factory that
                // asks for loaders of its own model class does not recurse into itself.
                if ((primary as HashSet<LoaderEntry>).contains(entry) || !entry.modelClass.isAssignableFrom(c)) {
                    continue
                }
                (primary as HashSet<LoaderEntry>).add(entry)

                // The entry is marked in primary only while its factory runs.
                list.add(entry.factory.build(this))

                (primary as HashSet<LoaderEntry>).remove(entry)
            }

            return list
        } catch (throwable: Throwable) {
            (primary as HashSet<*>).clear()
            throw throwable
        }
    }

    /**
     * Delivers a dismissal event for the record, if its callback is still alive, and reports
     * whether it did.
     */
    fun sendResult(record: SnackbarRecord, event: Int): Boolean {
        val callback = record.callback.get() as DismissCallback?
        if (callback != null) {
            (secondary as Handler).removeCallbacksAndMessages(record)
            val handler = SnackbarBase.handler
            // Posts what=1 with the event in arg1 and the callback's target as payload to the
            // shared SnackbarBase handler.
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.target))
            return true
        }

        return false
    }

    /**
     * Called for a reference removed from the cache; re-wraps its resource and hands it to the
     * listener in quaternary when the reference allows it.
     */
    fun releaseReference(reference: ResourceReference) {
        // Only the map update and the checks run under the lock; the listener is called after the
        // lock is released.
        val resource = synchronized(this) {
            (secondary as HashMap<Any?, Any?>).remove(reference.key)
            // Non-cacheable references are dropped from the map without notifying the listener.
            if (!reference.cacheable) {
                return
            }
            // A reference whose resource was detached by putCacheEntry stops here.
            reference.resource ?: return
        }
        // The new EngineResource uses the reference's key and the same listener that is then
        // notified.
        val engineResource = EngineResource(resource, true, false, reference.key, quaternary as ResourceListener)
        (quaternary as ResourceListener).onResourceReleased(reference.key, engineResource)
    }

    /**
     * Depth-first walk that appends node after all its dependencies; e.g. edges A→[B] and B→[C]
     * give result [C, B, A].
     */
    fun visitDependency(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // Nodes already placed are skipped, so a shared dependency appears only once.
        if (result.contains(node)) {
            return
        }
        // A node still on the current path was reached again, which means the graph has a cycle.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val edges = (quaternary as SmallArrayMap<Any?, Any?>).get(node) as ArrayList<*>?
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                visitDependency(edges[i], result, visiting)
            }
        }
        visiting.remove(node)
        // Added only after every dependency, which gives dependencies-first order.
        result.add(node)
    }

    /**
     * Delegates to the memoized lookup built in the kind-9 constructor.
     */
    fun lookupValue(name: Identifier): TypeDescriptor? {
        return (secondary as MemoizedLookup).invoke(name) as TypeDescriptor?
    }

    /**
     * Recovers a secret key from encryptedKey with the private key, returning its encoded bytes
     * or, when those are null, the Key object.
     */
    @Throws(OperatorException::class)
    fun unwrapKey(encryptedKeyAlgorithm: AlgorithmId, encryptedKey: ByteArray): UnwrappedKey {
        val keyAlgorithm = tertiary as AlgorithmId
        val helper = secondary as JcaHelper
        val privateKey = quaternary as PrivateKey
        try {
            // The cipher is created for the key-transport algorithm held in tertiary, together
            // with any parameters that algorithm carries.
            val cipher = helper.createCipher(keyAlgorithm.algorithm, primary as HashMap<*, *>)
            val parameters = helper.createAlgorithmParameters(keyAlgorithm)
            var key: Key? = null
            // Unwrapping is tried first; decryption is the fallback when the provider cannot unwrap
            try {
                if (parameters != null) {
                    cipher.init(Cipher.UNWRAP_MODE, privateKey, parameters)
                } else {
                    cipher.init(Cipher.UNWRAP_MODE, privateKey)
                }
                // The unwrapped key is typed with the algorithm name derived from
                // encryptedKeyAlgorithm.
                key = cipher.unwrap(
                    encryptedKey,
                    JcaHelper.keyAlgorithmName(encryptedKeyAlgorithm.algorithm),
                    Cipher.SECRET_KEY
                )
            } catch (e: GeneralSecurityException) {
            } catch (e: IllegalStateException) {
            } catch (e: UnsupportedOperationException) {
            } catch (e: ProviderException) {
            }
            // Any failure while unwrapping left key null, so the same cipher is re-initialised to
            // decrypt the raw key bytes.
            if (key == null) {
                if (parameters != null) {
                    cipher.init(Cipher.DECRYPT_MODE, privateKey, parameters)
                } else {
                    cipher.init(Cipher.DECRYPT_MODE, privateKey)
                }
                val decrypted = cipher.doFinal(encryptedKey)
                // The decrypted bytes are labelled with the id of encryptedKeyAlgorithm's
                // algorithm.
                key = SecretKeySpec(decrypted, encryptedKeyAlgorithm.algorithm.id)
            }
            val encoded = key.encoded
            val result = UnwrappedKey()
            // Falls back to the Key object itself when the key offers no encoded form.
            result.representation = encoded ?: key
            return result
        } catch (e: InvalidKeyException) {
            // Checked cipher failures from the decrypt path are rethrown as OperatorException,
            // with the cause kept and the message prefixed.
            throw OperatorException("key invalid: " + e.message, e)
        } catch (e: IllegalBlockSizeException) {
            throw OperatorException("illegal blocksize: " + e.message, e)
        } catch (e: BadPaddingException) {
            throw OperatorException("bad padding: " + e.message, e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw OperatorException("invalid algorithm parameters: " + e.message, e)
        }
    }

    /**
     * Returns the wrapper for this mode, creating it on first use, so every callback for one mode
     * sees the same wrapper object.
     */
    fun getActionModeWrapper(mode: CompatActionMode): ActionModeWrapper {
        val wrappers = tertiary as ArrayList<ActionModeWrapper?>
        val size = wrappers.size

        for (i in 0 until size) {
            val wrapper = wrappers[i]
            // Linear search comparing modes with equals; null slots are skipped.
            if (wrapper != null && wrapper.mode == mode) {
                return wrapper
            }
        }

        // New wrappers are appended and never removed from the list.
        val wrapper = ActionModeWrapper(primary as Context, mode)
        wrappers.add(wrapper)

        return wrapper
    }

    /**
     * Lists the distinct data classes registered for model class c, in registration order.
     */
    @Synchronized
    fun getLoadedDataTypes(c: Class<*>): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>()

        for (entry in tertiary as ArrayList<LoaderEntry>) {
            // The contains check keeps one copy of a data class even when several entries register
            // it.
            if (!list.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(c)) {
                list.add(entry.dataClass)
            }
        }

        return list
    }

    fun getSource(): SourceHandle = this.quaternary as SourceHandle

    fun getSettings(): ComponentSettings = primary as ComponentSettings

    fun getTag(): String {
        return secondary as String
    }

    /**
     * Reads and indexes each metadata file at most once, then returns the shared store.
     */
    fun loadResource(font: String): MetadataStore {
        // The unlocked check is the fast path; the second check under the lock stops two threads
        // from parsing the same file.
        if (!(quaternary as ConcurrentHashMap<String, String>).containsKey(font)) {
            synchronized(this) {
                // Re-checked under the lock because another thread may have finished the load
                // while this one waited.
                if (!(quaternary as ConcurrentHashMap<String, String>).containsKey(font)) {
                    val records: Collection<*> = try {
                        // Opens the named file from the file source in tertiary and parses all its
                        // records.
                        val inputStream: InputStream = (tertiary as MetadataFileSource).open(font)
                        MetadataStreamParser.parse(inputStream)
                    } catch (e: IllegalArgumentException) {
                        // Parse failures become IllegalStateException, and the name is not
                        // recorded, so a later call tries the file again.
                        throw IllegalStateException("Failed to read file $font", e)
                    } catch (e: IllegalStateException) {
                        throw IllegalStateException("Failed to read file $font", e)
                    }
                    for (record in records) {
                        val store = primary as MetadataStore
                        val regions = store.regionStore as KeyedMetadataStore
                        // Records whose key is "001" go to the non-geographical store; every other
                        // record goes to the region store.
                        if ((regions.keyProvider as MetadataKeyProvider).keyOf(record) as String != "001") {
                            regions.accept(record)
                            continue
                        }
                        (store.nonGeographicalStore as KeyedMetadataStore).accept(record)
                    }
                    (quaternary as ConcurrentHashMap<String, String>).put(font, font)
                }
            }
        }
        // Returned even when the file had already been loaded.
        return primary as MetadataStore
    }

    fun getCallback(): ResultCallback = quaternary as ResultCallback

    fun getBundle(): Bundle = tertiary as Bundle

    fun getProperties(): PropertySet {
        return tertiary as PropertySet
    }

    fun getTransform(): Function1<*, *> {
        return primary as Function1<*, *>
    }

    /**
     * Reads the packed int from the owner, decodes it to an index, and returns the enum value at
     * that index.
     */
    fun getFlag(owner: Any?): Enum<*> {
        val entries = quaternary as EnumEntries
        // The decoded index must be a valid position in the enum entry list.
        val index = ((primary as FlagDecoder).decode(((secondary as IntProperty).get(owner) as Number).toInt()) as DecodedFlag).index()
        return (entries as EnumEntryList).get(index) as Enum<*>
    }

    /**
     * Starts a nested annotation inside an array argument; the child collector fills a new list
     * that the child's flush turns into one element of this visitor.
     */
    override fun visitArrayAnnotation(classId: ClassIdentifier): ArgumentVisitor {
        val list = ArrayList<Any?>()
        val loader = secondary as AnnotationLoader
        val descriptor = ClassLookup.findClass(loader.module as ModuleScope, classId, loader.notFoundClasses as MissingClasses)
        // The annotation class is looked up in the loader's module, using its not-found classes.
        val collector = AnnotationArgumentCollector(loader, descriptor, classId, list, SourceInfo.NONE)
        // The child keeps this visitor as its parent, so its flush appends into this visitor's
        // tertiary list.
        return PuckRenderer(collector, this, list)
    }

    fun getStyleLayer(): LayerHandle = secondary as LayerHandle

    /**
     * Makes the layer visible again after hide.
     */
    override fun show() {
        val d = primary as LocationLayerWrapper
        d.updateProperty("visibility", Value("visible"))
    }

    /**
     * True only when a current record exists and its weakly held callback is the same object as q.
     */
    fun isCurrentToken(q: DismissCallback?): Boolean {
        val d = primary as SnackbarRecord?
        return d != null &&
                q != null &&
                d.callback.get() === q
    }

    /**
     * Kind 4 completes a nested annotation and adds it to the parent; other kinds store the
     * collected array on the owning collector.
     */
    override fun flush() {
        when (kind) {
            // The collector is flushed first so the element list is complete before the parent
            // receives it.
            4 -> {
                (primary as AnnotationArgumentCollector).flush()

                ((quaternary as PuckRenderer).tertiary as ArrayList<Any?>).add(
                    AnnotationConstant(
                        CollectionsKt.j0(tertiary as ArrayList<*>) as AnnotationInfo
                    )
                )
            }
            else -> {
                // Array-argument branch: the elements gathered by visitValue and the other visit
                // methods are committed under the argument name.
                val collector = quaternary as AnnotationArgumentCollector
                val d = primary as Identifier?
                val elements = tertiary as ArrayList<*>
                if (d != null) {
                    // The name must match a value parameter of the annotation class for the array
                    // to be stored with its declared type.
                    val parameter = ParameterLookup.findValueParameter(d, collector.descriptor as TypeDescriptor)

                    if (parameter != null) {
                        val arguments = collector.arguments as HashMap<Any?, Any?>
                        // The element list is compacted before it is wrapped.
                        val list = ConstantLists.compact(elements)
                        val type = (parameter as TypedDescriptor).getType()
                        arguments[d] = ArrayConstant(list, type)
                    } else if ((collector.loader as AnnotationLoader).isRepeatableContainer(collector.classId as ClassIdentifier) && d.asString() == "value") {
                        val filterIsInstance = ArrayList<Any?>()

                        for (obj in elements) {
                            if (obj is AnnotationConstant) {
                                filterIsInstance.add(obj)
                            }
                        }

                        // Only annotation elements are kept; other constant kinds in the list are
                        // dropped.
                        val collected = collector.collected as MutableCollection<Any?>
                        for (constant in filterIsInstance) {
                            collected.add(
                                (constant as AnnotationConstant).value as AnnotationInfo
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks up through the parent chain in tertiary and reports whether any level's secondary
     * equals key; a top level with no parent gives false.
     */
    fun isInChain(key: ScopeKey): Boolean {
        if ((secondary as ScopeKey) != key) {
            val parent = tertiary as PuckRenderer?
            if (if (parent != null) !parent.isInChain(key) else true) {
                return false
            }
        }
        return true
    }

    /**
     * Both colours are converted to RGBA component lists before being sent as layer properties.
     */
    override fun setAccuracyRadiusColors(accuracyRadiusColor: Int, accuracyRadiusBorderColor: Int) {
        val sixRgbaComponents = ColorValues.toRgba(accuracyRadiusColor)
        val twoRgbaComponents = ColorValues.toRgba(accuracyRadiusBorderColor)
        val accuracyRadiusColorValue = ColorValues.toValueList(sixRgbaComponents)
        val accuracyRadiusBorderColorValue = ColorValues.toValueList(twoRgbaComponents)

        val d = primary as LocationLayerWrapper
        d.updateProperty("accuracy-radius-color", Value(accuracyRadiusColorValue))
        d.updateProperty("accuracy-radius-border-color", Value(accuracyRadiusBorderColorValue))
    }

    /**
     * Pauses the current record: sets paused and drops its pending timeout; has no effect for
     * another callback or a record already paused.
     */
    fun scheduleRemoval(q: DismissCallback) {
        // Synchronises on the lock object from the kind-25 constructor, which scheduleRemoval and
        // cancelRemoval share.
        synchronized(this.tertiary!!) {
            if (isCurrentToken(q)) {
                val d = this.primary as SnackbarRecord

                // The paused flag makes a second pause call do nothing.
                if (!d.paused) {
                    d.paused = true
                    (this.secondary as Handler).removeCallbacksAndMessages(d)
                }
            }
        }
    }

    /**
     * Passes the click to the platform callback with the shared mode wrapper and a newly created
     * menu-item wrapper.
     */
    override fun onActionItemClicked2(mode: CompatActionMode, menuItem: MenuItem): Boolean {
        return (secondary as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            MenuItemWrapper(primary as Context, menuItem as CompatMenuItem)
        )
    }

    /**
     * Removes every entry whose model class accepts UrlModel and whose data class accepts
     * InputStream, and returns their factories in registration order.
     */
    fun drainStreamDecoders(): ArrayList<LoaderFactory> {
        synchronized(this) {
            val decoders = ArrayList<LoaderFactory>()
            val iterator = (tertiary as ArrayList<LoaderEntry>).iterator()

            while (iterator.hasNext()) {
                val current = iterator.next()
                // Both classes are tested against the fixed types, so entries registered for
                // supertypes of UrlModel or InputStream are removed too.
                if (
                    current.modelClass.isAssignableFrom(UrlModel::class.java) &&
                    current.dataClass.isAssignableFrom(InputStream::class.java)
                ) {
                    iterator.remove()

                    decoders.add(current.factory)
                }
            }

            return decoders
        }
    }

    /**
     * The same size value goes to all three puck images.
     */
    override fun setImageSizes(imageSizes: Value) {
        val d = primary as LocationLayerWrapper

        d.updateProperty("shadow-image-size", imageSizes)
        d.updateProperty("bearing-image-size", imageSizes)
        d.updateProperty("top-image-size", imageSizes)
    }

    /**
     * Resumes the current record if it was paused by setting paused back and scheduling a new
     * timeout.
     */
    fun cancelRemoval(q: DismissCallback) {
        synchronized(this.tertiary!!) {
            if (isCurrentToken(q)) {
                val d = this.primary as SnackbarRecord

                // Only a paused record is rescheduled, so a running timeout is not restarted.
                if (d.paused) {
                    d.paused = false
                    this.scheduleMessage(d)
                }
            }
        }
    }

    /**
     * False until a style manager has been stored by addImages or setStyleManager.
     */
    override fun hasIndicatorLayer(): Boolean {
        val e = quaternary as MapboxStyleManager?
        if (e != null) {
            return e.styleLayerExists("mapbox-location-indicator-layer")
        }
        return false
    }

    /**
     * Posts a delayed timeout message for the record to this handler, replacing any earlier one.
     */
    fun scheduleMessage(record: SnackbarRecord) {
        val c = this.secondary as Handler
        var b = record.duration

        // Duration -2 never schedules a timeout.
        if (b == -2) {
            return
        }
        // Other non-positive durations map to fixed delays: -1 gives 1500 ms, and 0 or any other
        // negative gives 2750 ms; a positive value, e.g. 4000, is used as it is.
        if (b <= 0) {
            b = if (b == -1) {
                1500
            } else {
                2750
            }
        }

        // Removing messages tagged with the record first keeps at most one pending timeout per
        // record.
        c.removeCallbacksAndMessages(record)
        c.sendMessageDelayed(
            Message.obtain(c, 0, record),
            b.toLong()
        )
    }

    /**
     * Writes the enum value's bit field into the owner's packed int and leaves the other bits
     * unchanged.
     */
    fun setFlag(owner: FlagOwner, value: Enum<*>) {
        val property = secondary as IntProperty
        val field = (tertiary as ArrayList<BitField>)[value.ordinal]
        val current = (property.get(owner) as Number).toInt()
        // Example: width 2, offset 3, value 1 on current 0b11111: mask 3 clears 0b11000, giving
        // 0b00111, and adding 1 shl 3 gives 0b01111.
        val mask = (1 shl field.width) - 1
        // The field's value must fit in its width, or the addition spills into neighbouring bits.
        val offset = field.offset
        // Replace the bits of this field with its encoded value
        property.set(owner, (current and (mask shl offset).inv()) + (field.value shl offset))
    }

    /**
     * Kind 4 keeps its collector in secondary, so the property goes straight to the nested
     * annotation.
     */
    override fun setProperty(name: Identifier, value: Any?) {
        (secondary as AnnotationArgumentCollector).setProperty(name, value)
    }

    /**
     * Moves the queued record in quaternary into the current slot and posts a show message for it.
     */
    fun clearPending() {
        val next = quaternary as SnackbarRecord?
        if (next != null) {
            // The queue slot is emptied before the callback check, so the queued record is
            // consumed even when its callback is gone.
            primary = next
            quaternary = null
            val q = next.callback.get() as DismissCallback?

            if (q != null) {
                val handler = SnackbarBase.handler
                // Posts what=0 with the callback's target to the shared SnackbarBase handler.
                handler.sendMessage(
                    handler.obtainMessage(0, q.target)
                )
                return
            }
            // A collected callback leaves no current record.
            primary = null
        }
    }

    /**
     * Forwards destruction with the mode's cached wrapper.
     */
    override fun onDestroyActionMode2(mode: CompatActionMode) {
        (secondary as ActionMode.Callback)
            .onDestroyActionMode(getActionModeWrapper(mode))
    }

    /**
     * Runs function in a scope built from this instance and state, passing the suspension marker
     * through and returning Unit otherwise.
     */
    fun runCoroutine(
        state: ScopeState,
        function: Function2<*, *, *>,
        continuation: ContinuationRef
    ): Any? {
        val result = CoroutineScopes.runScoped(ScopedBlock(this, state, function, null), continuation)
        // The marker is returned as it is so the caller's continuation resumes later.
        if (result === SuspensionState.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Stores the manager both here, for hasIndicatorLayer, and in the layer wrapper, which uses it
     * for its updates.
     */
    override fun setStyleManager(value: MapboxStyleManager) {
        quaternary = value
        (primary as LocationLayerWrapper).styleManager = value
    }

    /**
     * The circle colour's fourth component is replaced by strokeWidth, which must not be null.
     */
    override fun setEmphasisCircle(color: Int, radius: Float, strokeWidth: Float?) {
        val d = primary as LocationLayerWrapper
        val rgba = ColorValues.toRgba(color)
        rgba[3] = strokeWidth!!

        d.updateProperty("emphasis-circle-radius", Value(radius.toDouble()))
        d.updateProperty("emphasis-circle-color", Value(ColorValues.toValueList(rgba)))
    }

    /**
     * Adds the wrapped indicator layer through the position manager.
     */
    override fun attachTo(layer: LayerPositionManager) {
        layer.addLayer(primary as LocationLayerWrapper)
    }

    /**
     * Sends the bearing as a double property.
     */
    override fun setBearing(bearing: Double) {
        val d = primary as LocationLayerWrapper
        d.updateProperty("bearing", Value(bearing))
    }

    /**
     * Converts a primitive argument to a constant in the module; if no constant can be made, an
     * error constant naming the argument is stored instead.
     */
    override fun visitValue(value: Any?) {
        val elements = tertiary as ArrayList<Any?>
        val loader = secondary as AnnotationLoader
        val name = primary as Identifier?
        val constant = ConstantFactory.create(value, loader.module as ModuleScope)
        // Something is always appended, so element positions stay aligned with the source array.
        elements.add(constant ?: ErrorConstants.create("Unsupported annotation argument: $name"))
    }

    /**
     * Sends latitude, longitude and a 0.0 third value as a list of three doubles.
     */
    override fun setLocation(point: Point) {
        val coordinates = Arrays.asList(point.latitude(), point.longitude(), 0.0)
        val d = primary as LocationLayerWrapper
        val values = ArrayList<Value>(CollectionSizes.sizeOrDefault(coordinates, 10))
        for (number in coordinates) {
            values.add(Value(number.toDouble()))
        }
        d.updateProperty("location", Value(values))
    }

    /**
     * Appends an enum-entry constant to this visitor's element list.
     */
    override fun visitEnumEntry(enumClassId: ClassIdentifier, entryName: Identifier) {
        (tertiary as ArrayList<Any?>).add(EnumConstant(enumClassId, entryName))
    }

    /**
     * Calls the platform callback with the mode's wrapper and a menu wrapper reused across calls.
     */
    override fun onCreateActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = secondary as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)

        val map = quaternary as SmallArrayMap<Any?, Any?>

        // The menu wrapper is cached by menu so create and prepare pass the same wrapper object.
        var menu2 = map.get(menu) as Menu?

        if (menu2 == null) {
            // A menu not yet in the cache gets a new wrapper, which is then stored.
            menu2 = MenuWrapper(primary as Context, menu as CompatMenu)
            map.put(menu, menu2)
        }

        return callback.onCreateActionMode(
            wrapper, menu2
        )
    }

    /**
     * Delegates to the nested collector.
     */
    override fun visitClassLiteral(name: Identifier, literal: ClassLiteral) {
        (secondary as AnnotationArgumentCollector).visitClassLiteral(name, literal)
    }

    /**
     * Delegates to the nested collector.
     */
    override fun getChild(name: Identifier): ArrayArgumentVisitor {
        return (secondary as AnnotationArgumentCollector).getChild(name)
    }

    /**
     * Delegates to the nested collector.
     */
    override fun bindProperty(name: Identifier, enumClassId: ClassIdentifier, entryName: Identifier) {
        (secondary as AnnotationArgumentCollector).bindProperty(name, enumClassId, entryName)
    }

    /**
     * Stores the style manager, registers the three puck images, then points the layer at them and
     * sets opacity.
     */
    override fun addImages(e: MapboxStyleManager) {
        quaternary = e

        val puck = tertiary as Puck2DConfig
        // Images are added under fixed ids before the layer properties name those ids.
        addPuckImage(e, "mapbox-location-top-icon", puck.topImage)
        addPuckImage(e, "mapbox-location-bearing-icon", puck.bearingImage)
        addPuckImage(e, "mapbox-location-shadow-icon", puck.shadowImage)

        val d = primary as LocationLayerWrapper
        // Each property refers to an id registered just above.
        d.updateProperty("top-image", Value("mapbox-location-top-icon"))
        d.updateProperty("bearing-image", Value("mapbox-location-bearing-icon"))
        d.updateProperty("shadow-image", Value("mapbox-location-shadow-icon"))
        d.updateProperty("location-indicator-opacity", Value(puck.opacity))
    }

    /**
     * Same wrapping and menu cache as onCreateActionMode, for the prepare call.
     */
    override fun onPrepareActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = secondary as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)

        val map = quaternary as SmallArrayMap<Any?, Any?>

        var menu2 = map.get(menu) as Menu?

        if (menu2 == null) {
            menu2 = MenuWrapper(primary as Context, menu as CompatMenu)
            map.put(menu, menu2)
        }

        return callback.onPrepareActionMode(
            wrapper, menu2
        )
    }

    /**
     * Returns null for ids not indexed at construction; otherwise builds an entry from the name
     * table, the record, the version and the resolved source.
     */
    override fun getLayerProperties(layerId: ClassIdentifier): ClassDataEntry? {
        val records = quaternary as LinkedHashMap<Any?, Any?>

        val record = records[layerId] as ClassRecord?
        if (record == null) {
            return null
        }
        // The source resolver is called on every lookup and its result is not cached.
        return ClassDataEntry(
            tertiary as NameTable,
            record,
            secondary as VersionInfo,
            (primary as SourceResolver).invoke(layerId) as SourceInfo
        )
    }

    /**
     * Decodes one packet into cues for the output: kind 19 reads PGS sections into several cues,
     * and any other kind reads one VobSub packet into at most one cue.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: CueOutputOptions, output: CueConsumer) {
        when (this.kind) {
            // PGS branch: accumulates palette, object and window sections and emits a cue at each
            // end section (type 128).
            19 -> {
                val builder = primary as PgsCueBuilder
                val inflated = secondary as ByteReader
                val buffer = tertiary as ByteReader
                // Wraps only data[offset, offset+length) so reads stop at the packet end.
                buffer.resetTo(data, offset + length)
                buffer.setPosition(offset)
                // The Inflater is created on the first packet and reused for later ones.
                if (quaternary as Inflater? == null) {
                    quaternary = Inflater()
                }
                // When the packet was compressed, reading switches to the inflated bytes.
                if (MediaUtil.inflate(buffer, inflated, quaternary as Inflater)) {
                    buffer.resetTo(inflated.data, inflated.limit)
                }
                // Builder state is cleared per packet, so a display set must begin and end within
                // one packet.
                builder.planeWidth = 0
                val colors = builder.colors
                val bitmapData = builder.bitmapData
                builder.planeHeight = 0
                builder.bitmapX = 0
                builder.bitmapY = 0
                builder.bitmapWidth = 0
                builder.bitmapHeight = 0
                bitmapData.resetLimit(0)
                builder.colorsSet = false
                val cues = ArrayList<SubtitleCue>()
                // Each section needs at least a one-byte type and a two-byte length.
                while (buffer.bytesLeft() >= 3) {
                    val limit = buffer.limit
                    // The length counts only the bytes after this three-byte header.
                    val sectionType = buffer.readUnsignedByte()
                    val sectionLength = buffer.readUnsignedShort()
                    val nextSectionPosition = buffer.position + sectionLength
                    val cue: SubtitleCue?
                    if (nextSectionPosition > limit) {
                        buffer.setPosition(limit)
                        cue = null
                    } else {
                        // Type 128 builds the cue; types 20, 21 and 22 only update state, and
                        // other types are skipped.
                        if (sectionType != 128) {
                            when (sectionType) {
                                // Palette: 2 header bytes, then 5 bytes per entry (index, Y, Cr,
                                // Cb, alpha); e.g. length 12 holds 2 entries.
                                20 -> if (sectionLength % 5 == 2) {
                                    buffer.skipBytes(2)
                                    Arrays.fill(colors, 0)
                                    // Integer division drops the 2 header bytes: 12 / 5 = 2.
                                    val entryCount = sectionLength / 5
                                    for (i in 0 until entryCount) {
                                        val index = buffer.readUnsignedByte()
                                        val y = buffer.readUnsignedByte()
                                        val cr = buffer.readUnsignedByte()
                                        val cb = buffer.readUnsignedByte()
                                        val alpha = buffer.readUnsignedByte()
                                        // YCbCr palette entry converted to ARGB
                                        val luma = y.toDouble()
                                        val redDiff = (cr - 128).toDouble()
                                        val blueDiff = (cb - 128).toDouble()
                                        // E.g. Y=128, Cr=128, Cb=128 gives zero differences and
                                        // R=G=B=128, so the colour is alpha shl 24 or 0x808080;
                                        // each channel is clamped to 0..255.
                                        val argb = (alpha shl 24) or
                                                (MediaUtil.constrain((1.402 * redDiff + luma).toInt(), 0, 255) shl 16) or
                                                (MediaUtil.constrain((luma - 0.34414 * blueDiff - redDiff * 0.71414).toInt(), 0, 255) shl 8)
                                        colors[index] = MediaUtil.constrain((blueDiff * 1.772 + luma).toInt(), 0, 255) or argb
                                    }
                                    builder.colorsSet = true
                                }
                                // Object data, possibly split across sections and appended into
                                // bitmapData until its limit is reached.
                                21 -> run section@{
                                    if (sectionLength < 4) {
                                        return@section
                                    }
                                    buffer.skipBytes(3)
                                    // The high bit marks a first fragment, which carries the total
                                    // length and the bitmap size.
                                    val isBaseSection = (0x80 and buffer.readUnsignedByte()) != 0
                                    var remaining = sectionLength - 4
                                    // A first fragment needs 7 more bytes: 3 for the length and 4
                                    // for width and height.
                                    if (isBaseSection) {
                                        if (remaining < 7) {
                                            return@section
                                        }
                                        // The 24-bit total includes the 4 size bytes, which are
                                        // subtracted before sizing the buffer.
                                        var totalLength = buffer.readUnsignedInt24()
                                        if (totalLength < 4) {
                                            return@section
                                        }
                                        builder.bitmapWidth = buffer.readUnsignedShort()
                                        builder.bitmapHeight = buffer.readUnsignedShort()
                                        totalLength -= 4
                                        bitmapData.resetLimit(totalLength)
                                        // 4 header bytes plus the 7 just read: e.g. length 100
                                        // leaves 89 data bytes.
                                        remaining = sectionLength - 11
                                    }
                                    val position = bitmapData.position
                                    val dataLimit = bitmapData.limit
                                    if (position < dataLimit && remaining > 0) {
                                        // Copies no more than the space left; e.g. total 200 gives
                                        // limit 196, the first fragment copies 89 and a next
                                        // fragment of length 111 copies 107, filling it.
                                        val count = Math.min(remaining, dataLimit - position)
                                        buffer.readBytes(bitmapData.data, position, count)
                                        bitmapData.setPosition(position + count)
                                    }
                                }
                                // Plane size comes first, then 11 skipped bytes, then the bitmap
                                // position.
                                22 -> if (sectionLength >= 19) {
                                    builder.planeWidth = buffer.readUnsignedShort()
                                    builder.planeHeight = buffer.readUnsignedShort()
                                    buffer.skipBytes(11)
                                    builder.bitmapX = buffer.readUnsignedShort()
                                    builder.bitmapY = buffer.readUnsignedShort()
                                }
                                else -> {
                                }
                            }
                            // Non-final sections produce no cue.
                            cue = null
                        } else {
                            val dataLimit: Int
                            // A cue needs every dimension, a colour table, and bitmap data that is
                            // non-empty and fully received.
                            if (builder.planeWidth != 0 && builder.planeHeight != 0 && builder.bitmapWidth != 0 &&
                                builder.bitmapHeight != 0 && bitmapData.limit.also { dataLimit = it } != 0 &&
                                bitmapData.position == dataLimit && builder.colorsSet
                            ) {
                                // Rewinds to decode the pixel data from the start.
                                bitmapData.setPosition(0)
                                val pixelCount = builder.bitmapWidth * builder.bitmapHeight
                                val pixels = IntArray(pixelCount)
                                var index = 0
                                // Run-length encoded palette indices
                                while (index < pixelCount) {
                                    val colorIndex = bitmapData.readUnsignedByte()
                                    val next: Int
                                    // A non-zero byte is one pixel of that palette index.
                                    if (colorIndex != 0) {
                                        next = index + 1
                                        pixels[index] = colors[colorIndex]
                                    } else {
                                        val switchBits = bitmapData.readUnsignedByte()
                                        // 0x00 0x00 ends a line without writing pixels; the loop
                                        // reads the next byte.
                                        if (switchBits == 0) {
                                            continue
                                        }
                                        // Bit 0x40 selects a 14-bit run length using the next
                                        // byte; otherwise the low 6 bits are the length.
                                        val runLength = if ((switchBits and 0x40) == 0) {
                                            switchBits and 0x3f
                                        } else {
                                            ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                        }
                                        // Bit 0x80 reads an explicit colour index, otherwise
                                        // palette entry 0 is used; e.g. 00 85 03 is a run of 5
                                        // pixels of colour 3.
                                        val color = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.readUnsignedByte()]
                                        // Runs are clamped to the pixel count so a long run cannot
                                        // overflow the array.
                                        next = Math.min(runLength + index, pixelCount)
                                        Arrays.fill(pixels, index, next, color)
                                    }
                                    index = next
                                }
                                // The cue is placed as fractions of the plane: e.g. bitmapX 480 on
                                // planeWidth 1920 gives 0.25.
                                val bitmap = Bitmap.createBitmap(pixels, builder.bitmapWidth, builder.bitmapHeight, Bitmap.Config.ARGB_8888)
                                val bitmapX = builder.bitmapX.toFloat()
                                val planeWidth = builder.planeWidth.toFloat()
                                val bitmapY = builder.bitmapY.toFloat()
                                val planeHeight = builder.planeHeight.toFloat()
                                val widthFraction = builder.bitmapWidth / planeWidth
                                val heightFraction = builder.bitmapHeight / planeHeight
                                cue = SubtitleCue(
                                    null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                                    Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216,
                                    Int.MIN_VALUE, 0.0f, 0
                                )
                            } else {
                                cue = null
                            }
                            // State is reset after every end section, whether or not a cue was
                            // built.
                            builder.planeWidth = 0
                            builder.planeHeight = 0
                            builder.bitmapX = 0
                            builder.bitmapY = 0
                            builder.bitmapWidth = 0
                            builder.bitmapHeight = 0
                            bitmapData.resetLimit(0)
                            builder.colorsSet = false
                        }
                        // Continues at the declared section end even if the handler read fewer
                        // bytes.
                        buffer.setPosition(nextSectionPosition)
                    }
                    if (cue != null) {
                        cues.add(cue)
                    }
                }
                // All cues from the packet are emitted together, possibly as an empty list.
                output.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, cues))
            }
            else -> {
                // VobSub branch: uses the same slice and inflation steps as PGS, then reads one
                // packet.
                val buffer = tertiary as ByteReader
                buffer.resetTo(data, offset + length)
                buffer.setPosition(offset)
                val inflated = secondary as ByteReader
                val builder = primary as VobsubCueBuilder
                if (quaternary as Inflater? == null) {
                    quaternary = Inflater()
                }
                // Compressed packets are read from the inflated buffer.
                if (MediaUtil.inflate(buffer, inflated, quaternary as Inflater)) {
                    buffer.resetTo(inflated.data, inflated.limit)
                }
                // Per-packet state is cleared; palette and plane from the header remain.
                builder.hasColors = false
                builder.boundingBox = null
                builder.dataOffset0 = -1
                builder.dataOffset1 = -1
                val size = buffer.bytesLeft()
                val cue: SubtitleCue?
                if (size >= 2 && buffer.readUnsignedShort() == size) {
                    val palette = builder.palette
                    if (palette != null && builder.hasPlane) {
                        // Skips by the stored offset less 2, then reads a 16-bit bound that the
                        // command loop's position must stay below.
                        buffer.skipBytes(buffer.readUnsignedShort() - 2)
                        val end = buffer.readUnsignedShort()
                        val colors = builder.colors
                        // Each command byte is followed by its arguments; an unknown command or
                        // too few bytes stops the loop.
                        commands@ while (buffer.position < end && buffer.bytesLeft() > 0) {
                            when (buffer.readUnsignedByte()) {
                                // Commands 0, 1 and 2 carry no arguments here.
                                0, 1, 2 -> continue@commands
                                // Four 4-bit palette indices, high nibble first, map to colours 3
                                // down to 0.
                                3 -> {
                                    if (buffer.bytesLeft() < 2) {
                                        break@commands
                                    }
                                    val first = buffer.readUnsignedByte()
                                    val second = buffer.readUnsignedByte()
                                    colors[3] = VobsubCueBuilder.paletteColor(palette, first shr 4)
                                    colors[2] = VobsubCueBuilder.paletteColor(palette, first and 0xf)
                                    colors[1] = VobsubCueBuilder.paletteColor(palette, second shr 4)
                                    colors[0] = VobsubCueBuilder.paletteColor(palette, second and 0xf)
                                    builder.hasColors = true
                                    continue@commands
                                }
                                // Four 4-bit alpha values in the same order; without colours from
                                // command 3 the loop stops.
                                4 -> {
                                    if (buffer.bytesLeft() >= 2 && builder.hasColors) {
                                        val first = buffer.readUnsignedByte()
                                        val second = buffer.readUnsignedByte()
                                        colors[3] = VobsubCueBuilder.withAlpha(colors[3], first shr 4)
                                        colors[2] = VobsubCueBuilder.withAlpha(colors[2], first and 0xf)
                                        colors[1] = VobsubCueBuilder.withAlpha(colors[1], second shr 4)
                                        colors[0] = VobsubCueBuilder.withAlpha(colors[0], second and 0xf)
                                        continue@commands
                                    }
                                    break@commands
                                }
                                // Two 12-bit coordinates per axis; right and bottom get +1, e.g.
                                // bytes 01 02 CF give left 16 and right 720.
                                5 -> {
                                    if (buffer.bytesLeft() < 6) {
                                        break@commands
                                    }
                                    val b0 = buffer.readUnsignedByte()
                                    val b1 = buffer.readUnsignedByte()
                                    val b2 = buffer.readUnsignedByte()
                                    val b3 = buffer.readUnsignedByte()
                                    val b4 = buffer.readUnsignedByte()
                                    val b5 = buffer.readUnsignedByte()
                                    // Arguments are left, top, right and bottom, so width and
                                    // height come from the stored edges.
                                    builder.boundingBox = Rect(
                                        (b0 shl 4) or (b1 shr 4), (b3 shl 4) or (b4 shr 4),
                                        (((b1 and 0xf) shl 8) or b2) + 1, (((b4 and 0xf) shl 8) or b5) + 1
                                    )
                                    continue@commands
                                }
                                // Two offsets into the packet, one for each RLE pass.
                                6 -> {
                                    if (buffer.bytesLeft() < 4) {
                                        break@commands
                                    }
                                    builder.dataOffset0 = buffer.readUnsignedShort()
                                    builder.dataOffset1 = buffer.readUnsignedShort()
                                    continue@commands
                                }
                                else -> break@commands
                            }
                        }
                    }
                    // Needs the header palette and plane plus colours from this packet.
                    if (builder.palette != null && builder.hasPlane && builder.hasColors) {
                        val box = builder.boundingBox
                        // A box smaller than 2 pixels in either direction, or a missing offset,
                        // gives no cue.
                        if (box != null && builder.dataOffset0 != -1 && builder.dataOffset1 != -1 &&
                            box.width() >= 2 && builder.boundingBox!!.height() >= 2
                        ) {
                            val rect = builder.boundingBox!!
                            val width = rect.width()
                            val pixels = IntArray(rect.height() * width)
                            val bits = BitReader()
                            // The two offsets are decoded into the same pixel array, with the flag
                            // true for the first and false for the second.
                            buffer.setPosition(builder.dataOffset0)
                            bits.reset(buffer)
                            builder.parseRleData(bits, true, rect, pixels)
                            buffer.setPosition(builder.dataOffset1)
                            bits.reset(buffer)
                            builder.parseRleData(bits, false, rect, pixels)
                            val bitmap = Bitmap.createBitmap(pixels, rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
                            // Position and size are fractions of the plane size read from the
                            // header.
                            val left = rect.left.toFloat() / builder.planeWidth
                            val top = rect.top.toFloat() / builder.planeHeight
                            val widthFraction = rect.width().toFloat() / builder.planeWidth
                            val heightFraction = rect.height().toFloat() / builder.planeHeight
                            cue = SubtitleCue(
                                null, null, null, bitmap, top, 0, 0, left, 0, Int.MIN_VALUE,
                                -3.4028235E38f, widthFraction, heightFraction, false, -16777216, Int.MIN_VALUE, 0.0f, 0
                            )
                        } else {
                            cue = null
                        }
                    } else {
                        cue = null
                    }
                } else {
                    cue = null
                }
                // Emits at most one cue per packet, or an empty list.
                val cues = if (cue != null) {
                    FixedList.single(cue)
                } else {
                    ArrayFixedList.EMPTY
                }
                // Unlike PGS, this branch passes a fixed second time value with its cue list.
                output.accept(TimedCues(-9223372036854775807L, 5000000L, cues))
            }
        }
    }

    /**
     * Delegates to the nested collector.
     */
    override fun visitAnnotation(classId: ClassIdentifier, name: Identifier): ArgumentVisitor {
        return (secondary as AnnotationArgumentCollector).visitAnnotation(classId, name)
    }
}
