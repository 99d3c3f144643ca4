/*
 * Gives one class many unrelated roles, chosen by the integer kind that each constructor fixes.
 * Every constructor fills the two untyped slots, primary and secondary. Each method then casts
 * those slots to the types its own constructor stored, without checking kind, so calling a method
 * on a holder built for another kind fails with a ClassCastException. Some roles change their
 * slots after construction. Examples are the backend map cached on the first lookup, the span
 * buffer created on the first emoji, the handle lists replaced on each change, and the animation
 * state and task swapped on each scroll. The kind-2 annotation loader hands its real work to a
 * nested kind-3 holder kept in secondary.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.BaseBundle
import android.os.Build
import android.text.Spannable
import android.text.SpannableString

import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.Fragment

import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePainter.State.Loading

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapController
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.ScreenCoordinate

import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

// Object holding two references, whose roles depend on kind
class MultiRoleHolder(@JvmField val kind: Int) :
    AnnotationLoader,
    CameraTransition,
    PausedSubcomposition,
    ImageLoadTarget,
    SlotReusePolicy,
    NamedHandleRegistry,
    ResponseAdapter,
    EmojiSpanCallback,
    ValueMapper,
    ClassLookup,
    ConstantLoader {

    // Reusable storage — usage depends on kind
    @JvmField
    var secondary: Any? = null

    /**
     * Second reusable slot. As with secondary, its runtime type depends on which constructor ran,
     * and it may be reassigned later by the methods of that kind.
     */
    @JvmField
    var primary: Any? = null

    companion object {
        /**
         * Volatile, so a holder written here by one thread is seen by others without holding lock.
         */
        @JvmField
        @Volatile
        var instance: MultiRoleHolder? = null

        @JvmField
        val lock = Any()

        // Takes an exclusive lock on a file shared by all processes of the app; null when that fails
        @JvmStatic
        fun acquireProcessLock(context: Context): MultiRoleHolder? {
            // Both are declared outside the try so the catch block can undo whatever step
            // succeeded before the failure.
            var channel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                // The file sits in the app's private files directory, so every process of the same
                // app resolves the same path and contends for the same lock.
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // lock() blocks until an exclusive lock over the whole file is granted. It throws
                // OverlappingFileLockException if this JVM already holds an overlapping lock on
                // it.
                fileLock = channel.lock()
                // Kind 12 keeps the channel in primary and the lock in secondary, which is the
                // layout releaseLock casts back to.
                return MultiRoleHolder(12, channel, fileLock)
            } catch (e: Throwable) {
                // Only IOException, Error and OverlappingFileLockException are absorbed. Any other
                // throwable is rethrown at once, before the cleanup below runs.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                io.sentry.android.core.w0.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    e,
                )
                // The lock is released before the channel is closed. Each step swallows its own
                // IOException, so a cleanup failure never replaces the null result.
                if (fileLock != null) {
                    try {
                        fileLock.release()
                    } catch (e2: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (e2: IOException) {
                    }
                }
                // Null tells the caller that no lock is held and nothing needs releasing.
                return null
            }
        }
    }

    /**
     * Used for kinds whose slots are passed in as they are. An example is the kind-3 holder that
     * the kind-2 constructor builds with the module and the missing-class collection.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) : this(kind) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(
        context: Context,
        kind: Int,
    ) : this(kind) {
        // Kind 29 keeps only the context and leaves secondary null, so getBackendFactory builds
        // its backend map on the first call. Every other kind gets a counter starting at -1 and a
        // client for the named dynamic module.
        when (kind) {
            29 -> {
                secondary = null
                primary = context
            }

            else -> {
                secondary = AtomicLong(-1L)
                val moduleApi = ModuleApi("module:cronet_dynamite")
                val settings = ApiSettings.DEFAULT
                val options = DynamiteClient.API
                primary = DynamiteClient(context, null, options, moduleApi, settings)
            }
        }
    }

    /**
     * Kind 20 keeps, per gesture, the enabled flag that suspendGesture saved and restoreGesture
     * removes.
     */
    constructor(handlers: GestureHandlers) : this(20) {
        primary = handlers
        secondary = LinkedHashMap<GestureKind, Boolean>()
    }

    /**
     * Kind 14 starts with an empty list. getOrCreate and retainNamed replace it with new lists
     * rather than mutating it.
     */
    constructor(scope: HandleScope) : this(14) {
        primary = scope
        secondary = emptyList<Any?>()
    }

    /**
     * Kind 2 keeps the extension registry itself. Annotation building is delegated to a kind-3
     * holder whose primary is the module and whose secondary is the missing-class collection.
     */
    constructor(
        module: ModuleInfo,
        collection: MissingClasses,
        registry: ExtensionRegistry,
    ) : this(2) {
        primary = registry
        secondary = MultiRoleHolder(3, module, collection)
    }

    /**
     * Kind 23 stores the wrapped map controller and leaves secondary null.
     */
    constructor(host: MapViewHost) : this(23) {
        primary = MapControllers.wrap(host.controller as MapController)
    }

    /**
     * Kind 19 dispatches fragment lifecycle events. A copy-on-write list lets holders be added or
     * removed during a dispatch loop, because each loop iterates over a snapshot.
     */
    constructor(manager: androidx.fragment.app.y) : this(19) {
        primary = manager
        secondary = CopyOnWriteArrayList<CallbackHolder>()
    }

    /**
     * Kind 11 starts with an empty list that setEntries can replace and getEntries returns.
     */
    constructor(source: EntrySource) : this(11) {
        primary = source
        secondary = ArrayList<Any?>()
    }

    /**
     * Kind 1 picks secondary by SDK level. Below 26, or when DeviceFlags.limited is set, it gets
     * HardwareSupport(false); on 26 and 27 it gets VariantHolder(5); on 28 and later it gets
     * HardwareSupport(true). For example, SDK 27 without the flag yields VariantHolder(5).
     */
    constructor(format: DecoderHost) : this(1) {
        primary = format
        val sdk = Build.VERSION.SDK_INT
        secondary = if (sdk >= 26 && !DeviceFlags.limited) {
            if (sdk != 26 && sdk != 27) HardwareSupport(true) else VariantHolder(5)
        } else {
            HardwareSupport(false)
        }
    }

    /**
     * Kind 8 keeps a count of active blocks in primary, starting at 0, and in secondary a flag
     * that makes tryBlock refuse while it is set.
     */
    constructor(owner: BlockOwner?) : this(8) {
        primary = AtomicInteger(0)
        secondary = AtomicBoolean(false)
    }

    /**
     * Kind 27 starts with an animation state at 0 whose two timestamps are Long.MIN_VALUE. Primary
     * stays null until onScrollDelta launches a task.
     */
    constructor() : this(27) {
        val converter = Converters.floatConverter
        val initial = 0.0f
        secondary = ValueAnimState(
            converter,
            initial,
            converter.toVector.invoke(initial) as MotionVector,
            Long.MIN_VALUE,
            Long.MIN_VALUE,
            false,
        )
    }

    /**
     * The same listener set is stored in primary and passed into the realtime client. Listeners
     * added through this holder are therefore the ones that client sees.
     */
    constructor(
        app: AppHandle,
        ids: IdProvider,
        fetchHandler: FetchHandler,
        cacheClient: CacheClient,
        context: Context,
        metadata: MetadataStore,
        scheduledExecutorService: ScheduledExecutorService,
    ) : this(10) {
        val listeners = LinkedHashSet<Any?>()
        primary = listeners
        secondary = RealtimeClient(app, ids, fetchHandler, cacheClient, context, listeners, metadata, scheduledExecutorService)
    }

    /**
     * Kind 26 keeps the content-type resolver, plus a counter that getSlotsToRetain clears and
     * refills on each call.
     */
    constructor(resolver: ContentTypeResolver) : this(26) {
        primary = resolver
        secondary = SlotCounter()
    }

    /**
     * The source must be a LocalFileSource, or the cast throws. The stream is kept in primary, and
     * the PrintWriter in secondary writes through that same stream.
     */
    constructor(source: FileSource) : this(18) {
        val file = (source as LocalFileSource).file
        val stream = io.sentry.instrumentation.file.h(
            io.sentry.instrumentation.file.f(io.sentry.instrumentation.file.f.b(file, null, true)),
        )
        primary = stream
        secondary = PrintWriter(stream)
    }

    /**
     * Kind 22 builds parallel color and stop arrays. l must hold Int values and stableCount Float
     * values, and stableCount needs at least l.size entries or indexing throws.
     */
    constructor(l: ArrayList<*>, stableCount: ArrayList<*>) : this(22) {
        val size = l.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = l[i] as Int
            (secondary as FloatArray)[i] = stableCount[i] as Float
        }
    }

    /**
     * Two colors are spread evenly, with stops at 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) : this(22) {
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three colors get stops at 0, 0.5 and 1, so the center color sits exactly halfway.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(22) {
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 7 holds a camera target. The function must be a CameraAdjuster or the cast throws, and
     * toString prints the camera for this kind.
     */
    constructor(camera: CameraOptions, function1: Function1<*, *>) : this(7) {
        primary = camera
        secondary = function1 as CameraAdjuster
    }

    /**
     * The slot order is reversed here compared with most kinds. The icon host goes in secondary
     * and the per-image count map in primary.
     */
    constructor(iconHost: IconHost) : this(4) {
        secondary = iconHost
        primary = LinkedHashMap<String, Int>()
    }

    /**
     * Removes from the map style every image id still tracked, skipping ids the style no longer
     * has. It then forgets all counts, even those above one.
     */
    fun clearStyleImages() {
        val style: MapboxStyleManager = (secondary as IconHost).mapHost.map as MapboxMap
        val counts = primary as LinkedHashMap<String, Int>
        // Only ids starting with icon_default_name_ ever reach this map, because retainIcon counts
        // nothing else.
        for (imageId in counts.keys) {
            if (style.hasStyleImage(imageId)) {
                style.removeStyleImage(imageId)
            }
        }
        counts.clear()
    }

    /**
     * Runs on a kind-3 holder. Arguments stay empty when the proto has none, when the class
     * resolves to an error class, when it is not an annotation class, or when it has no
     * constructor.
     */
    fun buildAnnotation(
        proto: AnnotationProto,
        nameResolver: ProtoNames,
    ): DeserializedAnnotation {
        val classId = SharedHelpers.classIdOf(nameResolver, proto.classId)
        // The class is resolved through the module, with the missing-class collection as the
        // fallback for classes that cannot be found.
        val annotationClass = ModuleLookups.resolveClass(primary as ModuleInfo, classId, secondary as MissingClasses)
        var arguments: Map<*, *> = emptyMap<Any?, Any?>()
        if (proto.arguments.size != 0 && !ErrorChecks.isErrorClass(annotationClass)) {
            if (DescriptorChecks.isKind(annotationClass, ClassKind.ANNOTATION_CLASS)) {
                // Only the first constructor is consulted. Its parameters define which argument
                // names are accepted.
                val constructor = (annotationClass.constructors() as Iterable<*>).firstOrNull() as ConstructorDesc?
                if (constructor != null) {
                    val parameterByName = ((constructor as CallableDescBase).valueParameters() as Iterable<*>)
                        .associateBy { ((it as ValueParamDesc) as NamedDesc).getName() }
                    // Arguments whose names match no parameter are dropped by mapNotNull. If two
                    // arguments share a name, toMap keeps the later one.
                    arguments = (proto.arguments as Iterable<ArgumentProto>).mapNotNull { argument ->
                        val parameter =
                            parameterByName[Identifier.of(nameResolver.getString(argument.nameId()))] as ValueParamDesc?
                        if (parameter != null) {
                            val name = Identifier.of(nameResolver.getString(argument.nameId()))
                            val type = (parameter as TypedDesc).getType()
                            val value = argument.value()
                            // The parameter's declared type becomes the expected type, so nested
                            // arrays and annotations are deserialized against it.
                            val resolved = deserializeAnnotationArgument(type, value, nameResolver)
                            Pair(
                                name,
                                if (doesValueConform(resolved, type, value)) {
                                    resolved
                                } else {
                                    ErrorValues.errorValue(
                                        "Unexpected argument value: actual type " + value.type + " != expected type " + type,
                                    )
                                },
                            )
                        } else {
                            null
                        }
                    }.toMap()
                }
            }
        }
        // The annotation type is the resolved class's default type, and no source element is
        // attached.
        return DeserializedAnnotation(annotationClass.defaultType(), arguments, SourceRef.NONE)
    }

    /**
     * Primary must be the camera plugin, and target must be a kind-7 holder whose primary is the
     * camera to apply.
     */
    override fun transitionTo(target: MultiRoleHolder, callback: TransitionCallback): Cancelable {
        val camera = target.primary as CameraOptions
        val plugin = primary as CameraPlugin
        // The plugin's current anchor is saved in secondary, so it can be put back after the
        // camera moves without it.
        secondary = (plugin as CameraPluginImpl).anchor()
        val impl = plugin as CameraPluginImpl
        impl.setAnchor(null)
        val duration = 0L
        // Both durations are 0, so the ease finishes as a single immediate jump that is tagged
        // with the viewport owner string.
        SharedHelpers.easeCamera(plugin, camera, AnimationSettings("VIEWPORT_CAMERA_OWNER", duration, duration, null))
        impl.setAnchor(secondary as ScreenCoordinate?)
        // The callback is told of success synchronously, so the Cancelable returned afterwards
        // refers to a transition that has already finished.
        callback.onComplete(true)
        return StubCancelable(1)
    }

    /**
     * When z_2 is non-null, its parentFragmentManager.p gets the same dispatch with true first, so
     * ancestors are handled before this manager's holders.
     */
    fun dispatchActivityCreated(onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.y).z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchActivityCreated(true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            val callbacks = holder.callbacks
        }
    }

    /**
     * The parent dispatch runs first. Then each holder's callbacks receive a with the ATTACHED
     * constant.
     */
    fun dispatchAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as androidx.fragment.app.y
        val context = manager.x.b
        val parent = manager.z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchAttached(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            holder.callbacks.a(fragment, io.sentry.android.fragment.b.ATTACHED)
        }
    }

    /**
     * Each holder's callbacks receive a with CREATED, followed by b for the same fragment.
     */
    fun dispatchCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.y).z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchCreated(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            val callbacks = holder.callbacks
            callbacks.a(fragment, io.sentry.android.fragment.b.CREATED)
            callbacks.b(fragment)
        }
    }

    /**
     * Each holder's callbacks receive a with DESTROYED, followed by c.
     */
    fun dispatchDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.y).z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchDestroyed(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            val callbacks = holder.callbacks
            callbacks.a(fragment, io.sentry.android.fragment.b.DESTROYED)
            callbacks.c(fragment)
        }
    }

    /**
     * Parent first, then a with DETACHED on each holder's callbacks.
     */
    fun dispatchDetached(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.y).z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchDetached(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            holder.callbacks.a(fragment, io.sentry.android.fragment.b.DETACHED)
        }
    }

    /**
     * Parent first, then a with PAUSED on each holder's callbacks.
     */
    fun dispatchPaused(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.y).z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchPaused(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            holder.callbacks.a(fragment, io.sentry.android.fragment.b.PAUSED)
        }
    }

    /**
     * Only the parent manager is forwarded to here. No callback on the local holders is invoked.
     */
    fun dispatchPreAttached(onlyRecursive: Boolean) {
        val manager = primary as androidx.fragment.app.y
        val context = manager.x.b
        val parent = manager.z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchPreAttached(true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            val callbacks = holder.callbacks
        }
    }

    /**
     * As with dispatchPreAttached, only the parent chain receives this event.
     */
    fun dispatchPreCreated(onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.y).z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchPreCreated(true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            val callbacks = holder.callbacks
        }
    }

    /**
     * Each holder's callbacks receive a with RESUMED, followed by c.
     */
    fun dispatchResumed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.y).z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchResumed(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            val callbacks = holder.callbacks
            callbacks.a(fragment, io.sentry.android.fragment.b.RESUMED)
            callbacks.c(fragment)
        }
    }

    /**
     * Parent first, then a with SAVE_INSTANCE_STATE on each holder's callbacks.
     */
    fun dispatchSaveInstanceState(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.y).z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchSaveInstanceState(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            holder.callbacks.a(fragment, io.sentry.android.fragment.b.SAVE_INSTANCE_STATE)
        }
    }

    /**
     * Returns true when the slot has no node state, no pending work, or work that is already
     * complete, meaning nothing is left to resume.
     */
    override fun resume(shouldPause: PauseSignal): Boolean {
        val nodeState = findNodeState()
        val pending = nodeState?.pending
        if (pending != null && !pending.isComplete()) {
            val snapshot = CommonOps.currentSnapshot()
            val observer = snapshot?.readObserver()
            // Snapshot reads made while resuming are not reported to the current read observer.
            // The finally block restores the previous state even if resume throws.
            val previous = CommonOps.enterNonObservable(snapshot)
            try {
                return pending.resume(shouldPause)
            } finally {
                CommonOps.exitNonObservable(snapshot, previous, observer)
            }
        }
        return true
    }

    /**
     * Each holder's callbacks receive a with STARTED, followed by c.
     */
    fun dispatchStarted(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.y).z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchStarted(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            val callbacks = holder.callbacks
            callbacks.a(fragment, io.sentry.android.fragment.b.STARTED)
            callbacks.c(fragment)
        }
    }

    /**
     * Parent first, then a with STOPPED on each holder's callbacks.
     */
    fun dispatchStopped(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.y).z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchStopped(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            holder.callbacks.a(fragment, io.sentry.android.fragment.b.STOPPED)
        }
    }

    /**
     * Each holder's callbacks receive a with VIEW_CREATED, followed by b.
     */
    fun dispatchViewCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.y).z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchViewCreated(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            val callbacks = holder.callbacks
            callbacks.a(fragment, io.sentry.android.fragment.b.VIEW_CREATED)
            callbacks.b(fragment)
        }
    }

    /**
     * Primary must be the image request and secondary the painter.
     */
    override fun onStart(placeholder: LoadedImage?) {
        val request = primary as ImageLoadRequest
        val painter = secondary as AsyncImagePainter
        var image: PlaceholderImage? = if (placeholder != null) {
            ImageConversions.toPlaceholder(placeholder, request.context, painter.p)
        } else {
            null
        }
        // Without a placeholder, the painter's current m() is reused only when the request's
        // keepPrevious extra is true. Otherwise the loading state carries null.
        if (image == null && (CommonOps.requestExtra(request, PainterExtras.keepPrevious) as Boolean)) {
            val current = painter.m()
            if (current != null) {
                image = current
            }
        }
        // The chosen image, possibly null, is handed to the painter wrapped in a Loading state
        // through AsyncImagePainter.l.
        AsyncImagePainter.l(painter, Loading(image))
    }

    /**
     * Each holder's callbacks receive a with VIEW_DESTROYED, followed by c.
     */
    fun dispatchViewDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as androidx.fragment.app.y).z_2
        if (parent != null) {
            parent.parentFragmentManager.p.dispatchViewDestroyed(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<CallbackHolder>) {
            val callbacks = holder.callbacks
            callbacks.a(fragment, io.sentry.android.fragment.b.VIEW_DESTROYED)
            callbacks.c(fragment)
        }
    }

    /**
     * Decides whether a deserialized constant matches the parameter type. A false result makes
     * buildAnnotation substitute an error value.
     */
    fun doesValueConform(value: ConstantValue, expectedType: TypeRef, proto: ValueProto): Boolean {
        val module = primary as ModuleInfo
        when (proto.type) {
            ValueType.CLASS -> {
                val classifier = expectedType.typeConstructor().declaration()
                // A CLASS value passes whenever the expected type is not declared by a class
                // descriptor. Otherwise that class must be the one named by KnownNames.classRef.
                val annotationClass = classifier as? ClassDesc ?: return true
                return BuiltInChecks.isClassNamed(annotationClass, KnownNames.classRef)
            }

            ValueType.ARRAY -> {
                if (value is ArrayConstant) {
                    // Sizes must match before elements are compared. Each element is then checked
                    // recursively against the array's element type, and a missing element type
                    // means no conformance.
                    if ((value.value() as List<*>).size == proto.arrayElements.size) {
                        val elementType = module.builtIns().arrayElementType(expectedType) ?: return false
                        return (value.value() as Collection<*>).indices.all { index ->
                            doesValueConform(
                                (value.value() as List<*>)[index] as ConstantValue,
                                elementType,
                                proto.arrayElements[index] as ValueProto,
                            )
                        }
                    }
                }
                // Reached when the value is not an ArrayConstant or when its element count differs
                // from the proto's. Neither case returns false; both throw.
                throw IllegalStateException(
                    "Deserialized ArrayValue should have the same number of elements as the original array value: $value",
                )
            }

            else -> return value.typeIn(module) == expectedType
        }
    }

    /**
     * The first call builds a map from backend name to factory class name and caches it in
     * secondary. Later calls only look the name up there.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        if ((secondary as Map<*, *>?) == null) {
            val context = primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    io.sentry.android.core.w0.l("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        128,
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        io.sentry.android.core.w0.l("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                io.sentry.android.core.w0.l("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<*, *>
            if (bundle == null) {
                io.sentry.android.core.w0.l(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends.",
                )
                // A failure to read metadata caches an empty map, so later lookups return null
                // without querying the package manager again.
                backends = Collections.EMPTY_MAP
            } else {
                val found = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys with the backend: prefix count. substring(8)
                    // removes that 8-character prefix.
                    if (value is String && key.startsWith("backend:")) {
                        // Each comma-separated name maps to the class named by the key. For
                        // example, key backend:pkg.Factory with value "a, b" yields a→pkg.Factory
                        // and b→pkg.Factory. Empty parts are skipped, and a later key wins for a
                        // repeated name.
                        for (part in value.split(",")) {
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }
        val className = (secondary as Map<*, *>)[name] as String?
        if (className != null) {
            try {
                // The class must extend CctBackendFactory and have a no-argument constructor. A
                // ClassCastException from asSubclass is not one of the caught exceptions, so it
                // propagates.
                return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                    .getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                io.sentry.android.core.w0.n("BackendRegistry", "Class $className is not found.", e)
                return null
            } catch (e: IllegalAccessException) {
                io.sentry.android.core.w0.n("BackendRegistry", "Could not instantiate $className.", e)
                return null
            } catch (e: InstantiationException) {
                io.sentry.android.core.w0.n("BackendRegistry", "Could not instantiate $className.", e)
                return null
            } catch (e: NoSuchMethodException) {
                io.sentry.android.core.w0.n("BackendRegistry", "Could not instantiate $className", e)
                return null
            } catch (e: InvocationTargetException) {
                io.sentry.android.core.w0.n("BackendRegistry", "Could not instantiate $className", e)
                return null
            }
        }
        return null
    }

    /**
     * Looks up the layout node for the slot id held in secondary, then that node's state. Returns
     * null if either lookup misses.
     */
    fun findNodeState(): NodeState? {
        val state = primary as SubcompositionState
        val node = state.slotNodes.get(secondary) as LayoutNode?
        if (node != null) {
            return state.nodeStates.get(node) as NodeState?
        }
        return null
    }

    /**
     * The special list is used only when messages is empty, and null counts as empty. Secondary
     * must be the kind-3 holder that builds each annotation.
     */
    fun loadAnnotations(
        messages: List<*>,
        specialAnnotations: List<*>?,
        context: ProtoNames,
    ): ArrayList<DeserializedAnnotation> {
        var annotations = messages
        if (annotations.isEmpty()) {
            annotations = specialAnnotations ?: emptyList<Any?>()
        }
        val result = ArrayList<DeserializedAnnotation>(annotations.size)
        for (proto in annotations as List<AnnotationProto>) {
            result.add((secondary as MultiRoleHolder).buildAnnotation(proto, context))
        }
        return result
    }

    /**
     * Derives decode options from a request and target size. The bitmap config is downgraded to
     * ARGB_8888 when it cannot be honoured.
     */
    fun requestOptions(request: ImageLoadRequest, size: TargetSize): DecodeOptions {
        val context = request.context
        val scaleType = request.scaleType
        val precision = request.precision
        val diskCacheKey = request.diskCacheKey
        val fileStore = request.fileStore
        val memoryPolicy = request.memoryPolicy
        val diskPolicy = request.diskPolicy
        val networkPolicy = request.networkPolicy
        val configKey = ImageExtras.bitmapConfig
        var config = CommonOps.requestExtra(request, configKey) as Bitmap.Config?
        val lowColorKey = ImageExtras.lowColorAllowed
        val lowColorAllowed = CommonOps.requestExtra(request, lowColorKey) as Boolean
        val transformationsKey = TransformExtras.transformations
        // With transformations present, the requested config must be in BitmapConfigs.supported.
        // Without any, every config passes.
        val configSupported = if ((CommonOps.requestExtra(request, transformationsKey) as List<*>).isNotEmpty()) {
            BitmapConfigs.supported.contains(CommonOps.requestExtra(request, configKey) as Bitmap.Config?)
        } else {
            true
        }
        // A hardware config is unusable when the request disallows hardware or the policy rejects
        // this size. For example, a hardware config with hardwareAllowed false becomes ARGB_8888.
        val hardwareUsable = !(
            BitmapChecks.isHardware(CommonOps.requestExtra(request, configKey) as Bitmap.Config?) &&
                (
                    BitmapChecks.isHardware(CommonOps.requestExtra(request, configKey) as Bitmap.Config?) &&
                        !(CommonOps.requestExtra(request, ImageExtras.hardwareAllowed) as Boolean) ||
                        !(secondary as HardwarePolicy).allowsFor(size)
                    )
            )
        if (!configSupported || !hardwareUsable) {
            config = Bitmap.Config.ARGB_8888
        }
        // Low-color decoding is kept only without transformations and when the final config is not
        // ALPHA_8.
        val allowLowColor = lowColorAllowed &&
            (CommonOps.requestExtra(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // The request's own extras come after the defaults in the merge, so they override defaults
        // with the same key.
        val merged = request.defaults.extras.values + request.extras.values
        val extras: MutableMap<Any?, Any?> = LinkedHashMap(merged)
        // A key is rewritten only when its final value differs from the request's effective value,
        // which leaves untouched extras as they were.
        if (config != (CommonOps.requestExtra(request, configKey) as Bitmap.Config?)) {
            if (config != null) {
                extras[configKey] = config
            } else {
                extras.remove(configKey)
            }
        }
        if (allowLowColor != (CommonOps.requestExtra(request, lowColorKey) as Boolean)) {
            extras[lowColorKey] = allowLowColor
        }
        val bundle = ExtrasBundle(MapCopies.frozen(extras))
        return DecodeOptions(
            context,
            size,
            scaleType,
            precision,
            diskCacheKey,
            fileStore,
            memoryPolicy,
            diskPolicy,
            networkPolicy,
            bundle,
        )
    }

    /**
     * Counts uses of generated icon images, so releaseIcon knows when the last user is gone.
     */
    fun retainIcon(annotation: MapAnnotation) {
        val iconAnnotation = annotation as? IconAnnotation
        if (iconAnnotation != null) {
            val imageId = iconAnnotation.iconImage()
            if (imageId != null) {
                var count = 0
                // Only ids with this exact prefix, matched case-sensitively, are counted. An id
                // seen for the first time gets count 1.
                if (imageId.startsWith("icon_default_name_", false)) {
                    val counts = primary as LinkedHashMap<String, Int>
                    val existing = counts[imageId]
                    if (existing != null) {
                        count = existing
                    }
                    count++
                    counts[imageId] = count
                }
            }
        }
    }

    /**
     * The lock is released before the channel is closed, and both run in one try. An IOException
     * from release skips the close and is only logged.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            io.sentry.android.core.w0.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    // Keeps at most seven reusable slots per content type, dropping the rest
    override fun getSlotsToRetain(slotIds: SlotIdSet) {
        // The counter is cleared first, so the limit of seven applies within a single call.
        val counter = secondary as SlotCounter
        counter.clear()
        val entries = slotIds.entries
        val elements = entries.elements
        val links = entries.links
        var index = entries.head
        // The walk follows a linked list stored in arrays. Int.MAX_VALUE marks the end.
        while (index != Int.MAX_VALUE) {
            // The next index is read from bits 31 and up of the link before the current slot may
            // be removed, so removal does not break the walk.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val contentType = (primary as ContentTypeResolver).typeOf(slotId)
            val found = counter.indexOf(contentType)
            var count = if (found >= 0) counter.counts[found] else 0
            // For example, nine slots of one content type keep the first seven, with counts 1 to
            // 7. The eighth and ninth are removed.
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                counter.store(count, contentType)
            }
            index = next
        }
    }

    /**
     * Decrements the use count of a generated icon image. When it reaches zero, the count entry is
     * dropped and the image is removed from the style if present. Ids never counted are ignored.
     */
    fun releaseIcon(annotation: MapAnnotation) {
        val iconHost = secondary as IconHost
        val counts = primary as LinkedHashMap<String, Int>
        val iconAnnotation = annotation as? IconAnnotation
        if (iconAnnotation != null) {
            val imageId = iconAnnotation.iconImage()
            if (imageId != null && imageId.startsWith("icon_default_name_", false)) {
                val existing = counts[imageId]
                if (existing != null) {
                    val remaining = existing - 1
                    // A count of 1 drops to 0 here, so the entry is deleted instead of being
                    // stored as 0.
                    if (remaining <= 0) {
                        counts.remove(imageId)
                        if ((iconHost.mapHost.map as MapboxMap).hasStyleImage(imageId)) {
                            (iconHost.mapHost.map as MapboxMap).removeStyleImage(imageId)
                            return
                        }
                    } else {
                        counts[imageId] = remaining
                    }
                }
            }
        }
    }

    /**
     * Applies any pending node state with false, then returns the handle for the slot id in
     * secondary, even when no node state exists.
     */
    override fun apply(): PrecompositionHandle {
        val state = primary as SubcompositionState
        val nodeState = findNodeState()
        if (nodeState != null) {
            state.applyPending(nodeState, false)
        }
        return state.handleFor(secondary)
    }

    /**
     * No node state, or no pending work, counts as complete.
     */
    override fun isComplete(): Boolean {
        val nodeState = findNodeState()
        if (nodeState != null) {
            val pending = nodeState.pending
            if (pending != null) {
                return pending.isComplete()
            }
        }
        return true
    }

    /**
     * Turns a serialized value into a constant. intValue is a Long that is narrowed per type; for
     * example, 300 read as BYTE becomes 44. When the unsigned flag is set, BYTE, SHORT, INT and
     * LONG are wrapped as unsigned.
     */
    fun deserializeAnnotationArgument(
        owa: TypeRef,
        proto: ValueProto,
        c: ProtoNames,
    ): ConstantValue {
        val isUnsigned = ProtoFlags.isUnsigned.read(proto.flags)
        return when (proto.type) {
            ValueType.BYTE -> {
                val b = proto.intValue.toInt().toByte()
                if (isUnsigned) UnsignedConstant(b) else ByteConstant(b)
            }

            ValueType.CHAR -> CharConstant(proto.intValue.toInt().toChar())
            ValueType.SHORT -> {
                val s = proto.intValue.toInt().toShort()
                if (isUnsigned) UnsignedConstant(s) else ShortConstant(s)
            }

            ValueType.INT -> {
                val i = proto.intValue.toInt()
                if (isUnsigned) UnsignedConstant(i) else IntConstant(i)
            }

            ValueType.LONG -> {
                val l = proto.intValue
                if (isUnsigned) UnsignedConstant(l) else LongConstant(l)
            }

            ValueType.FLOAT -> PrimitiveConstant(proto.floatValue)
            ValueType.DOUBLE -> PrimitiveConstant(proto.doubleValue)
            // Any nonzero intValue means true.
            ValueType.BOOLEAN -> PrimitiveConstant(proto.intValue != 0L)
            ValueType.STRING -> StringConstant(c.getString(proto.stringValue))
            ValueType.CLASS -> ClassLiteralConstant(SharedHelpers.classIdOf(c, proto.classId), proto.arrayDimensions)
            ValueType.ENUM -> EnumConstant(
                SharedHelpers.classIdOf(c, proto.classId),
                Identifier.of(c.getString(proto.enumValueId)),
            )

            // Nested annotations go back through buildAnnotation on this holder, so both methods
            // must run on the same kind-3 holder.
            ValueType.ANNOTATION -> AnnotationConstant(buildAnnotation(proto.annotation, c))
            // Elements are deserialized against the module's Any type. The expected type owa is
            // used only to build the array constant itself.
            ValueType.ARRAY -> ConstantFactory.arrayOf(
                owa,
                (proto.arrayElements as Iterable<ValueProto>).map { element ->
                    val elementType = (primary as ModuleInfo).builtIns().anyType()
                    deserializeAnnotationArgument(elementType, element, c)
                },
            )

            else -> throw IllegalStateException("Unsupported annotation argument type: ${proto.type} (expected $owa)")
        }
    }

    /**
     * Functions return their receiver annotations directly. Properties are accepted only for kind
     * ordinals 1 to 3, and any other message type or kind throws.
     */
    override fun loadExtensionReceiverAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<*> {
        val nameResolver = container.nameResolver as ProtoNames
        if (proto is FunctionProto) {
            return loadAnnotations(proto.receiverAnnotations, null, nameResolver)
        }
        if (proto !is PropertyProto) {
            throw IllegalStateException("Unknown message: $proto")
        }
        val ordinal = KindOrdinals.ordinalOf(kind)
        if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
            throw IllegalStateException(
                "Unsupported callable kind with property proto for receiver annotations: " + KindNames.nameOf(kind),
            )
        }
        return loadAnnotations(proto.receiverAnnotations, null, nameResolver)
    }

    /**
     * Does nothing unless suspendGesture saved a state for this gesture. The saved entry is
     * removed, so a second restore is a no-op.
     */
    fun restoreGesture(gesture: GestureKind) {
        val handlers = primary as GestureHandlers
        val saved = (secondary as LinkedHashMap<GestureKind, Boolean>).remove(gesture)
        if (saved != null) {
            val enabled = saved
            val handler: GestureHandler = when (gesture) {
                GestureKind.PRIMARY -> handlers.primaryHandler as PrimaryGestureHandler
                else -> handlers.secondaryHandler as SecondaryGestureHandler
            }
            handler.enabled = enabled
            // If the handler stays disabled while active, it is flagged for reset instead of being
            // interrupted here.
            if (!enabled && handler.active) {
                handler.pendingReset = true
            }
        }
    }

    /**
     * Cancels only when the slot has pending work, so cancelling an idle or finished slot does
     * nothing.
     */
    override fun cancel() {
        val nodeState = findNodeState()
        if ((nodeState?.pending) != null) {
            SubcompositionState.cancelSlot(primary as SubcompositionState, secondary)
        }
    }

    /**
     * Returns the handle of the first entry with this name. Otherwise it creates one from the
     * factory and appends it to a fresh copy of the list.
     */
    override fun getOrCreate(name: String, factory: Function2<String, HandleScope, Any?>): SharedHandle {
        val index = (secondary as List<*>).indexOfFirst { (it as NamedHandle).name == name }
        if (index >= 0) {
            return ((secondary as List<*>)[index] as NamedHandle).handle
        }
        val created = factory.invoke(name, primary as HandleScope) as SharedHandle
        val current = secondary as List<*>
        val updated = ArrayList<Any?>(current)
        updated.add(NamedHandle(name, created))
        // Replacing the list leaves any earlier list returned by getEntries unchanged.
        secondary = updated
        return created
    }

    /**
     * Saves the current enabled flag, then disables the handler. Calls must alternate with
     * restoreGesture, because a second suspend would save false over the earlier value.
     */
    fun suspendGesture(gesture: GestureKind) {
        val handlers = primary as GestureHandlers
        val handler: GestureHandler = when (gesture) {
            GestureKind.PRIMARY -> handlers.primaryHandler as PrimaryGestureHandler
            else -> handlers.secondaryHandler as SecondaryGestureHandler
        }
        val enabled: Boolean = handler.enabled
        (secondary as LinkedHashMap<GestureKind, Boolean>)[gesture] = enabled
        handler.enabled = false
        if (handler.active) {
            handler.pendingReset = true
        }
    }

    /**
     * Combines the entry's plain annotations with the enum-entry extension list from the registry.
     */
    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<*> {
        return loadAnnotations(
            proto.annotations,
            proto.extension((primary as ExtensionRegistry).enumEntryAnnotation) as List<*>?,
            container.nameResolver as ProtoNames,
        )
    }

    /**
     * Cancels any running task, then starts over from a state at 0.
     */
    fun resetOffset() {
        (primary as LaunchedTask?)?.cancel(null)
        secondary = ValueAnimState(Converters.floatConverter, 0.0f, null, 60)
    }

    override fun responseType(): Type = primary as Type

    /**
     * Pairs with a successful tryBlock. The count is decremented before the check, so an
     * unbalanced call leaves it negative and then throws.
     */
    fun unblock() {
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * With no executor in secondary the call is returned as is. Otherwise it is wrapped so that
     * work is bound to that executor.
     */
    override fun adapt(call: RemoteCall): Any {
        val executor = secondary as Executor? ?: return call
        return ExecutorBoundCall(executor, call)
    }

    /**
     * Replaces a hardware config with ARGB_8888 when the policy reports hardware as unavailable.
     * Otherwise the same options instance is returned.
     */
    fun ensureSoftwareConfig(options: DecodeOptions): DecodeOptions {
        var extras = options.extras
        val configKey = ImageExtras.bitmapConfig
        val changed: Boolean
        if (BitmapChecks.isHardware(CommonOps.optionsExtra(options, configKey) as Bitmap.Config?) &&
            !(secondary as HardwarePolicy).isAvailable()
        ) {
            val values = extras.values
            val map: MutableMap<Any?, Any?> = LinkedHashMap(values)
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
            extras = ExtrasBundle(MapCopies.frozen(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            return DecodeOptions(
                options.context,
                options.size,
                options.scaleType,
                options.precision,
                options.diskCacheKey,
                options.fileStore,
                options.memoryPolicy,
                options.diskPolicy,
                options.networkPolicy,
                extras,
            )
        }
        return options
    }

    /**
     * Stays null until handleEmoji adds the first span.
     */
    override fun getResult(): Any? = primary as SpanBuffer?

    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: ProtoNames): ArrayList<DeserializedAnnotation> {
        return loadAnnotations(
            proto.annotations,
            proto.extension((primary as ExtensionRegistry).typeAnnotation) as List<*>?,
            nameResolver,
        )
    }

    /**
     * Deltas at or below the pixel value of ScrollThresholds.minimum are ignored.
     */
    fun onScrollDelta(delta: Float, density: DensityScope, scope: TaskScope) {
        if (delta <= density.toPixels(ScrollThresholds.minimum)) {
            return
        }
        val snapshot = CommonOps.currentSnapshot()
        val observer = snapshot?.readObserver()
        // Reads and writes here are made outside the current read observer, and the finally block
        // restores it.
        val previous = CommonOps.enterNonObservable(snapshot)
        try {
            val current = ((secondary as ValueAnimState).valueState.getValue() as Number).toFloat()
            (primary as LaunchedTask?)?.cancel(null)
            val state = secondary as ValueAnimState
            // A running animation continues from its current value minus delta; for example,
            // current -10 with delta 40 moves toward -50. An idle one restarts at -delta.
            secondary = if (state.isRunning) {
                AnimStates.copy(state, current - delta, 0.0f, 30)
            } else {
                ValueAnimState(Converters.floatConverter, -delta, null, 60)
            }
            // The new task replaces the cancelled one in primary, so at most one launched task is
            // kept here.
            primary = Launcher.launch(scope, null, null, CoroutineBlock(22, null, this), 3)
        } finally {
            CommonOps.exitNonObservable(snapshot, previous, observer)
        }
    }

    /**
     * Keeps only handles whose name appears among items, building a new list. Duplicate names in
     * items have no extra effect.
     */
    override fun retainNamed(items: List<*>) {
        val names = items.map { (it as NamedItem).name }.toSet()
        val current = secondary as List<*>
        secondary = current.filter { names.contains((it as NamedHandle).name) }
    }

    /**
     * Two slots are compatible exactly when the resolver gives them equal content types.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val resolver = primary as ContentTypeResolver
        return resolver.typeOf(slotId) == resolver.typeOf(reusableSlotId)
    }

    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        message: ProtoMessage,
        kind: Int,
        index: Int,
        proto: ValueParameterProto,
    ): List<*> {
        return loadAnnotations(
            proto.annotations,
            proto.extension((primary as ExtensionRegistry).parameterAnnotation) as List<*>?,
            container.nameResolver as ProtoNames,
        )
    }

    override fun loadTypeParameterAnnotations(
        proto: TypeParameterProto,
        nameResolver: ProtoNames,
    ): ArrayList<DeserializedAnnotation> {
        return loadAnnotations(
            proto.annotations,
            proto.extension((primary as ExtensionRegistry).typeParameterAnnotation) as List<*>?,
            nameResolver,
        )
    }

    /**
     * Annotation default values are never loaded here; the result is always null.
     */
    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: TypeRef): Any? {
        return null
    }

    override fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<*> {
        return loadAnnotations(proto.backingFieldAnnotations, null, container.nameResolver as ProtoNames)
    }

    /**
     * A null proto gives an empty list instead of null.
     */
    override fun loadParameterAnnotationsOrEmpty(
        container: ProtoContainer,
        message: ProtoMessage,
        kind: Int,
        index: Int,
        proto: ValueParameterProto?,
    ): List<*> {
        val list = if (proto != null) {
            loadValueParameterAnnotations(container, message, kind, index, proto)
        } else {
            null
        }
        return list ?: emptyList<Any?>()
    }

    override fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<*> {
        return loadAnnotations(proto.delegateFieldAnnotations, null, container.nameResolver as ProtoNames)
    }

    /**
     * Replaces the stored list by reference, without copying it.
     */
    override fun setEntries(entries: List<*>) {
        secondary = entries
    }

    /**
     * Returns null when the property has no compile-time value extension. Otherwise the kind-3
     * holder deserializes the value against the expected type.
     */
    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: TypeRef): Any? {
        val value = ExtensionReads.orNull(proto, (primary as ExtensionRegistry).compileTimeValue) as ValueProto?
            ?: return null
        return (secondary as MultiRoleHolder).deserializeAnnotationArgument(
            expectedType,
            value,
            container.nameResolver as ProtoNames,
        )
    }

    /**
     * Constructors and functions use their own extensions. Properties choose by ordinal: 1 is the
     * property itself, 2 the getter, 3 the setter, and anything else throws.
     */
    override fun loadCallableAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<*> {
        val nameResolver = container.nameResolver as ProtoNames
        val registry = primary as ExtensionRegistry
        if (proto is ConstructorProto) {
            return loadAnnotations(
                proto.annotations,
                proto.extension(registry.constructorAnnotation) as List<*>?,
                nameResolver,
            )
        }
        if (proto is FunctionProto) {
            return loadAnnotations(
                proto.annotations,
                proto.extension(registry.functionAnnotation) as List<*>?,
                nameResolver,
            )
        }
        if (proto !is PropertyProto) {
            throw IllegalStateException("Unknown message: $proto")
        }
        val ordinal = KindOrdinals.ordinalOf(kind)
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw IllegalStateException("Unsupported callable kind with property proto")
                }
                return loadAnnotations(
                    proto.setterAnnotations,
                    proto.extension(registry.setterAnnotation) as List<*>?,
                    nameResolver,
                )
            }
            return loadAnnotations(
                proto.getterAnnotations,
                proto.extension(registry.getterAnnotation) as List<*>?,
                nameResolver,
            )
        }
        return loadAnnotations(
            proto.annotations,
            proto.extension(registry.propertyAnnotation) as List<*>?,
            nameResolver,
        )
    }

    /**
     * Emojis with flag bit 4 set get no span, yet still report true, so every call returns true.
     */
    override fun handleEmoji(text: CharSequence, start: Int, end: Int, emoji: EmojiGlyph): Boolean {
        if ((emoji.flags and 4) > 0) {
            return true
        }
        if ((primary as SpanBuffer?) == null) {
            // The buffer is created on first use. A Spannable is reused directly, and any other
            // text is copied into a SpannableString.
            primary = SpanBuffer(if (text is Spannable) text else SpannableString(text))
        }
        val span = GlyphSpan(emoji)
        (primary as SpanBuffer).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Only kind 7 has a custom form. Every other kind prints the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> "CameraViewportState(targetCamera=" + (primary as CameraOptions) + ")"
            else -> super.toString()
        }
    }

    override fun loadClassAnnotations(container: ClassContainer): List<*> {
        val classProto = container.classProto
        return loadAnnotations(
            classProto.annotations,
            classProto.extension((primary as ExtensionRegistry).classAnnotation) as List<*>?,
            container.nameResolver as ProtoNames,
        )
    }

    /**
     * Primary must be the query and secondary the lookup host. The item's key is looked up in the
     * host's store.
     */
    override fun map(input: Any?): Any? {
        val item = input as KeyedItem
        val host = secondary as LookupHost
        val query = primary as StoreQuery
        val key = item.key()
        return (host.store as KeyedStore).find(query, key)
    }

    override fun getEntries(): List<*> = secondary as List<*>

    /**
     * Returns null when the lookup finds no class data. Otherwise the deserializer builds the
     * class entry from that data.
     */
    override fun findClass(classId: ClassIdentifier): ClassEntry? {
        val lookup = primary as LookupKey
        val deserializer = secondary as ClassDeserializer
        deserializer.components().config
        val result = lookup.lookup(classId)
        val data = result?.data as ClassData?
        if (data == null) {
            return null
        }
        ClassIdReader.read(data.nameRef).equals(classId)
        return deserializer.deserialize(data)
    }

    /**
     * Synchronized on this holder, like unblock, so checking the flag and incrementing the count
     * happen together. Returns false without counting while the flag is set.
     */
    fun tryBlock(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }
}
