/*
 * Holds one `value` object whose runtime type is set by the chosen constructor, and each method
 * casts `value` to the type it needs. The methods fall into groups that share only `value`:
 * notification fields read from a Bundle, image cache keys and memory-cache lookups for a
 * `RealImageLoader`, RecyclerView item animations and layout measurements, span merging, a
 * device-id store read and written through suspending calls, and digest hashing through a small
 * ByteBuffer. The constructor must match the methods used later, because the casts are unchecked.
 * For example, calling `getString` on an instance built with `RecyclerView` as its value throws
 * ClassCastException. `tag` records which constructor path was taken, and `accept` reads it to
 * choose its branch.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.MissingFormatArgumentException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.Pair
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.text.Charsets
import kotlinx.coroutines.suspendCancellableCoroutine
import org.commonmark.node.Node
import org.json.JSONArray
import org.json.JSONException

class MergePathsState : Tagged4, DefaultLoudnessConstants, ValueTransform, NodeView, ChildBoundsCallback, LocationUpdateHandler, ActionModeCallback, TextStyle2, DigestUpdater, ConfigValueProvider {
    /**
     * Set once by every constructor. `accept` branches on 28 and treats every other tag as the
     * updates-client case.
     */
    val tag: Int
    /**
     * Null only for tag 16, or when null is passed to the `(obj, i)` constructor. `mergeChanges`
     * replaces a null value with a new list.
     */
    var value: Any? = null

    /**
     * Always uses tag 5 and requires a non-null bundle. The bundle is copied, so later puts or
     * removes on the caller's bundle are not seen by the `getString` family.
     */
    constructor(bundle: Bundle?) {
        this.tag = 5
        if (bundle == null) {
            throw NullPointerException("data")
        }
        this.value = Bundle(bundle)
    }

    /**
     * Tags 4, 9, 16 and 24 get dedicated values. Any other number gets an empty HashSet.
     */
    constructor(i: Int) {
        this.tag = i
        when (i) {
            4 -> {
                this.value = TimedCache(500L)
            }
            9 -> {
                this.value = InsetPainter()
            }
            // Leaves `value` null so that `mergeChanges` can create its list lazily.
            16 -> {
            }
            24 -> {
                // Four bytes are exactly one Int, which `update` writes with `putInt` at position
                // 0.
                this.value = ByteBuffer.allocate(4)
            }
            else -> {
                this.value = HashSet<Any>()
            }
        }
    }

    /**
     * Uses tag 3 and keeps only the loader, which `buildCacheKey` and `getCachedImage` cast back
     * from `value`.
     */
    constructor(imageLoader: RealImageLoader, nameList: NameList) {
        this.tag = 3
        this.value = imageLoader
    }

    constructor(obj: Any?, i: Int) {
        this.tag = i
        this.value = obj
    }

    /**
     * Tag 17 builds a device-id store, tag 26 builds a cached provider chain, and any other tag
     * stores an executor.
     */
    constructor(context: Context, i: Int) {
        this.tag = i
        when (i) {
            17 -> {
                val sharedState = DeviceIdStore.sharedState
                val settings = ClientSettings.DEFAULT
                val api = StoreClient.API
                val options = ApiOptionSet.NO_OPTIONS
                // `getDeviceId` and `fetchDeviceId` later reach the StoreClient built here through
                // `store.client`.
                this.value = DeviceIdStore(StoreClient(context, null, api, options, settings))
            }
            26 -> {
                val contextProvider = ContextProvider(context, false)
                val defaultProvider = CachedProvider.of(ProviderDefaults.DEFAULT)
                val boundProvider = ContextBoundProvider(contextProvider)
                val compositeProvider = CachedProvider.of(CompositeProvider(contextProvider, defaultProvider, boundProvider))
                this.value = CachedProvider.of(TaggedCallback(compositeProvider, 20))
            }
            else -> {
                // The single-thread executor becomes `value`. The client and helper constructed
                // after it are not stored.
                val service: ExecutorService = Executors.newSingleThreadExecutor()
                this.value = service
                val settings = ClientSettings.DEFAULT
                val options = ServiceOptions.DEFAULT
                val api = ServiceApis.API
                ServiceApiClient(context, null, api, options, settings)
                ServiceConnectionHelper(context)
            }
        }
    }

    /**
     * Menu providers registered in `toolbar.G.b` prepare the menu only when `toolbar.a.t` is null
     * or its overflow menu is not showing.
     */
    override fun updateMenu(menuBuilder: MenuBuilder) {
        val toolbar = this.value as Toolbar
        val expandedActionView = toolbar.a.t
        if (expandedActionView == null || !expandedActionView.isOverflowMenuShowing()) {
            val it = (toolbar.G.b as CopyOnWriteArrayList<*>).iterator()
            while (it.hasNext()) {
                (it.next() as HostMenuProvider).host.onPrepareMenu(menuBuilder)
            }
        }
        // The `C0` callback gets the menu whether or not the providers ran.
        val callback = toolbar.C0
        if (callback != null) {
            callback.updateMenu(menuBuilder)
        }
    }

    /**
     * For example, "gcm.n.title" becomes "gcm.n.title_loc_key". `getString` may then also try
     * "gcm.notification.title_loc_key".
     */
    fun getLocKey(str: String): String? {
        return getString(str + "_loc_key")
    }

    /**
     * Returns null when the field is missing, empty or not a valid long. A parse failure is logged
     * under the unprefixed name "event_time".
     */
    fun getEventTime(): Long? {
        val `string` = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(`string`)) {
            try {
                return `string`!!.toLong()
            } catch (unused: NumberFormatException) {
                io.sentry.android.core.w0.l("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + `string` + ") into a long")
            }
        }
        return null
    }

    fun getContentPayload(): ContentPayload {
        return this.value as ContentPayload
    }

    /**
     * Tries, in order, the literal value of `str`, then the string resource named by `str`'s
     * "_loc_key" entry in package `s`, formatted with `str`'s "_loc_args". For example,
     * title_loc_key "greet" with loc_args ["Ann"] formats resource "greet" with "Ann". It returns
     * null if there is no key, no resource, or too few arguments.
     */
    fun getLocalizedString(s: String, str: String, resources: Resources): String? {
        val `string` = getString(str)
        if (!TextUtils.isEmpty(`string`)) {
            return `string`
        }
        val locKey = getLocKey(str)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        // `getIdentifier` returns 0 when no resource has that name, type and package.
        val identifier = resources.getIdentifier(locKey, "string", s)
        if (identifier == 0) {
            io.sentry.android.core.w0.l("NotificationParams", stripGcmPrefix(str + "_loc_key") + " resource not found: " + str + " Default value will be used.")
            return null
        }
        val locArgs = getLocArgs(str)
        // Without an args array, the resource text is returned as is, so format placeholders stay
        // unexpanded.
        if (locArgs == null) {
            return resources.getString(identifier)
        }
        try {
            return resources.getString(identifier, *locArgs)
        } catch (e: MissingFormatArgumentException) {
            io.sentry.android.core.w0.n("NotificationParams", "Missing format argument for " + stripGcmPrefix(str) + ": " + Arrays.toString(locArgs) + " Default value will be used.", e)
            return null
        }
    }

    /**
     * Looks up the exact key first. Only when that key is absent and starts with "gcm.n." does it
     * try the "gcm.notification." spelling, for example "gcm.n.title" then
     * "gcm.notification.title". If neither key exists, `Bundle.getString` returns null.
     */
    fun getString(str: String): String? {
        val data: BaseBundle = this.value as Bundle
        var r2: String = str
        if (!data.containsKey(r2) && r2.startsWith("gcm.n.")) {
            val str2 = if (!str.startsWith("gcm.n.")) str else str.replace("gcm.n.", "gcm.notification.")
            if (data.containsKey(str2)) {
                r2 = str2
            }
        }
        return data.getString(r2)
    }

    fun getResourcePayload(): ResourcePayload {
        return this.value as ResourcePayload
    }

    /**
     * Needs at least two entries, so [0, 250] gives [0, 250] while [250] throws, is logged and
     * gives null. Non-numeric entries become 0 through `optLong`.
     */
    fun getVibrateTimings(): LongArray? {
        val jsonArray: JSONArray = getJsonArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (jsonArray.length() > 1) {
                val jArr = LongArray(jsonArray.length())
                val length = jArr.size
                for (i in 0 until length) {
                    jArr[i] = jsonArray.optLong(i)
                }
                return jArr
            }
            throw JSONException("vibrateTimings have invalid length")
        } catch (unused: JSONException) {
            io.sentry.android.core.w0.l("NotificationParams", "User defined vibrateTimings is invalid: $jsonArray. Skipping setting vibrateTimings.")
            return null
        } catch (unused2: NumberFormatException) {
            io.sentry.android.core.w0.l("NotificationParams", "User defined vibrateTimings is invalid: $jsonArray. Skipping setting vibrateTimings.")
            return null
        }
    }


    /**
     * Walks the loader's keyers in order. The first keyer whose registered class accepts `obj` and
     * that yields a string decides the key. A File keyer yields "path:lastModified", for example
     * "/data/a.png:1234". A Uri keyer yields the Uri text. For android.resource Uris it appends
     * "-" plus the night-mode bits of uiMode, for example "-32" in night mode, so day and night
     * resources get separate keys.
     */
    fun buildCacheKey(ix: ImageRequest, obj: Any, okd: Options2, p: ImageEventListener?): CacheKey? {
        var str: String?
        val transformations = ix.transformations
        val keyers = (value as RealImageLoader).components.keyers
        val size = keyers.size
        var i = 0
        while (true) {
            if (i >= size) {
                str = null
                break
            } else {
                val pair = keyers[i] as Pair<*, *>
                val keyer = pair.first as TaggedKeyer
                if ((pair.second as Class<*>).isAssignableFrom(obj.javaClass)) {
                    when (keyer.kind) {
                        0 -> {
                            val file = obj as File
                            str = file.path + ":" + file.lastModified()
                        }
                        else -> {
                            val uri2 = obj as Uri
                            if (uri2.scheme != "android.resource") {
                                str = uri2.toString()
                            } else {
                                val configuration: Configuration = okd.context.resources.configuration
                                val validConfigs = ImageConfigs.VALID_CONFIGS
                                str = uri2.toString() + "-" + (configuration.uiMode and 0x30)
                            }
                        }
                    }
                    if (str != null) {
                        break
                    }
                }
                i++
            }
        }
        // No matching keyer means no cache key at all.
        if (str == null) {
            return null
        }
        val parameters = ix.parameters.map
        val extras: Map<String, String>
        if (parameters.isNotEmpty()) {
            extras = LinkedHashMap<String, String>()
            // a non-empty parameter map cannot be turned into cache key extras
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
        } else {
            extras = emptyMap()
        }
        // Each transformation's own key is stored under "coil#transformation_0", "_1" and so on,
        // plus the requested size. `getCachedImage` compares that size entry before it reuses a
        // bitmap.
        if (!transformations.isEmpty() || !extras.isEmpty()) {
            val linkedHashMap = LinkedHashMap<String, String>(extras)
            if (!transformations.isEmpty()) {
                val size2 = transformations.size
                var i2 = 0
                while (i2 < size2) {
                    linkedHashMap["coil#transformation_" + i2] = (transformations[i2] as KeyedTransformation).cacheKey
                    i2++
                }
                linkedHashMap["coil#transformation_size"] = okd.size.toString()
            }
            return CacheKey(str, linkedHashMap)
        }
        return CacheKey(str, emptyMap())
    }

    /**
     * Keeps only the "from" entry and keys starting with "google.c.a.". It iterates the original
     * bundle's keys while removing from the copy, so the set being iterated is never modified.
     */
    fun copyWithoutPrivateKeys(): Bundle {
        val data = this.value as Bundle
        val bundle = Bundle(data)
        for (str in data.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str)
            }
        }
        return bundle
    }

    /**
     * Marks the holder non-recyclable so that it is not reused while animating. A real position
     * change becomes a move. A missing or unchanged pre-position is treated as an addition, hidden
     * at alpha 0 and queued in `pendingAdditions`. `U()` runs only when something was scheduled.
     */
    fun animateChange(view: RecyclerView.ViewHolder, preInfo: HolderBounds?, postInfo: HolderBounds) {
        val recyclerView = this.value as RecyclerView
        view.setIsRecyclable(false)
        val animator = recyclerView.K as ItemMoveAnimator
        val g: Boolean
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            g = animator.animateMove(view, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        } else {
            animator.resetAnimation(view)
            view.itemView.setAlpha(0.0f)
            animator.pendingAdditions.add(view)
            g = true
        }
        if (g) {
            recyclerView.U()
        }
    }

    /**
     * The target is `postInfo`, or the view's current left and top when `postInfo` is null.
     * Removed or unmoved holders are queued as removals. Otherwise the view is laid out at the
     * target and moved from the pre-position. For example, pre (0,100) to current (0,40) animates
     * a 60-pixel upward move.
     */
    fun animateDisappearance(view: RecyclerView.ViewHolder, preInfo: HolderBounds, postInfo: HolderBounds?) {
        val recyclerView = value as RecyclerView
        recyclerView.b_3.k(view)
        recyclerView.f(view)
        view.setIsRecyclable(false)
        val animator = recyclerView.K as ItemMoveAnimator
        val b = preInfo.left
        val b2 = preInfo.top
        val item: View = view.itemView
        val i = if (postInfo == null) item.left else postInfo.left
        val i2 = if (postInfo == null) item.top else postInfo.top
        val g: Boolean
        if (view.isRemoved || (b == i && b2 == i2)) {
            animator.resetAnimation(view)
            animator.pendingRemovals.add(view)
            g = true
        } else {
            item.layout(i, i2, item.width + i, item.height + i2)
            g = animator.animateMove(view, b, b2, i, i2)
        }
        if (g) {
            recyclerView.U()
        }
    }

    /**
     * A null `obj` hashes nothing, not even `bArr`. Otherwise the digest receives `bArr` followed
     * by the Int's four big-endian bytes, so 1 adds 00 00 00 01.
     */
    override fun update(bArr: ByteArray, obj: Any?, messageDigest: MessageDigest) {
        val num = obj as Int? ?: return
        messageDigest.update(bArr)
        synchronized(this.value as ByteBuffer) {
            ((value as ByteBuffer) as Buffer).position(0)
            messageDigest.update((value as ByteBuffer).putInt(num).array())
        }
    }

    /**
     * `obj2` must be a CompletionSource in both branches.
     */
    override fun accept(obj: Any?, obj2: Any?) {
        val i = tag
        val source = obj2 as CompletionSource
        when (i) {
            // Sends `value`, a PendingIntent, and a binder that wraps `source` to the remote
            // service with transaction code 73.
            28 -> {
                val client: BaseServiceClient = obj as LocationServiceClient
                val callback = TaggedCallback(source, 23)
                val binder = CallbackBinder(callback)
                val proxy: RemoteProxy = client.getRemoteService() as RemoteServiceProxy
                val pendingIntent = value as PendingIntent
                val parcel: Parcel = proxy.obtainData()
                ParcelWriter.writeParcelable(parcel, pendingIntent)
                parcel.writeStrongBinder(binder)
                proxy.transact(parcel, 73)
            }
            else -> (obj as UpdatesClient).requestUpdates(value as UpdatesRequest, source)
        }
    }

    /**
     * The start value has the magnitude of `f` and the sign of `f2`, so f = -3 and f2 = 2 start at
     * 3. COROUTINE_SUSPENDED is passed back unchanged so that the coroutine machinery can resume
     * the caller later.
     */
    override fun onLocationUpdate(oqf: FloatTransform, f: Float, f2: Float, function: (Float) -> Unit, continuation: AnimationContinuation): Any? {
        val spec = SpringSpecs.spring(0.0f, f2, 28)
        val abs = Math.abs(f)
        val result = DecayAnimator.animate(oqf, Math.signum(f2) * abs, f, spec, value as DecaySpec, function, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as AnimationOutcome
    }

    override fun onCleared() {}

    /**
     * Subtracts the top margin so that the start includes the margin above the decorated view.
     */
    override fun getViewStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return (value as RecyclerView.LayoutManager).getDecoratedTop(view) - (layoutParams.topMargin)
    }

    override fun formatValue(number: Number): String {
        val floatValue = number.toFloat()
        // The value is converted to Float before formatting, so integer inputs are formatted as
        // floats too.
        return (value as NumberFormatHolder).formatter.format(floatValue, 3)
    }

    /**
     * Paints onto the canvas it was given and returns that same canvas.
     */
    override fun transform(ap: PathCanvas, f: Float, options: DrawOptions): CanvasTarget {
        (value as InsetPainter).paint(ap, f, options)
        return ap
    }

    /**
     * Never handles a selection.
     */
    override fun onMenuItemSelected(menuBuilder: MenuBuilder, menuItem: MenuItem): Boolean {
        return false
    }

    override fun getPaddingTop2(): Int {
        return (value as RecyclerView.LayoutManager).paddingTop
    }

    override fun onEvent(rsc2: SourceElement, data: Any?) {
    }

    /**
     * Appends span ranges to the list in `value`, merging across the boundary when they touch. For
     * example, a last span at inputIndex 10 with length 5 and an incoming span at 15 with length 3
     * become one span at 10 with length 8, which keeps the last span's line and column. Spans
     * inside `list` are never merged with each other.
     */
    fun mergeChanges(list: List<Any?>) {
        if (list.isEmpty()) {
            return
        }
        if (this.value as ArrayList<Any?>? == null) {
            this.value = ArrayList<Any?>()
        }
        if ((this.value as ArrayList<Any?>).isEmpty()) {
            (this.value as ArrayList<Any?>).addAll(list)
            return
        }
        val i = (this.value as ArrayList<Any?>).size - 1
        val last = (this.value as ArrayList<Any?>)[i] as SpanRange
        val first = list[0] as SpanRange
        if (last.inputIndex + last.length == first.inputIndex) {
            (this.value as ArrayList<Any?>)[i] = SpanRange(
                last.lineIndex,
                last.columnIndex,
                last.inputIndex,
                last.length + first.length
            )
            (this.value as ArrayList<Any?>).addAll(list.subList(1, list.size))
            return
        }
        (this.value as ArrayList<Any?>).addAll(list)
    }

    /**
     * Height minus bottom padding gives the bottom edge of the content area.
     */
    override fun getContentHeight(): Int {
        val b = value as RecyclerView.LayoutManager
        return b.height - (b.paddingBottom)
    }

    override fun getChildView(i: Int): View {
        return (value as RecyclerView.LayoutManager).getChildAt(i)
    }

    /**
     * The duration depends only on `bl`: 1000 when true and 0 otherwise.
     */
    override fun createFlow(number: Number, bl: Boolean): TweenSpec<Float> {
        number.toFloat()
        return AnimationSpecs.tween(if (bl) 1000 else 0, 0, null, 6)
    }

    /**
     * Because each node's spans go through `mergeChanges` in order, touching spans of neighbouring
     * nodes join into one.
     */
    fun collectSourceSpans(list: List<Node>) {
        for (node: Node in list) {
            mergeChanges(node.getSourceSpans())
        }
    }

    override fun onChanged(rsc1: SourceElement, w: ClassId, rsc2: SourceElement) {
    }

    /**
     * Adds the bottom margin. Together with `getViewStart`, this gives a view's extent including
     * its vertical margins.
     */
    override fun getViewEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return (value as RecyclerView.LayoutManager).getDecoratedBottom(view) + (layoutParams.bottomMargin)
    }

    /**
     * Suspends until the read task reports success or failure. The registered callbacks receive
     * the continuation and resume it. Null bytes give null, and any other bytes are decoded as
     * UTF-8.
     */
    suspend fun getDeviceId(): String? {
        val store = value as DeviceIdStore
        val bytes = suspendCancellableCoroutine<ByteArray?> { continuation ->
            ArrayList<String>()
            val keys = Collections.singletonList("key_device_id")
            Checks.checkNotNull(keys, "Keys cannot be set to null")
            val request = BytesReadRequest(keys, false)
            val task = (store.client as StoreClient).retrieveBytes(request)
            val callback = ReadResumer(5, store, continuation)
            val listener = SuccessListenerAdapter(callback, 18)
            task.addOnSuccessListener(ImmediateExecutor.INSTANCE, listener)
            task.addOnFailureListener(ReadFailureResumer(continuation, 16))
        }
        if (bytes == null) {
            return null
        }
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Writes `s` as UTF-8 bytes under "key_device_id" with flag `b`. It suspends until the write
     * callbacks, which are given the continuation, resume it.
     */
    suspend fun fetchDeviceId(s: String, b: Boolean) {
        val store = value as DeviceIdStore
        val bytes = s.toByteArray(Charsets.UTF_8)
        suspendCancellableCoroutine<Any?> { continuation ->
            Checks.checkNotEmpty("key_device_id", "key cannot be null or empty")
            val request = BytesWriteRequest(bytes, b, "key_device_id")
            val task = (store.client as StoreClient).storeBytes(request)
            val callback = WriteResumer(continuation, 0)
            val listener = SuccessListenerAdapter(callback, 18)
            task.addOnSuccessListener(ImmediateExecutor.INSTANCE, listener)
            task.addOnFailureListener(WriteFailureResumer(continuation, 0))
        }
    }

    /**
     * True for "1" or any casing of "true". A missing key gives false.
     */
    fun getBoolean(str: String): Boolean {
        val `string` = getString(str)
        return "1" == `string` || java.lang.Boolean.parseBoolean(`string`)
    }

    /**
     * Checks the strong cache first, then the weak cache. Either cache counts only if the request
     * allows memory-cache reads. A cached bitmap is returned only if the validity check accepts it
     * for this request's size and hardware settings.
     */
    fun getCachedImage(ix: ImageRequest, key: CacheKey, size: ImageSize, scale: Int): CachedImage? {
        if (ix.memoryCachePolicy.readEnabled) {
            val memoryCache = (this.value as RealImageLoader).memoryCache.value as TwoLevelCache?
            var cached: CachedImage?
            if (memoryCache != null) {
                cached = memoryCache.strongCache.lookup(key)
                if (cached == null) {
                    val weakCache = memoryCache.weakCache
                    synchronized(weakCache) {
                        // The first weak entry whose bitmap has not been collected wins, and later
                        // entries are skipped.
                        val list = (weakCache.entries as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                        cached = null
                        if (list != null) {
                            val listSize = list.size
                            for (i in 0 until listSize) {
                                val entry = list[i] as WeakEntry
                                val bitmap = entry.bitmapRef.get() as Bitmap?
                                val candidate = if (bitmap != null) CachedImage(bitmap, entry.extras) else null
                                if (candidate != null) {
                                    cached = candidate
                                    break
                                }
                            }
                            // `cleanUp` runs when the count read before the increment is at least
                            // 10. This happens only on lookups that found an entry list.
                            if (weakCache.operationCount++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            } else {
                cached = null
            }
            val image = cached
            if (image != null) {
                val bitmap = image.bitmap
                val config = bitmap.config
                val valid = run check@{
                    // A null config is treated as ARGB_8888. Hardware bitmaps are rejected unless
                    // the request allows them.
                    if (!BitmapUtils.isHardware(config ?: Bitmap.Config.ARGB_8888) || ix.allowHardware) {
                        val sampledValue = image.extras["coil#is_sampled"]
                        val sampled = if (sampledValue is Boolean) sampledValue else false
                        // An original-size request accepts only unsampled bitmaps.
                        if (size == ImageSize.ORIGINAL) {
                            return@check !sampled
                        }
                        // With transformations, the stored size string must equal the request's
                        // size exactly.
                        val transformationSize = key.extras["coil#transformation_size"] as String?
                        if (transformationSize != null) {
                            return@check transformationSize == size.toString()
                        }
                        val width = bitmap.width
                        val height = bitmap.height
                        val widthDimension = size.width
                        // Non-pixel dimensions count as unbounded.
                        val dstWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                        val heightDimension = size.height
                        val dstHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                        val multiplier = DecodeMath.sizeMultiplier(width, height, dstWidth, dstHeight, scale)
                        val inexact = RequestUtils.allowInexactSize(ix)
                        // An inexact request accepts the bitmap when one scaled side is within a
                        // pixel of its target. An exact request needs each side within a pixel of
                        // its target or unbounded, so a 100x50 bitmap fits 101x50.
                        if (inexact) {
                            val downsample = if (multiplier > 1.0) 1.0 else multiplier
                            if (Math.abs(dstWidth - downsample * width) <= 1.0 || Math.abs(dstHeight - downsample * height) <= 1.0) {
                                return@check true
                            }
                        } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                            (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                        ) {
                            return@check true
                        }
                        // Otherwise it rejects any multiplier other than 1 on an exact request,
                        // and upscaling of a sampled bitmap.
                        !(multiplier != 1.0 && !inexact || multiplier > 1.0 && sampled)
                    } else {
                        false
                    }
                }
                if (valid) {
                    return image
                }
            }
        }
        return null
    }

    /**
     * Returns null when the field is missing, empty or not an int, and logs any parse failure.
     */
    fun getInt(str: String): Int? {
        val `string` = getString(str)
        if (!TextUtils.isEmpty(`string`)) {
            try {
                return `string`!!.toInt()
            } catch (unused: NumberFormatException) {
                io.sentry.android.core.w0.l("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + `string` + ") into an int")
            }
        }
        return null
    }

    override fun onReady(rsc2: SourceElement, arrayType: KotlinArrayType) {
    }

    override fun resolve(w: ClassId, rsc1: SourceElement): NodeView? {
        return null
    }

    override fun createDelegate(rsc2: SourceElement): VisitorDelegate? {
        // Only an element named "b" gets a visitor, built with this instance and tag 2.
        return if ("b" == rsc2.name()) {
            SourceVisitor(this, 2)
        } else {
            null
        }
    }

    /**
     * A missing, empty or malformed value gives null. Malformed JSON is logged with the key's
     * prefix stripped.
     */
    fun getJsonArray(str: String): JSONArray? {
        val `string` = this.getString(str)
        if (!TextUtils.isEmpty(`string`)) {
            try {
                return JSONArray(`string`)
            } catch (unused: JSONException) {
                io.sentry.android.core.w0.l("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + `string` + ", falling back to default")
            }
        }
        return null
    }

    /**
     * Needs exactly three entries: a color string and two ints. For example, ["#FF0000", 100, 200]
     * gives the red color int, 100 and 200. An unknown color string makes `parseColor` throw
     * IllegalArgumentException, which is caught below.
     */
    fun getLightSettings(): IntArray? {
        val jsonArray: JSONArray = getJsonArray("gcm.n.light_settings") ?: return null
        val iArr = IntArray(3)
        try {
            if (jsonArray.length() == 3) {
                val parseColor = Color.parseColor(jsonArray.optString(0))
                // A parsed color equal to -16777216 is rejected with an exception.
                if (parseColor != -16777216) {
                    iArr[0] = parseColor
                    iArr[1] = jsonArray.optInt(1)
                    iArr[2] = jsonArray.optInt(2)
                    return iArr
                }
                throw IllegalArgumentException("Transparent color is invalid")
            }
            throw JSONException("lightSettings don't have all three fields")
        } catch (unused: JSONException) {
            io.sentry.android.core.w0.l("NotificationParams", "LightSettings is invalid: $jsonArray. Skipping setting LightSettings")
            return null
        } catch (e1: IllegalArgumentException) {
            io.sentry.android.core.w0.l("NotificationParams", "LightSettings is invalid: $jsonArray. " + e1.message + ". Skipping setting LightSettings")
            return null
        }
    }

    /**
     * Each entry is converted with `optString`, so ["a", 2] gives ["a", "2"].
     */
    fun getLocArgs(str: String): Array<String?>? {
        val jsonArray: JSONArray = getJsonArray(str + "_loc_args") ?: return null
        val strArr = arrayOfNulls<String>(jsonArray.length())
        val length = strArr.size
        for (i in 0 until length) {
            strArr[i] = jsonArray.optString(i)
        }
        return strArr
    }

    companion object {
        @JvmStatic
        fun isNotificationEnabled(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripGcmPrefix(str: String): String {
            return if (str.startsWith("gcm.n.")) str.substring(6) else str
        }

        @JvmStatic
        fun createImageResult(obj: ImageChain, ix: ImageRequest, key: CacheKey, images: CachedImage): BitmapValue {
            val bitmap = images.bitmap
            val resources: Resources = ix.context.resources
            val bitmapDrawable = BitmapDrawable(resources, bitmap)
            val extras = images.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean
            val validConfigs = ImageConfigs.VALID_CONFIGS
            return BitmapValue(bitmapDrawable, ix, 1, key, diskCacheKey, isSampled ?: false, obj is ImageChainImpl && obj.isPlaceholderCached)
        }
    }
}
