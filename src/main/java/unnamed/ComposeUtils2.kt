/*
 * Groups helpers that do not call one another: composables that assemble rows, sheets, slots and
 * screens from app theme values, two drawing routines, text-boundary searches, a compare-and-set
 * retry loop and two script-array operations. Each drawing routine reuses the one path object it
 * is handed, resetting it before every line it draws, so that path must not be shared with
 * concurrent drawing. The TextLayoutAccessor extensions step through the accessor's preceding and
 * following queries to find word or punctuation edges. The JsArray extensions run callbacks
 * through the JsContext and turn JsError results into exceptions.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norraren.android.R
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

@Composable
internal fun ShowComingSoonLabel(modifier: Modifier = Modifier) {
    ColoredText(stringResource(R.string.common_soon), appColors().text().muted(), modifier)
}

@Composable
internal fun MapStyleSlot(slotName: String, content: (@Composable () -> Unit)?) {
    (currentComposer.applier as? MapApplier)?.let {
        // The factory lambda is remembered per slotName, so recompositions with the same name pass
        // the same instance; update is empty, so the node keeps only the name it was built with.
        val factory = remember(slotName) { { StyleSlotNode(slotName) } }
        ComposeNode<StyleSlotNode, MapApplier>(
            factory = factory,
            update = {}
        ) {
            content?.invoke()
        }
    } ?: throw IllegalStateException("Illegal use of StyleSlot composable outside of MapboxMapComposable")
}

@Composable
internal fun ListItemRow(
    item: UserFlightStatsFullAirlineState,
    onClick: () -> Unit,
    modifier: Modifier,
    showChevron: Boolean = true
) {
    // The name Text takes weight(1f), so it absorbs all leftover width and pushes the count and
    // the optional chevron to the row's end.
    Row(
        modifier = modifier
            .clip(appShapes().item)
            .appClickable(onClick = onClick)
            .padding(vertical = appDimens().itemPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AirlineLogos(logo = item.image)
        Spacer(Modifier.width(appDimens().logoSpacing))
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            color = primaryTextColor(),
            style = appTypography().body
        )
        Spacer(Modifier.width(appDimens().textSpacing))
        Text(text = item.count, color = secondaryTextColor(), style = appTypography().caption)
        if (showChevron) {
            Spacer(Modifier.width(appDimens().iconSpacing))
            // The chevron is decorative, so it has no content description.
            Image(
                painter = painterResource(R.drawable.ic_svg_arrow_right_small),
                contentDescription = null,
                colorFilter = ColorFilter.tint(iconTintColor())
            )
        }
    }
}

@Composable
internal fun BottomSheetContent(toolbarError: ToolbarError, onDismiss: (Int) -> Unit, modifier: Modifier) = Box(
    modifier = modifier
        .background(surfaceColor(), BottomSheetShapes.top)
        .sheetInsetsPadding()
) {
    SheetTitle(
        toolbarError.title,
        null,
        0,
        Modifier.align(Alignment.Center),
        actions = { SheetTitleActions(onDismiss) }
    )
    // The button and the title actions share onDismiss; the button always reports 0.
    SheetButton(
        toolbarError.button,
        onClick = remember(onDismiss) { { onDismiss(0) } },
        modifier = Modifier
            .padding(horizontal = appDimens().itemPadding)
            .align(Alignment.CenterStart)
    )
}

@Composable
internal fun ScreenWithViewModel(route: String, args: Bundle?) {
    // The provider lambda is remembered per args, so ViewModelScreen sees the same parameters
    // instance until the Bundle reference changes.
    val parameters = remember(args) { { args } }
    ViewModelScreen(
        route,
        ScreenState::class,
        parameters = parameters,
        content = { viewModel -> ScreenContent(viewModel) }
    )
}

internal fun MeasureScope.getOffsetRect(
    index: Int,
    sizeState: SizeState,
    contentValue: ContentValue?,
    isRTL: Boolean,
    density: Int
): FloatRect {
    // A missing contentValue yields FloatRect.ZERO, so the result is then a spacing-wide rect
    // starting at x = 0, or mirrored in RTL.
    var rect = contentValue?.cursorRect(sizeState.mapping.toTransformed(index)) ?: FloatRect.ZERO
    val x = rect.left
    val padding = ComposeUtils2Spacing.spacing.roundToPx()
    // The rect is rebuilt as a strip one spacing wide, mirrored against density in RTL. Example: x
    // = 10, padding = 4, density = 100 gives 10..14 in LTR and 86..90 in RTL.
    rect = rect.copy(left = if (isRTL) density - x - padding else x, right = if (isRTL) density - x else padding + x)
    return rect
}

internal fun drawPathArrows(
    scope: DrawScope2,
    path: PathShapes,
    segments: List<ArrowSegment>,
    colorOf: (String) -> ColorValue2,
    strokeWidthPx: Float
) {
    val stroke = PathStyle(width = strokeWidthPx)

    segments.forEach { seg ->
        val color = colorOf(seg.colorKey).value
        seg.lines.forEach { pts ->
            if (pts.size < 2) return@forEach
            val start = pts.first()
            val end = pts.last()

            val p = path
            p.reset()
            p.moveTo(start.x, start.y)

            val mid = Offset((end.x - start.x) / 2f + start.x, (end.y - start.y) / 2f + start.y)
            // The anchor is the leftmost end, or the upper one on a vertical chord, so the bulge
            // side does not depend on the order of the points.
            val anchor = if (start.x < end.x || (start.x == end.x && start.y < end.y)) start else end
            val dx = mid.x - anchor.x
            val dy = mid.y - anchor.y
            // The bulge grows with horizontal half-length but is clamped to 20..80 px. A vertical
            // chord (dx = 0) still gets 20.
            val curvature = (abs(dx) * 1.25f).coerceIn(20f, 80f)

            // The control point lies perpendicular to the chord, offset from its midpoint.
            val perpAngleRad = Math.toRadians(
                (atan2(dy.toDouble(), dx.toDouble()) * (180.0 / Math.PI)) - 90.0
            )
            // Example: start (0,0), end (100,0) gives mid (50,0), dx = 50, curvature 62.5 and an
            // angle of -90°, so control ≈ (50, -62.5).
            val control = Offset(
                (mid.x + curvature * cos(perpAngleRad)).toFloat(),
                (mid.y + curvature * sin(perpAngleRad)).toFloat()
            )

            // The first control point equals start, so the curve leaves start along the line
            // towards control and bends only through the second control point.
            p.cubicTo(start.x, start.y, control.x, control.y, end.x, end.y)
            scope.drawPath(p, color, style = stroke)
        }
    }
}

internal fun drawPolylines(
    scope: DrawScope2,
    path: PathShapes,
    segments: List<ArrowSegment>,
    colorOf: (String) -> ColorValue2,
    strokeWidthPx: Float
) {
    val stroke = PathStyle(width = strokeWidthPx)

    segments.forEach { seg ->
        val color = colorOf(seg.colorKey).value
        seg.lines.forEach { pts ->
            if (pts.size < 2) return@forEach
            path.reset()
            path.moveTo(pts.first().x, pts.first().y)
            // Every point is joined in order. Unlike drawPathArrows, interior points are kept, not
            // just the two ends.
            for (i in 1 until pts.size) {
                path.lineTo(pts[i].x, pts[i].y)
            }
            scope.drawPath(path, color, style = stroke)
        }
    }
}

internal fun findDescendantView(view: View, @IdRes id: Int): View? {
    if (view !is ViewGroup) {
        return null
    }
    // Each direct child's findViewById covers that child and its subtree. The first hit in child
    // order wins, and the root view itself is never matched.
    return (0..<view.childCount)
        .firstNotNullOfOrNull { c ->
        view.getChildAt(c).findViewById<View?>(id)
    }
}

/**
 * Start needs at least two selected items. The label switches to "deselect all" once selection
 * size equals totalCount, which also holds when both are 0.
 */
internal fun getSelectionState(source: CompositeSource, count: Int) = TripsListActionsBarState(
    isDeleteEnabled = source.selection().isNotEmpty(),
    isStartEnabled = source.selection().size > 1,
    isMergeEnabled = source.selectedItems.any { it.itemCount > 1 },
    isCancelEnabled = source.selection().isNotEmpty(),
    selectDeselectText = StringResource(if (source.selection().size == source.totalCount) R.string.common_deselect_all else R.string.common_select_all),
    count = count
)

/**
 * The AI footer wins whenever aiInfo is present. Otherwise authorInfo must be non-null or the !!
 * throws.
 */
internal fun AirportTipInfo.toItemState(formatBundle: FormatBundle) = TipCardState(
    base = TipBase(
        id = id,
        author = author,
        airportName = airportName,
        ratingInfo = RatingInfo(ratingsCount = stats.ratingsCount, rating = stats.rating, isMine = isMine, color = color),
        imageUrl = images
    ),
    data = stats,
    color = color,
    footer = aiInfo?.let { TipFooterAi(source = it.source) }
        ?: TipFooterAuthor(author = authorInfo!!, date = formatBundle.dateFormatter.format(DatePattern.ddMMMyyyy, createdAt))
)

/**
 * Steps backwards with preceding. The first branch walks to a position that is on a letter or
 * digit but not after one. A result of -1 from any path falls back to the original offset.
 */
internal fun TextLayoutAccessor.findLeadingBoundary(offset: Int): Int {
    var boundary: Int
    if (isAfterLetterOrDigit(preceding(offset))) {
        checkOffset(offset)
        boundary = offset
        while (boundary != -1 && (!isOnLetterOrDigit(boundary) || isAfterLetterOrDigit(boundary))) {
            boundary = preceding(boundary)
        }
    } else {
        checkOffset(offset)
        val afterPunctuation = isAfterPunctuation(offset)
        when {
            // After punctuation, the offset itself counts only if it is a punctuation boundary not
            // sitting on punctuation; otherwise the previous boundary is used.
            afterPunctuation -> boundary = when {
                isPunctuationBoundary(offset) && !isOnPunctuation(offset) -> offset
                else -> preceding(offset)
            }
            isOnPunctuation(offset) -> boundary = preceding(offset)
            else -> boundary = -1
        }
    }
    return boundary.takeIf { it != -1 } ?: offset
}

/**
 * Mirrors findLeadingBoundary but steps forward with following and swaps the on- and
 * after-punctuation tests. It also returns offset when no boundary is found.
 */
internal fun TextLayoutAccessor.findTrailingBoundary(offset: Int): Int {
    var boundary: Int
    if (isOnLetterOrDigit(following(offset))) {
        checkOffset(offset)
        boundary = offset
        while (boundary != -1 && (!isOnLetterOrDigit(boundary) || isAfterLetterOrDigit(boundary))) {
            boundary = following(boundary)
        }
    } else {
        checkOffset(offset)
        val onPunctuation = isOnPunctuation(offset)
        when {
            onPunctuation -> boundary = when {
                isPunctuationBoundary(offset) && !isAfterPunctuation(offset) -> offset
                else -> following(offset)
            }
            isAfterPunctuation(offset) -> boundary = following(offset)
            else -> boundary = -1
        }
    }
    return boundary.takeIf { it != -1 } ?: offset
}

internal fun <T : Any, V> AtomicReferenceFieldUpdater<T, V>.casWithRetry(
    obj: T, expect: V, update: V
): Boolean {
    // Retries as long as the field still holds the expected value.
    do {
        // A true result ends the loop at once. On failure the loop repeats only while the field
        // still holds the identical (===) expect reference. Once another value is stored, it
        // returns false.
        if (this.compareAndSet(obj, expect, update)) {
            return true
        }
    } while (this[obj] === expect || this[obj] === expect)
    return false
}

/**
 * At least one and at most two arguments: a callback that must evaluate to a JsFunction, plus an
 * optional initial value.
 */
internal fun JsArray.reduceArray(context: JsContext, args: ArrayList<Any?>, reverse: Boolean): JsValue {
    ArgChecks.check("reduce", 1, args)
    ArgChecks.checkArgs(2, "reduce", args)
    val callback = (context.evaluator as JsEvaluator).evaluate(context, args[0] as JsValue)
    if (callback !is JsFunction) {
        throw IllegalArgumentException("Callback should be a method")
    }
    val initValue: JsValue?
    if (args.size == 2) {
        initValue = (context.evaluator as JsEvaluator).evaluate(context, args[1] as JsValue)
        if (initValue is JsError) throw IllegalArgumentException("Failed to parse initial value")
    } else {
        // With no initial value, an empty array cannot seed the accumulator and is rejected.
        if (length() == 0) throw IllegalStateException("Empty array with no initial value error")
        initValue = null
    }
    val function = callback
    val size = length()
    // When reverse is true, the walk runs from index 0 up to size - 1. When it is false, it runs
    // from size - 1 down to 0.
    var i = if (reverse) 0 else size - 1
    val condition = if (reverse) size - 1 else 0
    val change = if (reverse) 1 else -1
    var acc: JsValue? = initValue
    if (acc == null) {
        // Without an initial value, the first visited index seeds acc and is then skipped.
        acc = getElement(i)
        i += change
    }
    // The product stays non-negative while i has not passed condition. Example: size 3, reverse
    // false: i = 2, 1, 0 pass, and -1 gives -1 and stops.
    while ((condition - i) * change >= 0) {
        // Holes are skipped. The callback gets the accumulator, element, index and array, and a
        // JsError result aborts the reduce.
        if (hasElement(i)) {
            acc = function.call(
                context,
                listOf(
                    acc,
                    getElement(i),
                    JsNumber(i.toDouble()),
                    this@reduceArray
                )
            )
            if (acc is JsError) throw IllegalStateException("Reduce operation failed")
        }
        i += change
    }
    return acc
}

internal fun JsArray.filterArray(
    context: JsContext,
    callback: CustomFunction,
    expectResolve: Boolean?,
    expectReject: Boolean?
): JsArray {
    val currentArray = JsArray()
    // Each present element's callback result is compared with expectResolve first. A match returns
    // what has been collected so far.
    this@filterArray.indexIterator().forEach {
        if (hasElement(it)) {
            val res = callback.call(
                context,
                listOf(getElement(it), JsNumber(it.toDouble()), this@filterArray)
            )
            when {
                res.booleanValue() == expectResolve -> return currentArray
                // With expectReject set, results that differ from it are dropped. Otherwise the
                // callback result is stored at the element's own index.
                expectReject != null && res.booleanValue() != expectReject -> return@forEach
                else -> {
                    currentArray.setElement(it, res)
                }
            }
        }
    }
    return currentArray
}
