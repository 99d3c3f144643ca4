/*
 * Implements a one-argument function whose body is picked by the integer kind fixed at
 * construction; each branch casts captured and the argument to the types it expects, so a mismatch
 * fails with ClassCastException at the cast. The bodies include predicates that accept everything
 * when no filter is set, disposal actions handed to effect scopes, config and preference lookups,
 * state restored from a Bundle, a drag-delta handler and a border renderer that picks a strategy
 * by outline type. Several bodies change state held by the captured object, such as caches,
 * pending scroll, jobs or locks. Any kind without its own branch runs the last branch.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.node.LayoutNode
import java.io.IOException
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import org.json.JSONException
import ru.obletro.byair.features.launcher.LauncherActivity

// Several small function bodies in one class; [kind] selects the body, [captured] is its captured value.
class MultiLambda4(@JvmField val captured: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Builds the kind-22 body, which releases the given lock; the continuation argument is not
     * kept.
     */
    constructor(lock: OwnedLock, continuation: ContinuationDelegate) : this(lock, 22)

    /**
     * Every branch returns or throws, so nothing follows the when. Unused casts of p0 still run,
     * and they throw when the argument has another type.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // Kind 0: a predicate over p0 that returns true whenever the store has no filter.
            0 -> {
                val filter = (captured as PreferencesStore).filter
                return if (filter != null) filter.test(p0) else true
            }
            1 -> {
                // Kind 1: p0 is only cast-checked, and the captured state is returned unchanged.
                val state = captured as ViewStateBase
                val viewStateBase = p0 as ViewStateBase
                return state
            }
            2 -> {
                // Kind 2: draws a border whose width is node.weight scaled by density, around the
                // outline of node.shape at the current size.
                val node = captured as ScalableContentNode
                val zo = p0 as DensityHolder
                // Drawing needs a non-negative scaled width and a positive smaller side; otherwise
                // the else branch hands onDraw a CallbackFactory(2) block.
                if ((zo.density * node.weight) >= 0.0f && Dimensions.minDimension(zo.cacheParams.size()) > 0.0f) {
                    // A weight of exactly zero gives a 1px line; otherwise the width is rounded
                    // up, e.g. density 2 and weight 1.3 give ceil(2.6) = 3.
                    val borderPx = if (FloatWrapper.areEqual(node.weight, 0.0f)) 1.0f else ceil((zo.density * node.weight).toDouble()).toFloat()
                    // The width is capped at half the smaller side, rounded up: a 10x6 box with a
                    // requested width of 5 gets min(5, ceil(3)) = 3.
                    val borderSize = min(borderPx, ceil((Dimensions.minDimension(zo.cacheParams.size()) / 2.0f).toDouble()).toFloat())
                    // A stroke centred on a line inset by half its width stays inside the box;
                    // topLeft packs (halfBorder, halfBorder) as the inset origin.
                    val halfBorder = borderSize / 2.0f
                    // Two floats packed into one long: high 32 bits first value, low 32 bits second value.
                    val topLeft = (halfBorder.toRawBits().toLong() shl 32) or (halfBorder.toRawBits().toLong() and 0xFFFFFFFFL)
                    // Size unpacks width from the high 32 bits and height from the low ones;
                    // subtracting the full border leaves halfBorder clear on each side.
                    val insetWidth = java.lang.Float.intBitsToFloat((zo.cacheParams.size() shr 32).toInt()) - borderSize
                    val insetHeight = java.lang.Float.intBitsToFloat((zo.cacheParams.size() and 0xFFFFFFFFL).toInt()) - borderSize
                    val insetSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                    // The stroke is centred on the outline, so only half of this doubled width
                    // lies inside the shape.
                    val strokeWidth = borderSize * 2.0f
                    // When the doubled stroke is wider than the smaller side, the border covers
                    // the whole shape and each strategy fills instead, e.g. a 5x5 box caps the
                    // border at 3, and 6 > 5.
                    val fillsArea = strokeWidth > Dimensions.minDimension(zo.cacheParams.size())
                    // The outline type picks the strategy; any other outline type throws
                    // NoWhenBranchMatchedException.
                    when (val outline = node.shape.outlineFor(zo.cacheParams.size(), zo.cacheParams.getLayoutDirection(), zo)) {
                        is ValueWrapper9 -> {
                            val brush = node.brush
                            val path = outline.path
                            // Arbitrary path: filled directly when fillsArea, otherwise rendered
                            // once into a cached offscreen bitmap that is then drawn.
                            return if (fillsArea) {
                                zo.onDraw(DispatchingLambda(13, outline, brush))
                            } else {
                                val tint: TintFilter?
                                val configKind: Int
                                // A solid brush lets the bitmap use config kind 1 and passes a
                                // tint of its colour at full alpha with the bitmap; other brushes
                                // get kind 0 and no tint.
                                if (brush is SolidBrush) {
                                    tint = TintFilter(5, ColorValue.withAlpha(1.0f, brush.color))
                                    configKind = 1
                                } else {
                                    tint = null
                                    configKind = 0
                                }
                                // The path's bounds give the bitmap size; left and top are later
                                // used to move the path's corner to the bitmap origin.
                                val bounds = (path as PathCanvas).bounds()
                                val top = bounds.top
                                val left = bounds.left
                                // The cache lives on the node, so path, bitmap, canvas and draw
                                // state carry over between draws.
                                if (node.cache == null) node.cache = HelperCache()
                                val helperCache = node.cache!!
                                val maskPath = helperCache.obtainPath()
                                val pathCanvas = maskPath as PathCanvas
                                // The reused path is reset so shapes from an earlier draw do not
                                // pile up; it becomes the bounds rectangle combined with the
                                // outline by op 0.
                                pathCanvas.reset()
                                ShapePath.addBounds(maskPath, bounds)
                                pathCanvas.applyOp(pathCanvas, path, 0)
                                val holder = CallbackHolder(0)
                                // Bounds are rounded up to whole pixels, e.g. a width of 10.2
                                // gives an 11px bitmap.
                                val widthPx = ceil((bounds.right - left).toDouble()).toFloat().toInt()
                                // Integer size packed as width in the high 32 bits and height in the low 32 bits.
                                val sizePx = (ceil((bounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL) or (widthPx.toLong() shl 32)
                                var image = HelperCache.bitmapOf(helperCache)
                                var canvas = HelperCache.canvasOf(helperCache)
                                // A cached kind-0 bitmap matches either configKind; otherwise the
                                // cached kind must equal configKind, and with no bitmap the result
                                // is false.
                                val currentKind = if (image != null) KindValue(BitmapConfigs.kindOf(image.bitmap.config)) else null
                                val kindMatches = if (currentKind == null || currentKind.value != 0) {
                                    val imageKind = if (image != null) KindValue(BitmapConfigs.kindOf(image.bitmap.config)) else null
                                    !(imageKind == null || configKind != imageKind.value)
                                } else {
                                    true
                                }

                                // The cached bitmap is reused only when it is big enough and its config fits.
                                if (!(image != null && canvas != null &&
                                            !(java.lang.Float.intBitsToFloat((zo.cacheParams.size() shr 32).toInt()) > image.bitmap.width) &&
                                            !(java.lang.Float.intBitsToFloat((zo.cacheParams.size() and 0xFFFFFFFFL).toInt()) > image.bitmap.height) &&
                                            kindMatches
                                            )) {
                                    // A new bitmap sized to sizePx is stored with its canvas so a
                                    // later draw can reuse both.
                                    image = BitmapHolder2.createImage(
                                        (sizePx shr 32).toInt(),
                                        (sizePx and 0xFFFFFFFFL).toInt(),
                                        configKind,
                                        24
                                    )
                                    HelperCache.setBitmap(helperCache, image)
                                    val created = CanvasFactory.create(image)
                                    canvas = created
                                    HelperCache.setCanvas(helperCache, created)
                                }
                                // The draw state is created on first use and kept in the same
                                // cache.
                                var drawState = HelperCache.drawStateOf(helperCache)
                                if (drawState == null) {
                                    drawState = CanvasState()
                                    HelperCache.setDrawState(helperCache, drawState)
                                }
                                val drawContext = drawState.drawContext
                                val params = drawState.params
                                val imageSize = SizeConverter.toSize(sizePx)
                                val layoutDirection = zo.cacheParams.getLayoutDirection()
                                val drawScope: DrawOps = drawState
                                // The shared draw parameters are saved and pointed at the bitmap
                                // canvas, then restored after drawing so the draw state is left as
                                // it was found.
                                val oldDensity = params.density
                                val oldLayoutDirection = params.layoutDirection
                                val oldCanvas = params.canvas
                                val oldSize = params.size
                                params.density = zo
                                params.layoutDirection = layoutDirection
                                params.canvas = canvas
                                params.size = imageSize
                                val bitmapCanvas = canvas as BitmapCanvas
                                bitmapCanvas.save()
                                // The whole image is covered with ColorValue.maskColor before the
                                // path is drawn.
                                DrawOps.drawRectWithDefaults(drawScope, ColorValue.maskColor, 0L, imageSize, 0.0f, null, 58)
                                // Translating by the negated bounds corner maps the path into
                                // bitmap coordinates; the finally block undoes it even if drawing
                                // throws.
                                val dx = -left
                                val dy = -top
                                (drawContext.transform as TransformOps).translate(dx, dy)
                                try {
                                    // First pass strokes the outline with the doubled width.
                                    DrawOps.drawPathWithDefaults(drawScope, outline.path, brush, 0.0f, PathStyle(strokeWidth, 0.0f, 0, 0, null, 30), 52)
                                    // Scale factors are (size + 1) / size, e.g. 100px wide gives
                                    // 1.01, enlarging the mask pass by about one pixel around the
                                    // centre.
                                    val scaleX = (java.lang.Float.intBitsToFloat((drawScope.size() shr 32).toInt()) + 1.0f) / java.lang.Float.intBitsToFloat((drawScope.size() shr 32).toInt())
                                    val scaleY = (java.lang.Float.intBitsToFloat((drawScope.size() and 0xFFFFFFFFL).toInt()) + 1.0f) / java.lang.Float.intBitsToFloat((drawScope.size() and 0xFFFFFFFFL).toInt())
                                    val center = drawScope.center()
                                    val savedSize = drawContext.currentSize()
                                    drawContext.canvas().save()
                                    try {
                                        (drawContext.transform as TransformOps).scale(scaleX, scaleY, center)
                                        DrawOps.drawPathWithDefaults(drawScope, maskPath, brush, 0.0f, null, 28)
                                    } finally {
                                        // Canvas state and size are restored even when the mask
                                        // draw throws.
                                        drawContext.canvas().restore()
                                        drawContext.setCurrentSize(savedSize)
                                    }
                                } finally {
                                    (drawContext.transform as TransformOps).translate(-dx, -dy)
                                }
                                bitmapCanvas.restore()
                                params.density = oldDensity
                                params.layoutDirection = oldLayoutDirection
                                params.canvas = oldCanvas
                                params.size = oldSize
                                // The finished bitmap goes to the draw block through the holder,
                                // together with bounds, pixel size and tint.
                                image!!.bitmap.prepareToDraw()
                                holder.value = image
                                zo.onDraw(BlendBlock(bounds, holder, sizePx, tint))
                            }
                        }
                        is LayerSnapshot -> {
                            val brush = node.brush
                            // Round-rect outline: a simple round rect is drawn in one action using
                            // the top-left radius, the inset origin and size, and a stroke of
                            // borderSize.
                            val roundRect = outline.roundRect
                            return if (ShapeChecks.isSimple(roundRect)) {
                                val radius = roundRect.topLeftRadius
                                val style = PathStyle(borderSize, 0.0f, 0, 0, null, 30)
                                zo.onDraw(ShadowDrawAction(fillsArea, brush, radius, halfBorder, borderSize, topLeft, insetSize, style))
                            } else {
                                // A complex round rect becomes a path: the outer round rect, minus
                                // an inner round rect when not filling.
                                if (node.cache == null) node.cache = HelperCache()
                                val helper = node.cache!!
                                val borderPath = helper.obtainPath() as PathCanvas
                                borderPath.reset()
                                ShapePath.addRoundRect(borderPath, roundRect)
                                if (!fillsArea) {
                                    val innerPath = PathHelper.create()
                                    // The inner box runs from borderSize to size minus borderSize,
                                    // e.g. 100x40 with border 3 gives (3,3) to (97,37); each
                                    // corner radius is reduced by CornerMath.inset.
                                    val right = roundRect.width() - borderSize
                                    val bottom = roundRect.height() - borderSize
                                    val topLeftRadius = CornerMath.inset(borderSize, roundRect.topLeftRadius)
                                    val topRightRadius = CornerMath.inset(borderSize, roundRect.topRightRadius)
                                    val bottomLeftRadius = CornerMath.inset(borderSize, roundRect.bottomLeftRadius)
                                    val bottomRightRadius = CornerMath.inset(borderSize, roundRect.bottomRightRadius)
                                    ShapePath.addRoundRect(
                                        innerPath,
                                        RoundedBox(borderSize, borderSize, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                    )
                                    borderPath.applyOp(borderPath, innerPath, 0)
                                }
                                zo.onDraw(DrawBlockAction(1, borderPath, brush))
                            }
                        }
                        is FlowSource -> {
                            val brush = node.brush
                            // Rectangle outline: filling uses the whole size at the origin;
                            // stroking uses the inset rect, e.g. 100x40 with border 3 draws 97x37
                            // at (1.5,1.5), so the 3px stroke spans 0 to 100.
                            val offset = if (fillsArea) 0L else topLeft
                            val rectSize = if (fillsArea) zo.cacheParams.size() else insetSize
                            val style: PaintStyle = if (fillsArea) FillStyle.INSTANCE else PathStyle(borderSize, 0.0f, 0, 0, null, 30)
                            return zo.onDraw(DrawBlockLambda(brush, offset, rectSize, style))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    return zo.onDraw(CallbackFactory(2))
                }
            }
            3 -> {
                // Kind 3: applies the subscriber to the store and always returns false.
                val store = captured as Store
                (p0 as OneShotSubscriber).applyTo(store)
                return java.lang.Boolean.FALSE
            }
            4 -> {
                // Kind 4: returns a DisposeAction tagged 2 for the resource; kinds 15, 16 and 21
                // build the same type with tags 4, 6 and 9.
                val resource = captured as ObservedResource
                p0 as EffectScope
                return DisposeAction(resource, 2)
            }
            5 -> {
                // Kind 5: cancels any pending task and clears the field, so a repeat call does
                // nothing.
                val receiver = captured as ConnectivityReceiver
                val owner = p0 as ScopeOwner
                receiver.pendingTask?.cancel()
                receiver.pendingTask = null
                return Unit
            }
            6 -> {
                // Kind 6: completion callback that reports a non-null error as a FailureEvent,
                // then closes the resource only if its lazy value was already created.
                val model = captured as ModelWithNumberState
                val resource = model.resource
                val error = p0 as Throwable?
                if (error != null) {
                    model.events.post(FailureEvent(error))
                }
                if (resource.isInitialized()) {
                    (resource.value as ClosableResource).close()
                }
                return Unit
            }
            7 -> {
                // Kind 7: any IOException only sets hasErrors; the exception itself is not
                // inspected.
                val journal = captured as DiskJournal
                val error = p0 as IOException
                journal.hasErrors = true
                return Unit
            }
            8 -> {
                // Kind 8: reads the key as a long from the active config, then from the defaults;
                // a JSONException for a missing or non-numeric entry counts as absent.
                val source = captured as RemoteConfigSource
                val str = p0 as String
                val values = source.remoteConfig.values
                val active = values.activeCache
                val snapshot: ConfigSnapshot? = active.snapshot()
                val activeValue = snapshot?.let {
                    try {
                        it.json.getLong(str)
                    } catch (e: JSONException) {
                        null
                    }
                }
                var result = 0L
                if (activeValue != null) {
                    // Only a hit in the active values is reported through onValueRead.
                    values.onValueRead(str, active.snapshot())
                    result = activeValue
                } else {
                    val defaultValue = values.defaultsCache.snapshot()?.let {
                        try {
                            it.json.getLong(str)
                        } catch (e: JSONException) {
                            null
                        }
                    }
                    if (defaultValue != null) {
                        result = defaultValue
                    } else {
                        // With no value in either source, the miss is logged and 0 is returned.
                        ConfigValues.logMissing(str, "Long")
                    }
                }
                // The long result is converted to Int before returning.
                return result.toInt()
            }
            9 -> {
                // Kind 9: keeps only failures whose key is in the captured set, in the map's
                // iteration order; a non-String key makes the cast throw.
                val keys = captured as Set<*>
                val failuresMap = p0 as TravelDocsFailuresMapDTO
                val linkedHashMap = LinkedHashMap<Any?, Any?>()
                for ((key, value) in failuresMap.failures) {
                    if (keys.contains(key as String)) {
                        linkedHashMap[key] = value
                    }
                }
                return TravelDocsFailuresMapDTO(linkedHashMap)
            }
            10 -> {
                // Kind 10: resolves a copy of the request with its first field set to null and the
                // other fields unchanged.
                val resolver = captured as TypefaceResolver
                val request = p0 as TypefaceRequest
                return resolver.resolve(TypefaceRequest(null, request.weight, request.style, request.synthesis, request.loaderKey)).value
            }
            11 -> {
                // Kind 11: trims set-valued preferences to the key for the current time; non-set
                // entries are untouched.
                val writer = captured as ParcelWriter
                val editor = p0 as PrefsEditor
                val counterKey = ParcelWriter.counterKey
                val snapshot = editor.asMap()
                val backing = editor.backingMap
                var count = 0L
                // Example: three set entries, two of which contain the key, leave two
                // single-element sets, one removed entry and a counter of 2.
                for (entry in snapshot.entries) {
                    if (entry.value is Set<*>) {
                        val textValue = entry.key as TextValue10
                        val set = entry.value as Set<*>
                        val dayKey = writer.keyFor(System.currentTimeMillis())
                        if (set.contains(dayKey)) {
                            editor.put(textValue, setOf(dayKey))
                            count++
                            continue
                        }
                        // The editor must not be frozen before an entry is removed from its
                        // backing map directly.
                        editor.checkNotFrozen()
                        backing.remove(textValue)
                    }
                }
                // A zero count removes the counter key instead of storing 0.
                if (count == 0L) {
                    editor.checkNotFrozen()
                    backing.remove(counterKey)
                } else {
                    editor.put(counterKey, count)
                }
                return null
            }
            12 -> {
                // Kind 12: resolves the lazy scope registry and, under its lock, adds the scope
                // names saved in the bundle; a missing array leaves the registry unchanged.
                val activity = captured as LauncherActivity
                val bundle = p0 as Bundle
                val registry = (activity.scopesHolder as SyncLazy).value as ScopeRegistry
                synchronized(registry) {
                    val stringArray = bundle.getStringArray("ru.obletro.mad_koin_compose.scopes.OpenedScopesHolder")
                    if (stringArray != null) {
                        registry.openedScopes.addAll(stringArray)
                    }
                }
                return Unit
            }
            13 -> {
                // Kind 13: builds a store from the provider and copies each non-null entry of the
                // nested bundle under a ResultKey; without that bundle the store is returned as
                // built.
                val provider = captured as ResultStoreProvider
                val bundle = p0 as Bundle
                val store = provider.invoke() as ResultStore
                val data = bundle.getBundle("request_result_store_data")
                if (data != null) {
                    for (key in data.keySet()) {
                        val value = data.get(key)
                        if (value != null) {
                            store.values.put(ResultKey(key), value)
                        }
                    }
                }
                return store
            }
            14 -> {
                // Kind 14: copies the state, passing true exactly when the captured outcome is a
                // FailedOutcome.
                val outcome = captured as Outcome
                return ResultState.copyWith(p0 as ResultState, outcome is FailedOutcome, null, 5)
            }
            15 -> {
                val registration = captured as ListenerRegistration
                p0 as EffectScope
                return DisposeAction(registration, 4)
            }
            16 -> {
                val subscription = captured as TrackedSubscription
                p0 as EffectScope
                return DisposeAction(subscription, 6)
            }
            17 -> {
                // Kind 17: resolves the nullable Int argument against the item's own fallback.
                val item = captured as Item4
                return item.resolve(p0 as Int?, item.fallback)
            }
            18 -> {
                // Kind 18: p0 is a drag delta, negated into a scroll delta; the amount consumed is
                // negated back, so a blocked direction returns -0.0.
                val state = captured as DragScrollState
                var delta = -(p0 as Float)
                var consumed = 0.0f
                var picked: PlaceableWrapper? = null
                // A negative delta needs room to scroll backward, a positive one room to scroll
                // forward.
                if ((!(delta < 0.0f) || state.canScrollBackward()) && (!(delta > 0.0f) || state.canScrollForward())) {
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        Diagnostics.report("entered drag with non-zero pending scroll")
                    }
                    state.scrollStarted = true
                    // Sub-pixel deltas accumulate in pendingScroll until its size passes 0.5 and a
                    // whole-pixel step can be tried.
                    state.pendingScroll += delta
                    if (abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = Math.round(pending)
                        // A rounded step is applied only if the current result accepts it and,
                        // when an approach result exists, that result accepts it too.
                        val candidate = (state.resultState.value as PlaceableWrapper).withScroll(rounded, !state.isReversed)
                        if (candidate != null) {
                            val approach = state.approachResult
                            if (approach != null) {
                                val approachCandidate = approach.withScroll(rounded, true)
                                if (approachCandidate != null) {
                                    state.approachResult = approachCandidate
                                    picked = candidate
                                }
                            } else {
                                picked = candidate
                            }
                        }
                        if (picked != null) {
                            state.applyResult(picked, state.isReversed, true)
                            state.remeasureTrigger.value = Unit
                            // pending minus what remains in pendingScroll is the part taken by the
                            // applied or current result.
                            state.onScrolled(pending - state.pendingScroll, picked)
                        } else {
                            val layoutNode: LayoutNode? = state.layoutNode
                            layoutNode?.m()
                            state.onScrolled(pending - state.pendingScroll, state.currentResult())
                        }
                    }
                    // Leftover beyond half a pixel is not consumed: e.g. p0 = -10.3 with 3.0 left
                    // gives a delta of 7.3, pendingScroll 0 and a return of -7.3.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            19 -> {
                // Kind 19: a null holder accepts every value.
                val holder = captured as ValueStore2?
                return if (holder != null) holder.test(p0) else true
            }
            20 -> {
                // Kind 20: rebuilds the tabs from the view model and ignores the incoming state.
                val viewModel = captured as MainViewModel
                val viewState = p0 as MainTabsViewState
                val tabs = TabsFactory.buildTabs(viewModel.tabItems, viewModel.selectedTab, viewModel.badges)
                return MainTabsViewState(tabs)
            }
            21 -> {
                // Kind 21: shows the dialog when the effect starts and returns the action used to
                // dispose of it.
                val dialog: Dialog = captured as ManagedDialog
                p0 as EffectScope
                dialog.show()
                return DisposeAction(dialog, 9)
            }
            22 -> {
                // Kind 22: calls release(null) on the lock whether or not an error is passed.
                val lock = captured as OwnedLock
                val error = p0 as Throwable?
                lock.release(null)
                return Unit
            }
            23 -> {
                // Kind 23: cancels the collector's job if present and clears its latest value.
                val collector = captured as LatestCollector
                val owner = p0 as ScopeOwner
                val job = collector.job
                job?.cancel(null)
                collector.latest.set(null)
                return Unit
            }
            24 -> {
                // Kind 24: collects each prefetch state into the holder's list, creating it on the
                // first match; nodes below a match are skipped.
                val holder = captured as CallbackHolder
                val prefetchState = (p0 as ValueProvider7).prefetchState
                var handles = holder.value as MutableList<PrefetchHandle>?
                if (handles != null) {
                    handles.add(prefetchState)
                } else {
                    handles = mutableListOf(prefetchState)
                }
                holder.value = handles
                return TraversalResult.SkipSubtreeAndContinueTraversal
            }
            25 -> {
                // Kind 25: sets progress info only for positive progress; the provider is called
                // again to build the value.
                val progress = captured as ProgressProvider
                val receiver = p0 as Store
                if (progress.invoke() > 0.0f) {
                    val info = ProgressInfo(progress.invoke(), UnitRange(1.0f))
                    receiver.put(SemanticsKeys.progressInfo, info)
                }
                return Unit
            }
            26 -> {
                // Kind 26: forwards the argument to the listener.
                val listener = captured as ResultListener2
                listener.deliver(p0)
                return Unit
            }
            27 -> {
                // Kind 27: runs when the effect job completes; the store's lock keeps the job
                // check and the state change together.
                val store = captured as BundleStateStore
                val cause = p0 as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed", cause)
                synchronized(store.stateLock) {
                    val job = store.effectJob
                    if (job != null) {
                        // With a live job, the state becomes ShuttingDown, the job is cancelled
                        // with the cause attached, and a completion callback finishes the
                        // shutdown.
                        store.stateHolder.update(null, PageType.ShuttingDown)
                        job.cancel(cancellation)
                        store.runnerJob = null
                        job.onCompletion(ValueRouter(2, store, cause))
                    } else {
                        // Without a job, the close cause is recorded and the state goes straight
                        // to ShutDown.
                        store.closeCause = cancellation
                        store.stateHolder.update(null, PageType.ShutDown)
                    }
                }
                return Unit
            }
            28 -> {
                val provider = captured as ScopeProvider
                val request = p0 as ScopeRequest
                throw NotImplementedError()
            }
            else -> {
                // Any other kind: the same filter predicate as kind 0, read from a FilterHolder.
                val filter = (captured as FilterHolder).filter
                return if (filter != null) filter.test(p0) else true
            }
        }
    }
}
