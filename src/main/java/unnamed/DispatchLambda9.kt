/*
 * Holds one set of single-argument callbacks in a single class, and the integer kind chosen at
 * construction selects which branch invoke runs. Each branch casts the captured object and the
 * argument to the types it expects, so a wrong pairing fails with a ClassCastException instead of
 * falling through. The branches cover several jobs: building state copies for filters, themes,
 * navigation and schedules; drawing and window setup; scroll and wheel handling; serialization
 * descriptors; and small forwarding calls. No state is shared between branches apart from the
 * captured object, which some branches change, such as the counter in kind 3 and the scroll state
 * in kind 7.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.opengl.GLSurfaceView
import android.view.Window
import android.view.WindowManager

import androidx.compose.ui.node.LayoutNode

import java.time.LocalDate
import java.time.LocalTime

import kotlin.math.abs

/**
 * Any kind outside 0 to 28 reaches the else branch, which treats the captured value as a Drawable.
 */
class DispatchLambda9 : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke and is fixed for the life of the instance.
     */
    @JvmField
    val kind: Int

    /**
     * Used by every branch and cast to a different type in each, so it must match what the chosen
     * kind expects.
     */
    @JvmField
    val captured: Any?

    constructor(kind: Int, captured: Any?, extra: Any?) {
        this.kind = kind
        this.captured = captured
    }

    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val source = captured as CategorySource
                val state = value as FilterState
                val category: Category = (source as SelectedCategory).category
                val filter = CategoryFilter(category)
                // Flips expansion: when the current value is already an Expansion, this passes
                // false, and otherwise it passes true.
                val expansion = Expansion(state.expansion !is Expansion)
                return FilterState(filter, expansion)
            }
            1 -> {
                val viewModel = captured as ThemeViewModel
                val settings = value as ThemeSettings
                val mode: ThemeMode = settings.mode
                // PrimaryMode becomes PrimaryModeToggled, and every other mode, including ones
                // already toggled, becomes SecondaryModeToggled.
                val toggled: ThemeMode = if (mode == PrimaryMode.INSTANCE) {
                    PrimaryModeToggled.INSTANCE
                } else {
                    SecondaryModeToggled.INSTANCE
                }
                // Only the toggled mode and the view model's selected value are supplied; the
                // nulls and the trailing mask leave the other fields to copyWith.
                return ThemeSettings.copyWith(settings, toggled, null, null, null, null, null, viewModel.selectedValue, null, null, false, 62)
            }
            2 -> {
                val vector = captured as ObjectVector
                value as EffectScope?
                val content = vector.content
                val size = vector.size
                // Cancels exactly the first size slots, because the backing content array can be
                // longer than the live element count.
                for (i in 0 until size) {
                    (content[i] as Cancellable).cancel()
                }
                return Unit
            }
            3 -> {
                val counter = captured as KeyCounter
                val item = value as NamedItem
                // The post-increment makes each key unique per counter: with next at 4 and name
                // "Title" this returns "4:Title" and leaves next at 5.
                return "${counter.next++}:${item.name}"
            }
            4 -> {
                val node = captured as OutlineFadeNode
                val scope = value as DrawCacheScope
                // Converts the fade height from dp to pixels; for example, 16 dp at density 2
                // gives a 32 px band.
                val height = (node.fadeHeight.current() as DpValue).value
                val fadeHeight = scope.density * height
                val outlinePath = PathFactory.create()
                val shape: OutlineShape? = node.shape
                // Uses the node's own shape when it is set, and otherwise falls back to the
                // container shape from the current shape set.
                OutlineUtils.addOutline(
                    outlinePath,
                    (shape ?: ShapeTokens.resolve(NodeLocals.currentValueOf(node, ShapeTokens.LocalShapes) as ShapeSet, ShapeKey.CONTAINER))
                        .createOutline(scope.cacheParams.packedSize(), scope.cacheParams.layoutDirection, scope)
                )
                val bandPath = PathFactory.create()
                // The packed size keeps width in the high 32 bits and height in the low 32 bits as
                // float bits, so a 300 by 200 size with a 32 px fade gives the rect (0, 168, 300,
                // 200).
                RectPaths.addRect(
                    bandPath,
                    FloatRect(
                        0.0f,
                        Float.fromBits((scope.cacheParams.packedSize() and 0xffffffffL).toInt()) - fadeHeight,
                        Float.fromBits((scope.cacheParams.packedSize() shr 32).toInt()),
                        Float.fromBits((scope.cacheParams.packedSize() and 0xffffffffL).toInt())
                    )
                )
                val clippedPath = PathFactory.create()
                // Combines the bottom band with the outline under operation 1, and the draw block
                // receives only the result.
                clippedPath.op(bandPath, outlinePath, 1)
                return scope.onDraw(DrawBlock(9, clippedPath, node))
            }
            5 -> {
                val window = captured as Window
                value as DisposableScope?
                val screenBrightness = window.attributes.screenBrightness
                val attributes: WindowManager.LayoutParams = window.attributes
                attributes.screenBrightness = 1.0f
                window.attributes = attributes
                // Holds the window and the previous value so that the brightness override lasts
                // only as long as the disposable scope.
                return BrightnessRestorer(window, screenBrightness)
            }
            6 -> {
                return (captured as KeyProvider).keyAt(value as Int)
            }
            7 -> {
                val state = captured as PagedScrollState
                // The drag amount is negated so that it works in the scroll state's direction, and
                // the sign is flipped back on return.
                var delta = -(value as Float)
                // When the list is already at the end in the requested direction, nothing is
                // consumed and 0 is returned.
                if (delta < 0.0f && !state.canScrollForward() || delta > 0.0f && !state.canScrollBackward()) {
                    delta = 0.0f
                } else {
                    // Any pending scroll larger than half a pixel means the previous pass was not
                    // settled, and is reported through Checks.fail.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        Checks.fail("entered drag with non-zero pending scroll")
                    }
                    state.scrollToBeConsumed += delta
                    // Deltas of half a pixel or less are only accumulated, so many small drags add
                    // up until a whole pixel can be applied.
                    if (abs(state.scrollToBeConsumed) > 0.5f) {
                        val preScroll = state.scrollToBeConsumed
                        val intDelta = MathUtils.roundToInt(preScroll)
                        // Try to shift the current layout without a full remeasure
                        var scrolled: LayoutSnapshot? =
                            (state.layoutInfoState.value as LayoutSnapshot).copyWithScrollDelta(intDelta, !state.hasLookaheadOccurred)
                        // The shifted layout is used only when both the main and the approach
                        // layouts accept the integer delta; if either refuses, it falls back to
                        // remeasurement.
                        if (scrolled != null) {
                            val approach = state.approachLayoutInfo
                            if (approach != null) {
                                val scrolledApproach = approach.copyWithScrollDelta(intDelta, true)
                                if (scrolledApproach != null) {
                                    state.approachLayoutInfo = scrolledApproach
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            // Applies the shifted layout directly and then invalidates placement
                            // so that items move without a full measure pass.
                            state.applyMeasureResult(scrolled, state.hasLookaheadOccurred, true)
                            state.placementInvalidator.value = Unit
                            // The change in pending scroll during the step is the amount actually
                            // applied, and that is what prefetch is told.
                            state.notifyPrefetchOnScroll(preScroll - state.scrollToBeConsumed, scrolled)
                        } else {
                            val remeasurement: LayoutNode? = state.remeasurement
                            remeasurement?.m()
                            state.notifyPrefetchOnScroll(preScroll - state.scrollToBeConsumed, state.currentLayoutInfo())
                        }
                    }
                    // Whatever remains over half a pixel was not consumed: with delta -10 and -3
                    // left pending, delta becomes -7, the caller gets 7 back, and the pending
                    // value is cleared.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        delta -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0.0f
                    }
                }
                return -delta
            }
            8 -> {
                val page = captured as ItemPage
                val other = value as ItemPage
                // Merges the two item lists without duplicates in ItemOrder(7) order, and keeps
                // the receiver page's total instead of adding the two totals.
                val items = ListMerge.mergeDistinct(page.items, other.items, ItemOrder(7))
                val total = page.total
                return ItemPage(items, total)
            }
            9 -> {
                return (captured as ContentTypeProvider).contentTypeAt(value as Int)
            }
            10 -> {
                val renderer = captured as SceneRenderer
                val context = value as Context
                val view = GLSurfaceView(context)
                // The client version has to be set before setRenderer, and renderMode 0 draws only
                // when a render is requested.
                view.setEGLContextClientVersion(2)
                view.preserveEGLContextOnPause = true
                view.setRenderer(renderer)
                view.renderMode = 0
                return view
            }
            11 -> {
                val formatter = captured as DateLabelFormatter
                val date = value as LocalDate
                // Dates in the current year leave the year out of the label, and dates in any
                // other year include it.
                return formatter.resources.dateFormatter.format(
                    if (LocalDate.now().year == date.year) DatePattern.EEEdMMM else DatePattern.EEEdMMMyyyy,
                    date
                )
            }
            12 -> {
                val destination = captured as Destination
                val state = value as NavigationState
                // Moving to a different destination starts with an empty history and no pending
                // actions, while the same destination returns the state unchanged.
                return if (destination != state.destination) {
                    NavigationState.copyWith(state, destination, HistoryStack(), PendingActions(), 1)
                } else {
                    state
                }
            }
            13 -> {
                val model = captured as FormModel
                value as FormSnapshot?
                return model.evaluator.evaluate(model.values, model.schema.fields)
            }
            14 -> {
                val snapshot = captured as FormSnapshot
                value as FormSnapshot?
                return snapshot
            }
            15 -> {
                val viewModel = captured as ReportViewModel
                value as ReportEvent?
                val entries: List<*> = viewModel.entries
                val range: ReportRange = viewModel.range
                val title: String = viewModel.title
                val subtitle: String = viewModel.subtitle
                return ReportFormatter.format(entries, range, title, subtitle)
            }
            16 -> {
                val padding = captured as PaddingSpec
                val info = value as InspectorData
                info.assignName("padding")
                info.propertyList().record(padding, "paddingValues")
                return Unit
            }
            17 -> {
                val handler = captured as WheelScrollHandler
                val floatValue = value as Float
                val state = handler.state
                // Turns the scroll amount into whole item steps and guards against a zero span;
                // for example, 95 px over a 40 px span rounds 2.375 to 2.
                val steps = MathUtils.roundToInt(if (state.itemSpan() != 0) floatValue / state.itemSpan() else 0.0f)
                // Moves relative to the first visible item and clamps the result, so with index 5
                // and 2 steps the selection becomes 7 if it lies in range.
                val index = state.coerceIndex((state.listState.firstVisible as VisibleItem).index() + steps)
                state.selection.setIndex(index)
                return Unit
            }
            18 -> {
                val serializer = captured as PolymorphicTypeSerializer
                val builder = value as DescriptorBuilder
                // The descriptor gets a "type" name element followed by a "value" element named
                // after the base type, and it copies the serializer's annotations.
                DescriptorBuilder.addElement(builder, "type", PrimitiveDescriptors.TYPE_NAME)
                val name = "kotlinx.serialization.Polymorphic<" + serializer.baseType.displayName() + ">"
                val typeParameters = arrayOf<ElementDescriptor>()
                builder.element("value", Descriptors.build(name, KindHolder.KIND, *typeParameters), EmptyBuilderAction.INSTANCE)
                builder.annotations = serializer.annotations
                return Unit
            }
            19 -> {
                val screen = captured as ScheduleScreenState
                // Matches an entry when its event id equals the screen's selected id.
                return (value as ScheduleEntry).eventId() == screen.selectedId
            }
            20 -> {
                val source = captured as DateSelectionSource
                val entry = value as ScheduleEntry
                val date: LocalDate = ((source as SelectableDateState).selection as DateSelection).date
                val id = entry.id
                val title = entry.title
                val category: Category = entry.category
                val label: Label = entry.label
                val secondaryLabel: Label = entry.secondaryLabel
                val startTime: LocalTime = entry.startTime
                val endDate: LocalDate = entry.endDate
                val endTime: LocalTime = entry.endTime
                // Copies every field of the entry except the start date, which becomes the
                // selected date; endDate is left as it was, so it may now come before the start.
                return ScheduleEntry(id, title, category, label, secondaryLabel, date, startTime, endDate, endTime)
            }
            21 -> {
                (captured as EventSink).send(value as UiEvent)
                return Unit
            }
            22 -> {
                val saver = captured as StateSaver
                val handle = value as StateHandle
                // Throws IllegalArgumentException for any handle that is not a SnapshotState.
                require(handle is SnapshotState)
                val snapshot = handle as SnapshotState
                // A null value is kept as null rather than passed to the saver, and the mutation
                // policy is stored next to the saved value.
                val saved: Any? = if (snapshot.value != null) {
                    saver.save(snapshot.value!!)
                } else {
                    null
                }
                val policy = snapshot.mutationPolicy() as MutationPolicy<Any?>
                return SavedSnapshotState(saved, policy)
            }
            23 -> {
                (captured as LayoutResultHolder).result = value as MeasuredLayout?
                return Unit
            }
            24 -> {
                val owner = captured as JobOwner
                value as Throwable?
                owner.activeJob = null
                return Unit
            }
            25 -> {
                val handler = captured as SelectionGestureHandler
                val change = value as PointerChange
                val position = change.position
                val state = handler.fieldState as EditableTextState
                val handled: Int
                // Word selection runs only when the field is enabled, holds text and has a layout,
                // and only then is the pointer change consumed.
                if (state.isEnabled() && state.textValue().annotated.text.length != 0 && state.layoutHolder?.layout() != null) {
                    handler.updateSelection(state.textValue(), position, false, SelectionAdjust.WORD)
                    handled = 1
                } else {
                    handled = 0
                }
                if (handled != 0) {
                    change.consume()
                }
                return Unit
            }
            26 -> {
                (captured as FailureHandler).onFailure(value as Throwable?)
                return Unit
            }
            27 -> {
                val key = captured as EntryKey
                return (value as KeyedEntry).key == key
            }
            28 -> {
                val density = captured as PixelDensity
                value as Float
                // Ignores the float argument and always returns the pixel size of 56.
                return density.toPixels(56)
            }
            else -> {
                val drawable = captured as Drawable
                val scope = value as CanvasDrawScope
                val canvas: DrawCanvas = scope.drawContext().canvas()
                // Sizes the drawable to the whole draw area, unpacking width from the high half
                // and height from the low half, and then draws it on the native canvas.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.packedSize() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.packedSize() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(CanvasInterop.toNative(canvas))
                return Unit
            }
        }
    }
}
