/*
 * Collects unrelated static helpers in one companion: typeface loading, 4x4 float matrix products,
 * composer-driven UI functions, one-action runners, calendar-import work scheduling,
 * view-hierarchy walks, hashed-array lookup and integer progression math. The only shared state is
 * the set of companion constants, which are built once when the class loads. The two UI entry
 * points remember their values through the composer, so their start and end group calls must stay
 * balanced and in order. The font path runs from subclasses of TypefaceFactoryBase to
 * createFromResourcesFontFile, which loads a font by way of a temporary file.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.view.ViewParent
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.norraren.android.R
import java.util.ConcurrentModificationException
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import ru.obletro.byair.features.sync_calendar.domain.ImportCalendarObserverWorker

/**
 * Subclasses supply the two abstract creation paths, and the base class adds loading a font
 * resource by way of a temporary file.
 */
public abstract class TypefaceFactoryBase {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    /**
     * The base version always throws, so this call works only on a subclass that overrides it.
     */
    internal open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Copies resource id into a temp file from MiscUtils.createTempFile and loads it with
     * Typeface.createFromFile. It returns null if no temp file can be made, if the copy reports
     * false, or if loading throws a RuntimeException.
     */
    public open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String?,
        style: Int,
    ): Typeface? {
        val file = MiscUtils.createTempFile(context) ?: return null
        // The temporary copy is removed on every path, including failures.
        try {
            if (!MiscUtils.copyResourceToFile(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    public abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        family: FontFamilyEntry,
        resources: Resources,
        style: Int,
    ): Typeface?

    public abstract fun createFromFontInfo(context: Context, fonts: Array<FontSpec>, style: Int): Typeface?

    companion object {
        @JvmField
        val EMPTY_CONTINUATIONS: Array<Continuation<*>> = arrayOf()

        @JvmField
        val LOCK: Any = Any()

        // Each pair wraps two IndexedLambda instances built from the given indices. They are
        // created once at class load and shared by every caller.
        @JvmField
        val pair2And19: IntKeyPair = IntKeyPair(IndexedLambda(2), IndexedLambda(19))

        @JvmField
        val pair3And4: IntKeyPair = IntKeyPair(IndexedLambda(3), IndexedLambda(4))

        @JvmField
        val pair5And6: IntKeyPair = IntKeyPair(IndexedLambda(5), IndexedLambda(6))

        @JvmField
        val pair7And8: IntKeyPair = IntKeyPair(IndexedLambda(7), IndexedLambda(8))

        @JvmField
        val pair9And10: IntKeyPair = IntKeyPair(IndexedLambda(9), IndexedLambda(10))

        @JvmField
        val pair11And12: IntKeyPair = IntKeyPair(IndexedLambda(11), IndexedLambda(12))

        @JvmField
        val pair13And14: IntKeyPair = IntKeyPair(IndexedLambda(13), IndexedLambda(14))

        @JvmField
        val pair15And16: IntKeyPair = IntKeyPair(IndexedLambda(15), IndexedLambda(16))

        @JvmField
        val pair17And18: IntKeyPair = IntKeyPair(IndexedLambda(17), IndexedLambda(18))

        @JvmStatic
        suspend fun runIndexedAction(runner: ActionRunner, target: ActionTarget) {
            runner.run(arrayOf<Action>(IndexedTargetAction(target, 0)))
        }

        // Replaces [matrix] with the 4x4 product other × matrix.
        @JvmStatic
        fun preMultiply(matrix: FloatArray, other: FloatArray) {
            // All sixteen entries go into locals before matrix is written, because each entry
            // reads a whole column of the old matrix. Writing in place any earlier would feed
            // already-changed values into later dot products. With other as identity, each entry
            // equals matrix[r*4+c], so matrix stays unchanged.
            val v00 = dot(other, 0, matrix, 0)
            val v01 = dot(other, 0, matrix, 1)
            val v02 = dot(other, 0, matrix, 2)
            val v03 = dot(other, 0, matrix, 3)
            val v10 = dot(other, 1, matrix, 0)
            val v11 = dot(other, 1, matrix, 1)
            val v12 = dot(other, 1, matrix, 2)
            val v13 = dot(other, 1, matrix, 3)
            val v20 = dot(other, 2, matrix, 0)
            val v21 = dot(other, 2, matrix, 1)
            val v22 = dot(other, 2, matrix, 2)
            val v23 = dot(other, 2, matrix, 3)
            val v30 = dot(other, 3, matrix, 0)
            val v31 = dot(other, 3, matrix, 1)
            val v32 = dot(other, 3, matrix, 2)
            val v33 = dot(other, 3, matrix, 3)
            matrix[0] = v00
            matrix[1] = v01
            matrix[2] = v02
            matrix[3] = v03
            matrix[4] = v10
            matrix[5] = v11
            matrix[6] = v12
            matrix[7] = v13
            matrix[8] = v20
            matrix[9] = v21
            matrix[10] = v22
            matrix[11] = v23
            matrix[12] = v30
            matrix[13] = v31
            matrix[14] = v32
            matrix[15] = v33
        }

        @JvmStatic
        fun <T> toErrorResult(state: Any?): Result<T> {
            // A CompletedFailure becomes a failure carrying its cause. Any other state, null
            // included, is cast unchecked to T, so a wrong type shows up only where the value is
            // later used.
            if (state is CompletedFailure) {
                return Result.failure(state.cause)
            }
            @Suppress("UNCHECKED_CAST")
            return Result.success(state as T)
        }

        @JvmStatic
        suspend fun updateWidgets(context: Context) {
            // Small and medium widgets are listed through separate WidgetManager instances. Each
            // update is caught and logged on its own, so one failing widget does not stop the
            // rest, and medium widgets still update after small ones fail.
            for (id in WidgetManager(context).getIds(SmallWidget::class.java)) {
                AppLogger.log("updateWidgets small=$id")
                try {
                    SmallWidget.instance.update(context, id)
                } catch (e: Throwable) {
                    AppLogger.log("updateWidgets small. error=$e")
                }
            }
            for (id in WidgetManager(context).getIds(MediumWidget::class.java)) {
                AppLogger.log("updateWidgets medium=$id")
                try {
                    MediumWidget.instance.update(context, id)
                } catch (e: Throwable) {
                    AppLogger.log("updateWidgets medium. error=$e")
                }
            }
        }

        @JvmStatic
        fun checkElementsNotNull(count: Int, array: Array<Any?>) {
            // Only the first count elements are checked, and the first null found throws with its
            // index. A count larger than the array ends in ArrayIndexOutOfBoundsException instead.
            for (index in 0 until count) {
                if (array[index] == null) {
                    throw NullPointerException(Texts.concat(index, "at index "))
                }
            }
        }

        @JvmStatic
        fun createDensity(context: Context): ScaledDensity {
            // The scale converter comes from the ScaleConverterTable lookup for this fontScale.
            // When that lookup gives null, a LinearScaleConverter for the same scale is used
            // instead.
            val fontScale = context.resources.configuration.fontScale
            return ScaledDensity(
                context.resources.displayMetrics.density,
                fontScale,
                ScaleConverterTable.forScale(fontScale) ?: LinearScaleConverter(fontScale),
            )
        }

        @JvmStatic
        fun resourceFont(resId: Int, weight: FontWeightValue, style: Int): ResFont {
            return ResFont(resId, weight, style, FontSettings())
        }

        @JvmStatic
        fun itemsCanvas(modifier: UiModifier, items: List<*>, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            // Four values are remembered, each in its own replaceable group: the items state
            // (starting as EmptyItems), a time state starting at 0L, a layout state holding a new
            // LayoutInfo, and an ItemAnimator. Each is created only when rememberedValue returns
            // the EMPTY sentinel, and then stored, so later passes reuse the same objects. Keep
            // the start and end calls paired and in this order.
            composerImpl.startRestartGroup(-882086200)
            val counter = IntHolder(0)
            composerImpl.startReplaceableGroup(-492369756)
            var itemsValue = composerImpl.rememberedValue()
            val empty = ComposerCompanion.EMPTY
            if (itemsValue === empty) {
                itemsValue = StateFactory.mutableStateOf(EmptyItems.INSTANCE)
                composerImpl.updateRememberedValue(itemsValue)
            }
            composerImpl.endGroup(false)
            val itemsState = itemsValue as MutableValue
            composerImpl.startReplaceableGroup(-492369756)
            var timeValue = composerImpl.rememberedValue()
            if (timeValue === empty) {
                timeValue = StateFactory.mutableStateOf(0L)
                composerImpl.updateRememberedValue(timeValue)
            }
            composerImpl.endGroup(false)
            val timeState = timeValue as MutableValue
            composerImpl.startReplaceableGroup(-492369756)
            var layoutValue = composerImpl.rememberedValue()
            if (layoutValue === empty) {
                layoutValue = StateFactory.mutableStateOf(LayoutInfo())
                composerImpl.updateRememberedValue(layoutValue)
            }
            composerImpl.endGroup(false)
            val layoutState = layoutValue as MutableValue
            composerImpl.startReplaceableGroup(-492369756)
            var animatorValue = composerImpl.rememberedValue()
            if (animatorValue === empty) {
                animatorValue = ItemAnimator()
                composerImpl.updateRememberedValue(animatorValue)
            }
            composerImpl.endGroup(false)
            val animator = animatorValue as ItemAnimator
            // The effect block gets the shared counter, the incoming items list, the animator and
            // all three remembered states, so it can write the states that drawing reads.
            UiEffects.launchedEffect(
                composerImpl,
                Unit,
                ItemsEffectBlock(counter, items, animator, timeState, itemsState, layoutState, null),
            )
            composerImpl.startReplaceableGroup(1157296644)
            val layoutChanged = composerImpl.changed(layoutState)
            var sizeCallback = composerImpl.rememberedValue()
            // The size callback is rebuilt when the composer reports layoutState as changed or
            // nothing is stored yet; otherwise the stored instance is reused. It is attached
            // through MiscUtils.onSizeChange on the given modifier.
            if (layoutChanged || sizeCallback === empty) {
                sizeCallback = ItemsLambda(layoutState, 0)
                composerImpl.updateRememberedValue(sizeCallback)
            }
            composerImpl.endGroup(false)
            UiEffects.drawContent(
                0,
                composerImpl,
                MiscUtils.onSizeChange(modifier, sizeCallback as Function1<*, *>),
                ItemsLambda(itemsState, animator),
            )
            // When the composer gives back a scope, it is handed a RestartLambda holding the same
            // changed, modifier and items. That lets this function be called again with its
            // original arguments.
            val scope = composerImpl.endRestartGroup() ?: return
            scope.updateScope(RestartLambda(changed, 3, modifier, items))
        }

        @JvmStatic
        fun screenHost(route: String, arguments: Bundle, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1837993032)
            var dirty: Int
            // When bits 1–2 (mask 6) of changed are clear, the route's state is computed here: 4
            // if the composer reports it changed, else 2.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(route)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Bits 4–5 work the same way for the arguments instance, giving 32 or 16. With changed
            // = 0 and nothing changed, dirty = 2 | 16 = 18. Then dirty and 0x13 equals 18, so
            // shouldExecute gets false, with dirty and 1 = 0.
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(arguments)) 32 else 16
            }
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val modelClass = ScreenModel::class
                val argumentsChanged = composerImpl.changedInstance(arguments)
                var paramsFactory = composerImpl.rememberedValue()
                // The params factory is rebuilt only when the arguments instance differs from the
                // last pass or nothing is remembered yet, so an unchanged Bundle keeps the same
                // factory.
                if (argumentsChanged || paramsFactory === ComposerCompanion.EMPTY) {
                    paramsFactory = BundleParamsLambda(0, arguments)
                    composerImpl.updateRememberedValue(paramsFactory)
                }
                ScreenHost.show(
                    route,
                    modelClass,
                    null,
                    paramsFactory as Function0<*>,
                    null,
                    ScreenContent.content,
                    composerImpl,
                    (dirty and 0xe) or 0x30000,
                    20,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestartLambda(route, arguments, changed, 1))
            }
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyleSpec,
            constraints: Long,
            density: UiDensity,
            fontResolver: FontResolver,
            spanStyles: EmptyItems?,
            maxLines: Int,
            defaultsMask: Int,
        ): TextParagraph {
            val spans = if ((defaultsMask and 0x20) != 0) EmptyItems.INSTANCE else spanStyles
            val placeholders = EmptyItems.INSTANCE
            return TextParagraph(
                ParagraphMeasurements(text, style, spans, placeholders, fontResolver, density),
                maxLines,
                1,
                constraints,
            )
        }

        @JvmStatic
        fun valuePairOf(first: Int, second: Int): ValuePair {
            ValueChecks.require(first)
            val firstValue = CheckedValue(first)
            ValueChecks.require(second)
            val secondValue = CheckedValue(second)
            return ValuePair(firstValue, secondValue)
        }

        // True when [ancestor] is a strict ancestor of [view] in the view hierarchy.
        @JvmStatic
        fun isAncestorOf(ancestor: View, view: View): Boolean {
            // A view is never its own ancestor. The walk compares each parent by identity and
            // stops at the root, whose parent is null.
            if (view != ancestor) {
                var parent: ViewParent? = view.parent
                while (parent != null) {
                    if (parent === ancestor) {
                        return true
                    }
                    parent = parent.parent
                }
            }
            return false
        }

        @JvmStatic
        suspend fun runFlaggedAction(runner: ActionRunner, target: ActionTarget) {
            runner.run(arrayOf<Action>(FlaggedTargetAction(target, true)))
        }

        @JvmStatic
        suspend fun runToggle(runner: ActionRunner, enabled: Boolean) {
            runner.run(arrayOf<Action>(ToggleAction(enabled)))
        }

        @JvmStatic
        fun dot(left: FloatArray, row: Int, right: FloatArray, column: Int): Float {
            val offset = row * 4
            val first = left[offset] * right[column]
            val second = left[offset + 1] * right[4 + column] + first
            val third = left[offset + 2] * right[8 + column] + second
            return left[offset + 3] * right[12 + column] + third
        }

        @JvmStatic
        fun scheduleCalendarImport(context: Context, policy: WorkPolicy) {
            // The work needs no network, all four boolean constraint flags are false, and it
            // triggers on changes under CalendarContract.Events.CONTENT_URI.
            val networkRequest = NetworkRequestSpec(null)
            val networkType = NetworkRequirement.NOT_REQUIRED
            val triggers: MutableSet<UriTrigger> = LinkedHashSet()
            val uri: Uri = CalendarContract.Events.CONTENT_URI
            triggers.add(UriTrigger(uri, true))
            val updateDelay = ImportCalendarObserverWorker.CONTENT_UPDATE_DELAY
            // Converting with MILLISECONDS leaves both worker delay constants unchanged, so they
            // are treated as milliseconds.
            val unit = TimeUnit.MILLISECONDS
            val updateDelayMillis = unit.toMillis(updateDelay)
            val maxDelayMillis = unit.toMillis(ImportCalendarObserverWorker.MAX_CONTENT_DELAY)
            val constraints = WorkConstraints(
                networkRequest,
                networkType,
                false,
                false,
                false,
                false,
                updateDelayMillis,
                maxDelayMillis,
                triggers.toSet(),
            )
            val builder: WorkRequestBuilder = OneTimeRequestBuilder(ImportCalendarObserverWorker::class.java)
            builder.workSpec.constraints = constraints
            builder.tags.add("ImportCalendarObserverWorker")
            val request = builder.build() as OneTimeRequest
            // The unique work name matches the tag. The caller's policy decides what happens when
            // work with that name is already queued.
            WorkScheduler.getInstance(context).enqueueUniqueWork("ImportCalendarObserverWorker", policy, request)
        }

        // Bit 0 of [style] selects bold (700 vs 400), bit 1 selects italic.
        @JvmStatic
        fun findBestFontMatch(fonts: Array<FontSpec>, style: Int): FontSpec? {
            // A score adds twice the weight distance to 1 for an italic mismatch, so the weight
            // always dominates. With style 1 (700, upright), a 700-weight italic font scores 1 and
            // a 600-weight upright font scores 200, so the italic font wins. On a tie the earlier
            // font is kept, and an empty array returns null.
            val targetWeight = if ((style and 1) == 0) 400 else 700
            val italic = (style and 2) != 0
            var best: FontSpec? = null
            var bestScore = Int.MAX_VALUE
            for (font in fonts) {
                val score = Math.abs(FontSpecs.weightOf(font) - targetWeight) * 2 +
                    (if (FontSpecs.isItalic(font) == italic) 0 else 1)
                if (best == null || bestScore > score) {
                    best = font
                    bestScore = score
                }
            }
            return best
        }

        @JvmStatic
        fun getFuture(resolver: FutureResolver): SafeFutureImpl {
            // The completer and future point at each other, and the tag defaults to the resolver's
            // class until attachCompleter returns a non-null tag.
            val completer = CallbackToFutureAdapter.Completer<Any?>()
            completer.cancellationFloor = ResolvableFutureImpl()
            val future = SafeFutureImpl(completer)
            completer.future = future
            completer.tag = resolver.javaClass
            try {
                val tag = resolver.attachCompleter(completer)
                if (tag != null) {
                    completer.tag = tag
                    return future
                }
                return future
            } catch (e: Exception) {
                // If attachCompleter throws, the exception is stored in the future, which is
                // returned already failed instead of the call throwing.
                future.delegate.setException(e)
                return future
            }
        }

        @JvmStatic
        fun currentHeldValue(composer: UiComposer): HeldValue {
            val key = CompositionLocals.HOLDER
            // Reads the composition-local HOLDER and takes its current value; any other object
            // found there fails the ValueHolder cast.
            return ((composer as UiComposerImpl).consume(key) as ValueHolder).current()
        }

        @JvmStatic
        fun parentOrDisjointParent(view: View): ViewParent? {
            // The real parent wins. The tag under view_tree_disjoint_parent is used only when
            // there is no parent and the tag is a ViewParent; otherwise the result is null.
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            val tag = view.getTag(R.id.view_tree_disjoint_parent)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            if (step > 0) {
                if (start < end) {
                    val endMod = end % step
                    val endPositive = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
                    return end - (if (diff < 0) diff + step else diff)
                }
            } else {
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val negated = -step
                    val startMod = start % negated
                    val startPositive = if (startMod < 0) startMod + negated else startMod
                    val endMod = end % negated
                    val diff = (startPositive - (if (endMod < 0) endMod + negated else endMod)) % negated
                    return (if (diff < 0) diff + negated else diff) + end
                }
            }
            return end
        }

        @JvmStatic
        fun hasLinks(text: StyledText): Boolean {
            // Returns true as soon as one annotation holds a LinkMarker whose range intersects [0,
            // text length). Null annotations give false.
            val length = text.text.length
            val annotations = text.annotations
            if (annotations != null) {
                val size = annotations.size
                for (index in 0 until size) {
                    val range = annotations[index] as AnnotationRange
                    if (range.item is LinkMarker && TextRanges.intersects(0, length, range.start, range.end)) {
                        return true
                    }
                }
            }
            return false
        }

        // Finds [key] among the entries sharing [hash]; returns the inverted insertion point when absent.
        @JvmStatic
        fun indexOf(set: HashArraySet, key: Any?, hash: Int): Int {
            val size = set.size
            // An empty set returns -1, which is the inverted insertion point 0.
            if (size == 0) {
                return -1
            }
            var index: Int
            try {
                index = MiscUtils.binarySearch(size, hash, set.hashes)
            } catch (e: IndexOutOfBoundsException) {
                // If the search reads past the arrays, this is reported as a
                // ConcurrentModificationException rather than an index error.
                throw ConcurrentModificationException()
            }
            // A negative index means no entry has this hash and is returned as is. Otherwise the
            // search has landed somewhere inside a run of equal hashes.
            if (index < 0 || key == set.keys[index]) {
                return index
            }
            // Scans forward and then backward through entries with the same hash, comparing keys
            // with equals.
            var end = index + 1
            while (end < size && set.hashes[end] == hash) {
                if (key == set.keys[end]) {
                    return end
                }
                end++
            }
            index--
            while (index >= 0 && set.hashes[index] == hash) {
                if (key == set.keys[index]) {
                    return index
                }
                index--
            }
            // If absent, the insertion point is just after the run of equal hashes. With hashes
            // [5,7,7,9] and a missing key of hash 7, end reaches 3 and the result is -4.
            return end.inv()
        }

        @JvmStatic
        suspend fun runSwitchAction(runner: ActionRunner, target: ActionTarget, enabled: Boolean) {
            runner.run(arrayOf<Action>(TargetSwitchAction(target, enabled)))
        }

        @JvmStatic
        fun withCallback(modifier: UiModifier, callback: Function1<*, *>): UiModifier {
            // The same callback is handed to both the element and its InspectorLambda.
            return modifier.then(CallbackElement(callback, InspectorLambda(2, callback)))
        }

        @JvmStatic
        fun withValues(modifier: UiModifier, first: Float, second: Float): UiModifier {
            return modifier.then(ValuesElement(first, second, ValuesInspector(first, second)))
        }

        @JvmStatic
        fun withValuesDefault(first: Float, second: Float, defaultsMask: Int, modifier: UiModifier): UiModifier {
            // Bit 0 of defaultsMask forces first to 0f and bit 1 forces second to 0f. A mask of 2
            // gives (first, 0f).
            return withValues(
                modifier,
                if ((defaultsMask and 1) != 0) 0f else first,
                if ((defaultsMask and 2) != 0) 0f else second,
            )
        }
    }
}
