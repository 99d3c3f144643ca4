/*
 * Implements one single-argument callback whose behaviour is chosen by caseIndex inside invoke.
 * Each case casts firstCapture, secondCapture and p1 to the types that case needs, so pairing a
 * caseIndex with the wrong captures fails with ClassCastException at the first cast. The cases
 * cover state resets, list and grid item registration, layout placement, a size-capped cache
 * update, error callbacks and a DataStore corruption handler. Any caseIndex other than 0 to 28
 * goes to the else branch.
 */
package unnamed

import android.graphics.Bitmap
import androidx.datastore.core.CorruptionException
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabClearFlightsByTypeCommandHandler
import ru.obletro.database.preferences.DataStoreCorruptedException
import timber.log.Timber

// One callback class shared by many call sites: [caseIndex] selects the behaviour,
// and the meaning of the two captured values depends on the case.
class MultiCaseFunction1(val caseIndex: Int, val firstCapture: Any?, val secondCapture: Any?) : Function1<Any?, Any?> {
    /**
     * Returns Unit for most side-effect cases, null for case 7, an empty string for case 6, and a
     * built value for the mapping cases.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The new bitmap is stored first, and then every colour state is reset to match
                // it.
                val bitmapState = firstCapture as ValueSetter
                val colors = secondCapture as ColorStateHolder
                bitmapState.setValue(p1 as Bitmap?)
                val firstColorState = colors.firstColorState
                val baseColor = colors.baseColor
                // The same baseColor is written to all three colour states, so they stay equal
                // until something else changes them.
                firstColorState.setValue(ColorValue(baseColor))
                colors.secondColorState.setValue(ColorValue(baseColor))
                colors.thirdColorState.setValue(ColorValue(baseColor))
                val dimColorState = colors.dimColorState
                // The dim colour is the overlay colour at 0.3 alpha, independent of baseColor.
                val dimColor = ColorValue.copyWithAlpha(0.3f, Colors.overlay)
                dimColorState.setValue(ColorValue(dimColor))
                colors.flagState.setValue(false)
                Unit
            }
            1 -> {
                val holder = firstCapture as KeyValuePair2
                val success = secondCapture as AttachSuccess
                val fromEvents = p1 as FlightDetailsInfo
                // Only the policy of the base part is replaced, taken from the holder's current
                // policy.
                val base = fromEvents.base.copy(policy = holder.value.currentPolicy())
                // Null details stay null. Otherwise the rules are looked up by the base id, and a
                // missing id passes null to copyWithSpan.
                val details = fromEvents.details?.let {
                    it.copyWithSpan((success.data as ParameterMap).params[fromEvents.base.id] as EditRules?)
                }
                fromEvents.copy(base = base, details = details)
            }
            2 -> {
                val key = firstCapture as String
                val settings = secondCapture as AlertSettings
                val oldVal = (p1 as ApiCacheMappedValuesDTO).values
                // Copies the old map, so the incoming DTO's map is never modified, and insertion
                // order is kept.
                val mutable = LinkedHashMap(oldVal)
                // Writing an existing key replaces its entry and refreshes its timestamp without
                // growing the map.
                mutable[key] = ApiCacheValueDTO(
                    updateTimestampMs = System.currentTimeMillis(), value = settings
                )
                // Capped at 50 entries. Adding a 51st new key evicts exactly one entry, so the
                // size never stays above 50 after this step.
                if (mutable.size
                    > 50
                ) {
                    // Picks the entry with the smallest timestamp. The entry just written has the
                    // current time, so an older entry is normally chosen.
                    val oldestEntry = mutable.entries.minByOrNull
                    {
                        it.value.updateTimestampMs
                    }
                    // The map is non-empty here, so oldestEntry is non-null; the check only
                    // satisfies the nullable type.
                    if (oldestEntry != null) mutable.remove(oldestEntry.key)
                }
                ApiCacheMappedValuesDTO(mutable)
            }
            3 -> {
                val onResult = firstCapture as (Any?) -> Any?
                val panel = secondCapture as AnimatedGradientPanel
                // A failed result becomes a null bitmap, which is still forwarded together with
                // the panel's current stage.
                val bitmap = AttachResultUtils.valueOrDefault(p1 as AttachResult, null) as Bitmap?
                val stage = panel.stage
                onResult(StageBitmap(bitmap, stage))
                Unit
            }
            4 -> {
                val layoutState = firstCapture as LayoutState2
                val event = secondCapture as MapEvent
                // The cast only asserts that the input is a Throwable. The error itself is not
                // used, and the captured event is re-dispatched instead.
                p1 as Throwable
                (layoutState as MapEventHandler).onEvent(event)
                Unit
            }
            5 -> {
                val holder = firstCapture as HandlerHolder
                val callback = secondCapture as PendingCallback
                p1 as Throwable
                // On failure, drops the pending callback from the handler so it does not run
                // later.
                holder.handler.removeCallbacks(callback)
                Unit
            }
            6 -> {
                val start = firstCapture as CounterState
                val end = secondCapture as CounterState
                val mr = p1 as MatchResult
                // start is set only at the first match it sees (position -1), while end moves with
                // every match. For example, matches at 2..4 and 7..8 give start 2 and end 9.
                if (start.position == -1)
                {
                    start.position = mr.range.first
                }
                end.position = mr.range.last + 1
                ""
            }
            7 -> {
                val writer = firstCapture as PreferenceWriter
                val value = secondCapture as String
                val preferences = p1 as PreferenceValues
                // The value is stored before the writer is notified, so onValueWritten sees the
                // updated preferences.
                preferences.set(PreferenceWriter.valueKey, value)
                writer.onValueWritten(preferences, value)
                null
            }
            8 -> {
                val state = firstCapture as ImportFlightsMainViewState
                val onItemClick = secondCapture as (Any?) -> Any?
                val lazyListScope = p1 as ListItemScope
                val items = state.items
                val count = items.size
                // Item count, content type and content all read the same items list, so they stay
                // consistent for one registration.
                val contentType = ListContentTypeLambda(items, 21)
                val content = ListItemContentLambda(13, items, onItemClick)
                val itemContent = TrackedComposableLambda(802480018, content, true)
                (lazyListScope as ListItemScopeImpl).items(count, null, contentType, itemContent)
                Unit
            }
            9 -> {
                val clip = firstCapture as PathClipHolder
                val view = secondCapture as CollectingComposeView
                val cs = p1 as DrawContext
                // Draws the normal content first so the path is painted on top of it.
                cs.drawContent()
                // Throws if animatedValue has not been set before drawing.
                val animatedValue = view.animatedValue!!
                val color = (animatedValue.value as ColorValue).value
                cs.drawPath(clip, SolidColorBrush(color))
                Unit
            }
            10 -> {
                val list = firstCapture as ArrayList<*>
                val builder = secondCapture as ItemBuilder
                val gridScope = p1 as GridItemScope
                val count = list.size
                val contentType = GridContentTypeLambda(1, list)
                val content = GridItemContentLambda(4, list, builder)
                val itemContent = TrackedComposableLambda(-1117249557, content, true)
                val intervals = (gridScope as GridItemScopeImpl).intervals
                val defaultSpan = GridItemScopeImpl.defaultSpan
                // Registers all list entries as one interval using the default span.
                intervals.addInterval(count, GridInterval(defaultSpan, contentType, itemContent))
                Unit
            }
            11 -> {
                val mapper = firstCapture as RangeMapper
                val sizes = secondCapture as SizeProvider
                // Each span's offset is the sum of the spans before it. For example, firstIndex 5
                // with spans [2, 1, 3] yields (5, measure(0, 2)), (6, measure(2, 1)) and (7,
                // measure(3, 3)).
                val slice = mapper.slice(p1 as Int)
                var index = slice.firstIndex
                val spans = slice.spans as List<*>
                val result = ArrayList<Pair<Int, ConstraintsValue>>(spans.size)
                val spanCount = spans.size
                var offset = 0
                for (i in 0 until spanCount) {
                    val span = (spans[i] as SpanValue).packed.toInt()
                    val itemIndex = index
                    val constraints = ConstraintsValue(sizes.measure(offset, span))
                    result.add(Pair(itemIndex, constraints))
                    index++
                    offset += span
                }
                result
            }
            12 -> {
                val sizes = firstCapture as SizeProvider
                val wrapper = secondCapture as MeasureWrapper
                val ind = p1 as Int
                val mapper = sizes.mapper as RangeMapper
                val slotsPerLine = mapper.slotsPerLine
                val rangeSpan = mapper.spanOf(ind)
                // Measures the item as if it starts at slot 0, covering its own span.
                val constraints = sizes.measure(0, rangeSpan)
                wrapper.createItemMeasureResult(ind, 0, rangeSpan, wrapper.slotCount, constraints)
            }
            13 -> {
                val layout = firstCapture as ItemLayout
                val item = secondCapture as DisappearingItem
                // Converts the animator's numeric value to a float progress, then notifies the
                // item so it reacts to the new progress.
                layout.setProgress(((p1 as Animator2).value as Number).toFloat())
                item.onProgressChanged()
                Unit
            }
            14 -> {
                val spans = firstCapture as List<*>
                val policy = secondCapture as SupplierMeasurePolicy
                val placer = p1 as LayoutPlacer
                // A null result places nothing.
                val resolved = ComposableUtils.resolveSpans(spans, policy.factory)
                if (resolved != null) {
                    val size = resolved.size
                    for (i in 0 until size) {
                        val pair = resolved[i] as Pair<*, *>
                        val item = pair.first as IntPair3
                        // Entries without an offset function are placed at offset 0L.
                        val offset = pair.second as Function0<*>?
                        LayoutPlacer.placeItem(placer, item, if (offset != null) (offset.invoke() as PackedValue).packed else 0L)
                    }
                }
                Unit
            }
            15 -> {
                val tab = firstCapture as MainTab
                val viewModel = secondCapture as MainViewModel
                // The previous bar state is ignored. A fresh state is rebuilt from the tab and the
                // view model's title and retry count.
                p1 as BottomBarState
                val tabItems = InstrumentationUtils.buildBottomTabItems(tab,
                viewModel.title, viewModel.retryCount)
                BottomBarState(tabItems)
            }
            16 -> {
                val state = firstCapture as SectionState
                val onItemClick = secondCapture as (Any?) -> Any?
                val lazyListScope = p1 as ListItemScope
                val items = state.items
                val count = items.size
                val contentType = ListContentTypeLambda(items, 22)
                val content = ListItemContentLambda(14, items, onItemClick)
                val itemContent = TrackedComposableLambda(802480018, content, true)
                (lazyListScope as ListItemScopeImpl).items(count, null, contentType, itemContent)
                Unit
            }
            17 -> { val onShare = firstCapture as (Any?) -> Any?
            val holder = secondCapture as ShareHolder
            onShare(DelegatingSource2(holder.source))
            Unit }
            18 -> { val keySerializer = firstCapture as EntrySerializer
            val valueSerializer = secondCapture as EntrySerializer
            val desc = p1 as ElementRegistry
            // Registers "key" before "value", so the descriptor's elements come in that order.
            ElementRegistry.addElement(desc, "key", keySerializer.descriptor)
            desc.register("value", valueSerializer.descriptor, DefaultAnnotations.empty)
            Unit }
            19 -> { val holder = firstCapture as ViewModelHolder2
            val onFailure = secondCapture as Function0<*>
            p1 as Throwable
            // onFailure runs only when the holder reports the failure as not retryable.
            if (!holder.isRetryable()) {
                onFailure.invoke()
            }
            Unit }
            20 -> { (firstCapture as BatchedRenderer).enqueueSet(secondCapture as TaskHandler, p1)
            Unit }
            21 -> { val observed = firstCapture as Set<*>
            val renderer = secondCapture as BatchedRenderer
            // Inputs not in the observed set are ignored.
            if (p1 in observed) {
                val buffer = renderer.snapshotBuffer
                val targets = renderer.valueMap
                val found = buffer.find(p1)
                if (found != null) {
                    // The buffer holds either a set of handlers or a single handler for the value,
                    // and every one found is removed from valueMap.
                    if (found is ObjectSet) {
                        val elements = found.elements
                        val metadata = found.metadata
                        // Metadata holds one 8-byte group per long. For example, a size of 3 gives
                        // lastIndex 1, so groups 0 and 1 are walked.
                        val lastIndex = metadata.size - 2
                        // Walks the packed metadata groups and visits every occupied slot.
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Skips a whole group when the mask test shows it has no slot to
                                // visit.
                                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Gives 8 slots for every group before lastIndex and 7 for the
                                    // group at lastIndex. For example, i = lastIndex makes
                                    // (0).inv() ushr 31 equal to 1.
                                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until bitCount) {
                                        // A slot byte below 128 (top bit clear) marks an element
                                        // to remove.
                                        if ((slot and 0xffL) < 128L) {
                                            // The element index is group × 8 + slot, so group 1,
                                            // slot 2 maps to elements[10].
                                            targets.remove(elements[(i shl 3) + j] as TaskHandler)
                                        }
                                        slot = slot shr 8
                                    }
                                    // A partial final group ends the walk.
                                    if (bitCount != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    } else {
                        targets.remove(found as TaskHandler)
                    }
                }
            }
            Unit }
            22 -> MyFlightsTabClearFlightsByTypeCommandHandler.onClearError(
                firstCapture as MyFlightsTabClearFlightsByTypeCommandHandler,
                secondCapture as ClearCommand, p1 as Throwable)
            23 -> { val onChanged = firstCapture as Function0<*>
            val marker = secondCapture as SignalMarker
            onChanged.invoke()
            // The change callback runs before the marker is flagged dirty.
            MemberDescriptor.markDirty(marker, 6)
            Unit }
            24 -> { val range = firstCapture as InsetRange; val placeable = secondCapture as IntPair3
            val msc = p1 as LayoutPlacer
            // Relative placement follows layout direction. Otherwise the item is placed at the
            // converted pixel offsets with z-index 0.
            if (range.relative) { LayoutPlacer.placeRelative(msc, placeable, msc.toPx(range.startDp), msc.toPx(range.endDp)) } else { msc.place(placeable, msc.toPx(range.startDp), msc.toPx(range.endDp), 0.0f) }
            Unit }
            25 -> { val onEvent = firstCapture as (Any?) -> Any?
            val item = secondCapture as EditorItem
            val event = p1 as GestureEvent
            // The event is forwarded only when the gesture reports it was triggered.
            if ((event as GestureEventImpl).isTriggered()) {
                val content = item.content
                onEvent(ProviderHolder(content))
            }
            Unit }
            26 -> { val onEvent = firstCapture as (Any?) -> Any?
            val item = secondCapture as TextItem4
            val selfEvent = p1 as GestureEvent
            // Same trigger check as case 25, but the content is wrapped in a different holder
            // type.
            if ((selfEvent as GestureEventImpl).isTriggered()) {
                val content = item.content
                onEvent(ProviderHolder4(content))
            }
            Unit }
            27 -> { val onScreen = firstCapture as (Any?, Any?) -> Any?
            val cache = secondCapture as FontResultCache
            // Passes the screen together with the cache's current entry value.
            onScreen((p1 as ScreenEvent).screen, cache.entry().value)
            Unit }
            28 -> { val state: ValueHolder = firstCapture as ValueSetter
            val items = secondCapture as ArrayList<*>
            val placer = p1 as LayoutPlacer
            val placement = PlacementLambda(2, items)
            // isPlacing is true only while the placement lambda runs, and is reset right after it.
            placer.isPlacing = true
            placement.invoke(placer)
            placer.isPlacing = false
            state.value
            Unit
            }
            else ->
            {
                val provider = firstCapture as ResourceProvider2; val cb = secondCapture as String
                // Any other caseIndex expects a CorruptionException and wraps it with the captured
                // string so the log shows the context.
                val e = p1 as CorruptionException
                val corrupted = DataStoreCorruptedException("DataStore file corrupted and reset: $cb",
                e)
                Timber.tag("DataStoreCorruption")
                Timber.h(corrupted)
                // Returns a new PreferenceValues built with true in place of the corrupted data.
                PreferenceValues(true)
            }
            
        }
    }
}
