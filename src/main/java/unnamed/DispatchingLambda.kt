/*
 * Packs many small callbacks into one function type. The integer kind, fixed at construction,
 * picks a branch in invoke: target and argument carry that branch's captured values, and the
 * invoke input supplies its call-time value. Most branches feed a list builder with a count, an
 * item-type lambda and a composable renderer. Others resolve drag velocity, hit-test popups,
 * release a collector, draw over content, or build date formatters and picker models. Instances
 * hold only read-only fields, so one object can be invoked repeatedly, and each call casts its
 * fields again.
 */
package unnamed

import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.ConcurrentModificationException
import java.util.Locale
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder

/** Shared function object; [kind] selects which body runs on [invoke]. */
class DispatchingLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : (Any?) -> Any? {

    /**
     * Builds the kind-25 instance with the pattern as target and the locale as argument, so invoke
     * returns a DateTimeFormatter and ignores its input.
     */
    constructor(datePattern: DatePattern, locale: Locale, formatter: DateFormatHelper) :
        this(25, datePattern, locale)

    /**
     * Casts target, argument and input to the types the selected branch expects, and a mismatch
     * throws ClassCastException. Kinds 9, 10, 18, 21, 25 and 26 return a value the caller uses;
     * every other branch returns Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewState = target as AddManualFlightViewState
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = viewState.items
                // Registers items.size entries with the builder, passing a ListItemLambda over the
                // same list and a ComposableBlock that wraps an ItemRenderer holding the list and
                // the renderer callback.
                scope.addItems(
                    items.size,
                    null,
                    ListItemLambda(items, 0),
                    ComposableBlock(802480018, ItemRenderer(0, items, renderer), true)
                )
                Unit
            }

            1 -> {
                val viewState = target as ToolbarData2
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = viewState.items
                // Same shape as kind 0, but the list is read from a different view state type.
                scope.addItems(
                    items.size,
                    null,
                    ListItemLambda(items, 1),
                    ComposableBlock(802480018, ItemRenderer(1, items, renderer), true)
                )
                Unit
            }

            2 -> {
                val viewState = target as SectionListData
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = viewState.items
                scope.addItems(
                    items.size,
                    null,
                    ListItemLambda(items, 2),
                    ComposableBlock(802480018, ItemRenderer(2, items, renderer), true)
                )
                Unit
            }

            3 -> {
                val viewState = target as ToolbarData
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = viewState.items
                scope.addItems(
                    items.size,
                    null,
                    ListItemLambda(items, 4),
                    ComposableBlock(802480018, ItemRenderer(3, items, renderer), true)
                )
                Unit
            }

            4 -> {
                val viewState = target as AirportTransportViewState
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = viewState.items
                scope.addItems(
                    items.size,
                    null,
                    ListItemLambda(items, 5),
                    ComposableBlock(802480018, ItemRenderer(4, items, renderer), true)
                )
                Unit
            }

            5 -> {
                val viewState = target as ListScreenData2
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = viewState.items
                scope.addItems(
                    items.size,
                    null,
                    ListItemLambda(items, 6),
                    ComposableBlock(802480018, ItemRenderer(5, items, renderer), true)
                )
                Unit
            }

            6 -> {
                val dragState = target as DragState
                val handler = argument as DragHandler
                val gesture = input as VelocityValue

                // Velocity arrives packed in one Long as float bits, with x in the high 32 bits
                // and y in the low 32 bits, matching the unpacking in kind 20.
                val vectorVelocity = gesture.packedValue
                // The packed velocity is scaled by -1f when the drag state is reversed and by 1f
                // otherwise, before an axis is picked.
                val scaledVelocity = LongHolder.scale(
                    if (dragState.isReversed()) -1f else 1f,
                    vectorVelocity
                )
                // A vertical orientation keeps the low word (y) and any other orientation keeps
                // the high word (x). For example, packed x=3f, y=-5f yields the scaled y component
                // for a vertical drag.
                val axisVelocity = if (dragState.orientation === ModifierMode.Vertical) {
                    scaledVelocity and 0xFFFFFFFFL
                } else {
                    scaledVelocity shr 32
                }.toInt()

                // The chosen axis value passes through the state's velocityMapper before the
                // handler receives it.
                DragHandler.dispatch(handler, dragState.velocityMapper.map(Float.fromBits(axisVelocity)))
                Unit
            }

            7 -> {
                val listOwner = target as ListOwner
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = listOwner.items
                scope.addItems(
                    items.size,
                    null,
                    ListItemLambda(items, 7),
                    ComposableBlock(802480018, ItemRenderer(6, items, renderer), true)
                )
                Unit
            }

            8 -> {
                val job = target as CollectorJob
                val ref = argument as CollectorRef

                // Nulling the registration after disposing it means a repeated call sees null and
                // skips disposal.
                job.registration?.dispose()
                job.registration = null
                // Any waiting completion is completed with Unit and then cleared, so a second
                // invocation completes nothing.
                ref.pending?.complete(Unit)
                ref.pending = null
                Unit
            }

            9 -> {
                val link = target as ChainLink
                val host = argument as CallbackHost

                // Primary is used whenever it is present, and fallback only when primary is null.
                // With neither set, the branch throws IllegalStateException.
                val primary = link.primary
                if (primary != null) {
                    PrimaryChannel.send(primary, host.primaryValue)
                } else {
                    val fallback = link.fallback ?: throw IllegalStateException("Unreachable")
                    fallback.send(host.fallbackValue)
                }
                // The result wraps the same link and host under kind 0, whichever channel was
                // used.
                ChainResult(0, link, host)
            }

            10 -> {
                val store = target as ImageRequestStore
                val check = argument as ConditionCheck
                // Does no work at call time; it only pairs store and check into a kind-1
                // ChainResult and ignores input.
                ChainResult(1, store, check)
            }

            11 -> {
                val previous = target as FlowTransformable
                val handler = argument as (FlowTransformable) -> Unit
                val current = input as FlowTransformable
                // Compares with equals, not identity, so a distinct but equal value does not reach
                // handler.
                if (previous != current) handler(current)
                Unit
            }

            12 -> {
                val scope = target as CoroutineScopeHolder
                val holder = argument as StateHolder3
                val gesture = input as GestureEvent
                // Starts the gesture task in scope and returns Unit at once; the task carries the
                // gesture and holder it captured.
                CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    SuspendLambdaTask2(gesture, holder, null, 17),
                    3
                )
                Unit
            }

            13 -> {
                val pointer = target as PointerState
                val painter = argument as Painter
                val drawContext = input as DrawContext
                // Content is drawn first, so the shape lands on top of it.
                drawContext.drawContent()
                DrawScope2.drawShape(drawContext, pointer.shape, painter, 0.0f, null, 60)
                Unit
            }

            14 -> {
                val queue = target as RequestQueue
                val callback = argument as ErrorCallback
                // Removes only the given callback from the queue's requests; the other entries
                // stay in place.
                queue.requests.remove(callback)
                Unit
            }

            15 -> {
                val listOwner = target as ListOwner2
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = listOwner.items
                scope.addItems(
                    items.size,
                    null,
                    ListItemLambda(items, 8),
                    ComposableBlock(802480018, ItemRenderer(7, items, renderer), true)
                )
                Unit
            }

            16 -> {
                val viewState = target as ChangeAppLanguageViewState
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = viewState.items
                scope.addItems(
                    items.size,
                    null,
                    ListItemLambda(items, 9),
                    ComposableBlock(802480018, ItemRenderer(8, items, renderer), true)
                )
                Unit
            }

            17 -> {
                val listOwner = target as ListOwner4
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = listOwner.items
                scope.addItems(
                    items.size,
                    null,
                    ListItemLambda(items, 10),
                    ComposableBlock(802480018, ItemRenderer(9, items, renderer), true)
                )
                Unit
            }

            18 -> {
                val filter = target as FilterItem
                val flag = argument as FlagHolder
                val predicate = input as FilterPredicate
                // The flag is sticky: once any predicate matches, matched stays true and every
                // later call returns false. For example, calls with no match, then a match, then
                // no match return true, false, false.
                val matches = predicate.matches(filter)
                val newValue = flag.matched || matches
                flag.matched = newValue
                !newValue
            }

            19 -> {
                val setter = target as ValueSetter
                val listener = argument as ListenerFunction
                val holder = input as LongHolder
                // A null selection skips the listener; otherwise the packed value goes through the
                // selection's converter before the listener gets it.
                val selected = setter.value as ContentValue?
                if (selected != null) {
                    listener.invoke(selected.converter.convert(holder.packedValue))
                }
                Unit
            }

            20 -> {
                val handle = target as StateHandle
                val setter = argument as ValueSetter
                val holder = input as LongHolder

                // Splits the packed position into x (high 32 bits) and y (low 32 bits), then packs
                // them back in the same layout for the area test.
                val x = Float.fromBits((holder.packedValue shr 32).toInt())
                val y = Float.fromBits((holder.packedValue and 0xFFFFFFFFL).toInt())
                val packedInput = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

                // Walk from the last entry down, failing on concurrent modification
                var index = handle.size - 1
                val modificationCount = ListGuards.modificationCount(handle)
                var matchingPopup: BarPopupData? = null
                // Because the scan runs from the end, the last stored popup whose area contains
                // the point is the one chosen. The index is checked against the current size on
                // every step.
                while (index >= 0) {
                    if (ListGuards.modificationCount(handle) != modificationCount) {
                        throw ConcurrentModificationException()
                    }
                    ListGuards.checkIndex(index, handle.size)
                    val candidate = handle.get(index) as BarPopupData
                    index--
                    if (candidate.area.contains(packedInput)) {
                        matchingPopup = candidate
                        break
                    }
                }

                // With no hit, or no listener stored in setter, nothing is invoked.
                if (matchingPopup != null) {
                    @Suppress("UNCHECKED_CAST")
                    val popupListener = setter.value as ((BarPopupData) -> Unit)?
                    popupListener?.invoke(matchingPopup)
                }
                Unit
            }

            21 -> {
                val bundle = target as FormatBundle
                val argumentTime = argument as ZonedDateTime
                // The bundle's formatter renders the captured time, the input is ignored, and the
                // text is wrapped in OnTime.
                val formatted = bundle.formatter.format(argumentTime)
                OnTime(formatted)
            }

            22 -> {
                val viewState = target as CommonOptionsViewState
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = viewState.items
                // Unlike the other list branches, this one uses OptionContentType as the item-type
                // lambda and OptionItemRenderer as the renderer.
                scope.addItems(
                    items.size,
                    null,
                    OptionContentType(0, items),
                    ComposableBlock(802480018, OptionItemRenderer(1, items, renderer), true)
                )
                Unit
            }

            23 -> {
                val viewState = target as ToolbarWithItems
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = viewState.items
                val comparator = Comparator13(13)
                // Only this list branch passes a non-null second argument: a ListItemLambda built
                // with the comparator over the same items.
                scope.addItems(
                    items.size,
                    ListItemLambda(11, items, comparator),
                    ListItemLambda(items, 12),
                    ComposableBlock(802480018, ItemRenderer(10, items, renderer), true)
                )
                Unit
            }

            24 -> {
                val mapState = target as MapUiState
                val painter = argument as Painter
                val drawContext = input as DrawContext
                drawContext.drawContent()
                // Fill is drawn over the content only when either state flag is true. Both values
                // must be Boolean, or the cast throws.
                if ((mapState.fillRequested.value as Boolean) || (mapState.fillForced.value as Boolean)) {
                    DrawScope2.fillArea(drawContext, painter, 0L, 0L, 0.0f, null, null, 0, 126)
                }
                Unit
            }

            25 -> {
                val datePattern = target as DatePattern
                val locale = argument as Locale

                val fallbackPattern = datePattern.pattern
                // Treats the stored pattern as an ICU skeleton and asks for the locale's pattern.
                // If the result is not a SimpleDateFormat, the stored pattern is used as is.
                val rawPattern = (DateFormat.getPatternInstance(fallbackPattern, locale) as? SimpleDateFormat)
                    ?.toPattern() ?: fallbackPattern

                // Stand-alone day and month fields are swapped for their format forms
                val customPattern = when {
                    // Longer runs are tested first, because replacing ccc inside cccc would give
                    // EEEc. Only the first matching rule is applied, so "cccc d LLLL" becomes
                    // "EEEE d LLLL".
                    rawPattern.contains("cccc") -> rawPattern.replace("cccc", "EEEE")
                    rawPattern.contains("ccc") -> rawPattern.replace("ccc", "EEE")
                    rawPattern.contains("LLLL") -> rawPattern.replace("LLLL", "MMMM")
                    rawPattern.contains("LLL") -> rawPattern.replace("LLL", "MMM")
                    else -> rawPattern
                }

                // ofPattern throws IllegalArgumentException if the final pattern contains letters
                // DateTimeFormatter rejects.
                DateTimeFormatter.ofPattern(customPattern, locale)
            }

            26 -> {
                val filter = target as TimestampFilter
                val locale = argument as Locale
                val values = input as List<*>

                // Reads five positional values: two nullable Long timestamps, two Ints forming an
                // inclusive range, and one Int. A shorter list throws IndexOutOfBoundsException.
                // For example, [null, null, 1900, 2100, 0] yields the range 1900..2100.
                DatePickerModel(
                    values[0] as Long?,
                    values[1] as Long?,
                    IntRange(values[2] as Int, values[3] as Int),
                    values[4] as Int,
                    filter,
                    locale
                )
            }

            27 -> {
                val handler = target as StepHandler
                val pair = argument as StringPair4
                val db = input as DatabaseHandle
                // Runs the handler's steps against the given database with the captured pair, then
                // returns Unit.
                handler.steps.execute(db, pair)
                Unit
            }

            28 -> {
                val listOwner = target as ListOwner5
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = listOwner.items
                scope.addItems(
                    items.size,
                    null,
                    ListItemLambda(items, 13),
                    ComposableBlock(802480018, ItemRenderer(11, items, renderer), true)
                )
                Unit
            }

            else -> {
                // Any kind not listed above lands here, including negative values and values above
                // 28, so all of them cast target to this view state.
                val viewState = target as FlightBoardingRulesViewState
                val renderer = argument as (Any) -> Unit
                val scope = input as ItemListBuilder
                val items = viewState.items
                val sortKey = SortKey(6)
                // Passes a KeyedListLambda built from SortKey and the items in place of the usual
                // ListItemLambda.
                scope.addItems(
                    items.size,
                    null,
                    KeyedListLambda(7, sortKey, items),
                    ComposableBlock(802480018, ItemRenderer(12, items, renderer), true)
                )
                Unit
            }
        }
    }
}
