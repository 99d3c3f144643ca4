/*
 * Bundles twenty coroutine bodies into one class, and the kind field picks which branch of create,
 * invoke and invokeSuspend runs. A caller builds an instance holding up to three captured values.
 * invoke casts its two arguments and asks create for a fresh copy bound to the given completion.
 * It then runs invokeSuspend on that copy with Unit as the resumed result. Kinds 1, 2, 4, 5, 7, 8,
 * 11 and 17 take their receiver at call time and store it in first; the other kinds carry first
 * over from the instance being copied.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Trace
import android.util.Base64
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipPrepareImageCommandHandler
import org.commonmark.node.Node

/**
 * Several suspend lambda bodies sharing one class; [kind] selects the body that runs.
 */
class SuspendTaskLambda : arh, Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 to 18 each have their own branch. Any other value falls to the else branches, and
     * create rebuilds such an instance with kind 19.
     */
    @JvmField
    val kind: Int

    /**
     * The type held here and in third depends on kind, and each branch casts it back when it runs.
     * A value of the wrong type therefore fails with ClassCastException only at execution, not at
     * construction.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    var first: Any? = null

    /**
     * Used for kinds whose receiver arrives later. first stays null until create assigns the value
     * passed to it.
     */
    constructor(second: Any?, third: Any?, completion: d84?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    /**
     * Returns a new instance bound to completion that holds the same captured values. The eight
     * call-time-receiver kinds use the three-value constructor and set first to value. The
     * remaining kinds ignore value and pass this instance's first along unchanged.
     */
    override fun create(value: Any?, completion: d84?): d84 {
        when (kind) {
            0 -> return SuspendTaskLambda(first as do0?, second as vda?, third as BitmapFactory.Options?, completion, 0)
            1 -> {
                val task = SuspendTaskLambda(second as CollectorHost?, third as CollectSource?, completion, 1)
                task.first = value
                return task
            }
            2 -> {
                val task = SuspendTaskLambda(second as FlowSource?, third as Function2<*, *, *>?, completion, 2)
                task.first = value
                return task
            }
            3 -> return SuspendTaskLambda(first as File?, second as Context?, third as Uri?, completion, 3)
            4 -> {
                val task = SuspendTaskLambda(second as FlightDetailsMapDataProvider?, third as String?, completion, 4)
                task.first = value
                return task
            }
            5 -> {
                val task = SuspendTaskLambda(second as String?, third as String?, completion, 5)
                task.first = value
                return task
            }
            6 -> return SuspendTaskLambda(first as PrepareImageOwner?, second as String?, third as ImageHost?, completion, 6)
            7 -> {
                val task = SuspendTaskLambda(second as String?, third as Function1<*, *>?, completion, 7)
                task.first = value
                return task
            }
            8 -> {
                val task = SuspendTaskLambda(second as SyncHost?, third as SyncTarget?, completion, 8)
                task.first = value
                return task
            }
            9 -> return SuspendTaskLambda(first as mub?, second as cjc?, third as gub?, completion, 9)
            10 -> return SuspendTaskLambda(first as ul1?, second as gub?, third as MapView?, completion, 10)
            11 -> {
                val task = SuspendTaskLambda(second as tk3?, third as String?, completion, 11)
                task.first = value
                return task
            }
            12 -> return SuspendTaskLambda(first as InputValidator?, second as String?, third as String?, completion, 12)
            13 -> return SuspendTaskLambda(first as PathProvider?, second as ImageFileStore?, third as Bitmap?, completion, 13)
            14 -> return SuspendTaskLambda(first as ImageFileStore?, second as Uri?, third as Function1<*, *>?, completion, 14)
            15 -> return SuspendTaskLambda(first as List<*>?, second as List<*>?, third as cjc?, completion, 15)
            16 -> return SuspendTaskLambda(first as gob?, second as Context?, third as String?, completion, 16)
            17 -> {
                val task = SuspendTaskLambda(second as RenderState?, third as WidgetRenderer?, completion, 17)
                task.first = value
                return task
            }
            // The else that follows covers every kind not matched above. It always builds kind 19,
            // so copying an instance with an out-of-range kind produces one whose kind reads 19.
            18 -> return SuspendTaskLambda(first as va4?, second as StateWatcher?, third as cjc?, completion, 18)
            else -> return SuspendTaskLambda(first as StatsUpsellRepository?, second as ImageList?, third as cjc?, completion, 19)
        }
    }

    /**
     * Casts p1 to the receiver type the kind expects and p2 to the completion, then runs a new
     * copy from create. The result is whatever that branch of invokeSuspend returns. A p1 of the
     * wrong type throws ClassCastException before any branch work starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            1 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            2 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            3 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            // Kind 4 receives a nullable Long, which becomes first and is logged as the flight id
            // in the body.
            4 -> return (create(p1 as Long?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            5 -> return (create(p1 as pic?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            6 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            // Kinds 7 and 17 receive, respectively, the map state to transform and the update to
            // pass through. Both are stored in first by create.
            7 -> return (create(p1 as DetailsMapState?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            8 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            9 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            10 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            11 -> return (create(p1 as nfe?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            12 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            13 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            14 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            15 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            16 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            17 -> return (create(p1 as WidgetUpdate?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            18 -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
            else -> return (create(p1 as va4?, p2 as d84?) as SuspendTaskLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Every branch calls d6f.l0(result) before doing its work. Kinds 2, 4, 7, 11, 12 and 17 read
     * one or more captured fields before that call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                d6f.l0(result)
                val decoder = first as do0
                val region = second as vda
                val options = third as BitmapFactory.Options?
                Trace.beginSection(ie4.J("decodeRegion"))
                try {
                    // The region goes through bdk.y before reaching decodeRegion on decoder.c, and
                    // options may be null. prepareToDraw is called on the decoded bitmap before it
                    // is returned. The finally ends the trace section even when decoding throws.
                    val bitmap = decoder.c.decodeRegion(bdk.y(region), options)
                    bitmap.prepareToDraw()
                    bitmap
                } finally {
                    Trace.endSection()
                }
            }
            // Launches three child jobs into the receiver scope through ie4.x, each with 3 as the
            // last argument. Two are CollectTaskLambda built from the same three values in
            // different argument orders, and the third is a LaunchTaskLambda of kind 10. The
            // branch returns Unit without waiting for any of them.
            1 -> {
                d6f.l0(result)
                val scope = first as va4?
                val host = second as CollectorHost
                // target is read from host when the body runs, so it reflects the host's value at
                // that moment rather than at capture time.
                val target = host.target as CollectTarget?
                val source = third as CollectSource?
                ie4.x(scope, null, null, CollectTaskLambda(target, source, host, null), 3)
                ie4.x(scope, null, null, CollectTaskLambda(host, target, source, null), 3)
                ie4.x(scope, null, null, LaunchTaskLambda(target, source, null, 10), 3)
                Unit
            }
            2 -> {
                // Launches one LaunchTaskLambda pairing the captured flow source with its action,
                // then returns Unit at once.
                val scope = first as va4?
                d6f.l0(result)
                val flow = second as FlowSource?
                val action = third as Function2<*, *, *>?
                ie4.x(scope, null, null, LaunchTaskLambda(flow, action, null), 3)
                Unit
            }
            // Copies the full content behind the Uri into file, opened with append set to false,
            // and wraps the stream through io.sentry.o.d. readBytes holds the whole content in
            // memory at once. If the resolver returns null, the file is truncated to empty and the
            // branch returns null instead of Unit.
            3 -> {
                d6f.l0(result)
                val file = first as File
                val fileOutputStream = io.sentry.o.d(file, FileOutputStream(file, false), false)
                val openInputStream = (second as Context).contentResolver.openInputStream(third as Uri)
                if (openInputStream != null) {
                    val readBytes = openInputStream.readBytes()
                    fileOutputStream.write(readBytes)
                }
                fileOutputStream.flush()
                fileOutputStream.close()
                if (openInputStream != null) {
                    openInputStream.close()
                    Unit
                } else {
                    null
                }
            }
            // Only logs. A null id means the details screen has not produced one yet, otherwise
            // the subscription is logged; both messages carry the screen key from third.
            4 -> {
                val flightId = first as Long?
                d6f.l0(result)
                val screenKey = third as String?
                if (flightId == null) {
                    AppLog.log(
                        "FlightDetailsMapDataProvider",
                        "no flightId for screenKey=" + screenKey
                            + " yet. Waiting for the details screen to load it. Map keeps previous screen data"
                    )
                } else {
                    AppLog.log(
                        "FlightDetailsMapDataProvider",
                        "subscribing to flightId=" + flightId + " for screenKey=" + screenKey
                    )
                }
                Unit
            }
            // Adds key to the id set under PreferenceKeys.idsKey, using f06.a when no set is
            // stored yet. The value goes under a key built from valueKeyPrefix and key. Both
            // writes go to the object from prefs.e(), and the branch returns the result of
            // mutablePreferences.f().
            5 -> {
                d6f.l0(result)
                val prefs = first as pic
                val mutablePreferences = prefs.e()
                val key = second as String?
                val value = third as String?
                val idsKey = PreferenceKeys.idsKey
                val currentIds = prefs.c(idsKey) as Set<*>?
                mutablePreferences.d(idsKey, jdg.e(key, currentIds ?: f06.a))
                mutablePreferences.d(PreferenceKeyFactory.create(PreferenceKeys.valueKeyPrefix, key), value)
                mutablePreferences.f()
            }
            // Loads the image at path through host with quality 80 and ARGB_8888, applies the EXIF
            // rotation, and saves the result. A successful save yields OutcomeSuccess holding the
            // file. Any throwable other than cancellation becomes OutcomeFailure instead of
            // propagating.
            6 -> {
                d6f.l0(result)
                val path = second as String?
                val host = third as ImageHost
                val outcome: Outcome = try {
                    val opts = PrepareOptions()
                    opts.quality = 80
                    val format = Bitmap.CompressFormat.JPEG
                    opts.config = Bitmap.Config.ARGB_8888
                    CreateTipPrepareImageCommandHandler.invokePrepareImageCleanup(opts)
                    val order = ExifOrientation.read(path)
                    var src = host.load(path, opts)
                    // Only non-normal orientations build a rotated copy. createBitmap can hand
                    // back src itself, so src is recycled only when a distinct bitmap came back
                    // and src is not already recycled.
                    if (order != Orientation.Normal) {
                        val matrix = order.toMatrix()
                        val rotated = Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
                        if (rotated != src && !src.isRecycled) {
                            src.recycle()
                        }
                        src = rotated
                    }
                    val file = host.save(host.name(src, opts.format), opts.quality)
                    OutcomeSuccess(file)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                outcome
            }
            // Applies the captured function to the entry under key, or to DetailsEntry(0) when
            // none exists. It returns a new DetailsMapState whose map gzb.k builds from that pair
            // and the old values. For example, a missing key yields the function applied to
            // DetailsEntry(0), stored under that key.
            7 -> {
                val state = first as DetailsMapState
                d6f.l0(result)
                val key = second as String?
                val existing = state.values.get(key) as DetailsEntry?
                val entry = existing ?: DetailsEntry(0)
                @Suppress("UNCHECKED_CAST")
                val transformed = (third as Function1<Any?, Any?>).invoke(entry)
                val newValues = gzb.k(Pair(key, transformed), state.values)
                DetailsMapState(newValues)
            }
            // Starts two SyncTaskLambda jobs of kinds 1 and 2, each with ya4.UNDISPATCHED as start
            // and 1 as the last argument. The branch returns the value of the second ie4.x call
            // rather than Unit.
            8 -> {
                d6f.l0(result)
                val scope = first as va4?
                val start = ya4.UNDISPATCHED
                val host = second as SyncHost?
                val target = third as SyncTarget?
                ie4.x(scope, null, start, SyncTaskLambda(host, target, null, 1), 1)
                ie4.x(scope, null, start, SyncTaskLambda(host, target, null, 2), 1)
            }
            // Nothing happens when the state or the holder's value is null. Otherwise the
            // requested value is written through attribution.a().b. The stored request state and
            // consent are then read back and published as a new mub in scopeState.c, so the
            // published pair reflects what was actually kept.
            9 -> {
                d6f.l0(result)
                val telemetryState = first as mub?
                if (telemetryState != null) {
                    val requested = telemetryState.a
                    val holder = second as cjc
                    val scopeState = third as gub
                    val attribution = holder.value as ul1?
                    if (attribution != null) {
                        attribution.a().b.setUserTelemetryRequestState(requested)
                        val telemetry = scopeState.c
                        val userTelemetryRequestState = attribution.a().b.getUserTelemetryRequestState()
                        val userConsent = attribution.a().c.getUserConsent()
                        telemetry.value = mub(userTelemetryRequestState, userConsent)
                        MapboxLogger.logD("MapboxAttributionScope", "User set telemetry state: " + requested)
                    }
                }
                Unit
            }
            // A null attribution skips the call. Otherwise the view and attribution are handed as
            // one pair to l on the a member of the captured gub.
            10 -> {
                d6f.l0(result)
                val attribution = first as ul1?
                if (attribution != null) {
                    val source = (second as gub).a
                    val view = third as MapView?
                    val pair = Pair(view, attribution)
                    source.l(null, pair)
                }
                Unit
            }
            // Parses text into a commonmark Node with parser.a.a and converts it with kd2.p. If
            // either step returns null, it throws IllegalArgumentException before state.value is
            // written.
            11 -> {
                val state = first as nfe
                d6f.l0(result)
                val parser = second as tk3
                val text = third as String?
                val tree: Node = parser.a.a(text)
                    ?: throw IllegalArgumentException("Could not parse the given text content into a meaningful Markdown representation!")
                val data = kd2.p(tree, null, null)
                    ?: throw IllegalArgumentException("Could not convert the generated Commonmark Node into an ASTNode!")
                state.value = data
                Unit
            }
            // Returns true only when parser.k accepts the parsed document. The query is key
            // followed by third, for example "ab" and "123" give "ab123" with region "AB". The
            // query first passes through t74.t0 unless t74.y0 holds. A throw in p leaves doc null
            // for k, and a throw in k leaves the result false.
            12 -> {
                val key = second as String?
                val parser = (first as InputValidator).parser
                d6f.l0(result)
                var doc: f4e? = null
                var valid = false
                try {
                    val query = key + (third as String?)
                    try {
                        doc = parser.p(if (!t74.y0(query)) t74.t0(query) else query, key?.uppercase(Locale.ROOT))
                    } catch (e: Throwable) {
                    }
                    valid = parser.k(doc)
                } catch (e: Throwable) {
                }
                valid
            }
            // Encodes the bitmap as PNG into memory, removes any existing file at the path from
            // pathProvider, and copies the bytes there. The result is OutcomeSuccess with the
            // absolute path, or OutcomeFailure for any non-cancellation throwable. PNG encoding in
            // Android ignores the quality value of 70.
            13 -> {
                d6f.l0(result)
                val pathProvider = first as PathProvider
                val store = second as ImageFileStore
                val imageToEdit = third as Bitmap
                try {
                    // The returned ByteArrayInputStream keeps its own reference to the byte array,
                    // so closing the output stream when use ends does not affect it.
                    val inputStream = ByteArrayOutputStream().use { out ->
                        imageToEdit.compress(Bitmap.CompressFormat.PNG, 70, out)
                        val byteArray = out.toByteArray()
                        ByteArrayInputStream(byteArray)
                    }
                    val dstPath = File(pathProvider.invoke(store.context) as String)
                    if (dstPath.exists()) {
                        dstPath.delete()
                    }
                    inputStream.use { input ->
                        io.sentry.o.e(FileOutputStream(dstPath), dstPath).use { output -> input.copyTo(output) }
                    }
                    // A file that still does not exist after the copy is turned into
                    // OutcomeFailure by the catch below.
                    if (!dstPath.exists()) {
                        throw Exception("smth went wrong")
                    }
                    OutcomeSuccess(dstPath.absolutePath)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
            }
            // Copies the content behind the Uri to the path produced by the captured function from
            // the store's context. A null stream from the resolver fails before any file is
            // touched or deleted.
            14 -> {
                d6f.l0(result)
                val context = (first as ImageFileStore).context
                val uri = second as Uri
                @Suppress("UNCHECKED_CAST")
                val pathProvider = third as Function1<Any?, Any?>
                try {
                    val inputStream = context.contentResolver.openInputStream(uri)
                        ?: throw Exception("smth went wrong")
                    val file = File(pathProvider.invoke(context) as String)
                    // The old file is deleted before copying, so if the copy then throws, the path
                    // no longer holds the previous content.
                    if (file.exists()) {
                        file.delete()
                    }
                    inputStream.use { input ->
                        io.sentry.o.e(FileOutputStream(file), file).use { output -> input.copyTo(output) }
                    }
                    if (!file.exists()) {
                        throw Exception("smth went wrong")
                    }
                    OutcomeSuccess(file.absolutePath)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
            }
            // Rebuilds the pie list from items, keeping id, color, scale and space of the pie at
            // the same index and replacing only the item. Extra items get fresh PieDetails, and
            // surplus old pies are dropped. For example, 3 pies and 5 items give 3 updated plus 2
            // new, while 5 pies and 2 items give 2. The list in second is cleared after the new
            // list is published.
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val items = first as List<PieItem>
                d6f.l0(result)
                val pies = third as cjc
                @Suppress("UNCHECKED_CAST")
                val currentSize = (pies.value as List<PieDetails>).size
                @Suppress("UNCHECKED_CAST")
                val newPies: List<PieDetails> = if ((pies.value as List<PieDetails>).isNotEmpty()) {
                    items.mapIndexed { index, item ->
                        if (index < currentSize) {
                            val existing = (pies.value as List<PieDetails>)[index]
                            PieDetails(existing.id, item, existing.color, existing.scale, existing.space)
                        } else {
                            PieDetails(item)
                        }
                    }
                } else {
                    items.map { item -> PieDetails(item) }
                }
                pies.value = newPies
                (second as MutableList<*>).clear()
                Unit
            }
            // Fills in a bitmap for each asset in the map from gob.c() that has none. It first
            // tries an inline data URL and then, if a folder was given, the app asset file at
            // folder plus the name. Both decodes use inScaled with inDensity 160, so Android
            // scales them to the device density.
            16 -> {
                d6f.l0(result)
                for (entry in ((first as gob).c() as HashMap<*, *>).values) {
                    val asset = entry as xob
                    val assetFileName = asset.d
                    // indexOf must be above 0, so the base64 marker cannot sit at the very start.
                    // The payload is everything after the first comma, so "data:x;base64,xyz"
                    // decodes "xyz".
                    if (asset.f == null && assetFileName.startsWith("data:") && assetFileName.indexOf("base64,") > 0) {
                        try {
                            // Flag 0 is Base64.DEFAULT. A malformed payload is only logged and
                            // leaves f null, so the asset folder is tried next.
                            val data = Base64.decode(assetFileName.substring(assetFileName.indexOf(',') + 1), 0)
                            val opts = BitmapFactory.Options()
                            opts.inScaled = true
                            opts.inDensity = 160
                            asset.f = BitmapFactory.decodeByteArray(data, 0, data.size, opts)
                        } catch (e: IllegalArgumentException) {
                            rlb.b("data URL did not have correct base64 format.", e)
                        }
                    }
                    val context = second as Context
                    val folder = third as String?
                    if (asset.f == null && folder != null) {
                        val stream = try {
                            context.assets.open(folder + assetFileName)
                        } catch (e: IOException) {
                            rlb.b("Unable to open asset.", e)
                            // An asset that cannot be opened is logged and skipped, and continue
                            // moves straight to the next entry.
                            continue
                        }
                        val bitmap = try {
                            val opts = BitmapFactory.Options()
                            opts.inScaled = true
                            opts.inDensity = 160
                            BitmapFactory.decodeStream(stream, null, opts)
                        } catch (e: IllegalArgumentException) {
                            rlb.b("Unable to decode image.", e)
                            null
                        }
                        if (bitmap != null) {
                            // Only bitmaps from asset files pass through udk.d with asset.a and
                            // asset.b. Bitmaps decoded from data URLs are stored as they are.
                            asset.f = udk.d(bitmap, asset.a, asset.b)
                        }
                    }
                }
                Unit
            }
            // Clears the primary cache when primaryChange is set and the secondary cache when
            // secondaryChange is set. The update received by invoke is returned unchanged, so it
            // flows through.
            17 -> {
                val holder = third as WidgetRenderer
                val update = first as WidgetUpdate?
                d6f.l0(result)
                val flagState = second as RenderState
                if (flagState.primaryChange != null) {
                    (holder.primaryCache as CacheCleaner).clearCache()
                }
                if (flagState.secondaryChange != null) {
                    holder.secondaryCache.clearCache()
                }
                update
            }
            // Launches one WatchTaskLambda of kind 29 into the receiver scope and returns Unit
            // without waiting for it.
            18 -> {
                d6f.l0(result)
                val scope = first as va4?
                val watcher = second as StateWatcher?
                val state = third as cjc?
                ie4.x(scope, null, null, WatchTaskLambda(watcher, state, null, 29), 3)
                Unit
            }
            else -> {
                // Kind 19 and any out-of-range kind. Wraps the holder's current Boolean and the
                // image list into ModelWithNumberState and publishes it through the repository. A
                // null holder value makes the Boolean cast throw.
                d6f.l0(result)
                val repository = first as StatsUpsellRepository
                val enabled = (third as cjc).value as Boolean
                val images = second as ImageList?
                val payload = ModelWithNumberState(enabled, images)
                repository.publish(StateUpdates.wrap(payload))
                Unit
            }
        }
    }

    /**
     * Used when all three captured values are known up front, including by create for the kinds
     * that keep first from the copied instance.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: d84?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
